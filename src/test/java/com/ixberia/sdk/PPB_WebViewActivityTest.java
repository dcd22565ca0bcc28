/*
 * Starts PPB_WebViewActivity with a data extra and checks, through Robolectric's WebView shadow,
 * that onCreate loaded exactly that URL.
 */
package com.ixberia.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixberia.apputils.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PPB_WebViewActivityTest {
    @Test
    public void loadsTheDataExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPB_WebViewActivity.class)
                .putExtra("data", "file:///android_asset/privacy_cn.html");
        PPB_WebViewActivity activity = Robolectric.buildActivity(PPB_WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow records loadUrl calls; no page is actually fetched.
        assertEquals("file:///android_asset/privacy_cn.html", shadowOf(webView).getLastLoadedUrl());
    }
}
