/*
 * Shows one page in a WebView: onCreate inflates the layout, finds the WebView, and loads whatever
 * URL the starting Intent carries under the "data" extra, which the privacy dialog sets to a
 * bundled asset path in offline mode.
 */
package com.ixberia.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.ixberia.apputils.R;

/**
 * 协议网页：加载 Intent 的 "data" 地址，如 file:///android_asset/privacy_cn.html
 */
public class PPB_WebViewActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppb_privacy_webview);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("data"));
    }
}
