/*
 * Consent dialog that holds the user back from the game until they agree. onCreate fills a
 * TextView from a string resource and turns its two 《…》 titles into links. Those links open either
 * bundled asset pages or url1/url2. Agreeing stores "isagree" in the same preferences file
 * IxberiaMainActivity reads, starts the first declared game activity and finishes the launch
 * activity. Denying three times ends the process. Back presses and outside touches do not close
 * it.
 */
package com.ixberia.privacyrealname;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 隐私协议弹框
 */
public class Ixberia_privacy extends Dialog implements View.OnClickListener {
    /**
     * This is static, so each new dialog replaces the context for every instance. The agree and
     * deny handlers cast it to IxberiaMainActivity, so it must be that activity.
     */
    private static Context m_context;
    /**
     * Number of deny presses so far; the third press ends the app.
     */
    int clickCount = 0;
    boolean isDismiss = false;
    private String url1, url2;
    /**
     * A value of 0 makes both links open the bundled asset pages instead of url1/url2.
     */
    private int online;

    public Ixberia_privacy(Context context, String url1, String url2, int online) {
        super(context, R.style.ActionSheetDialogStyle);
        m_context = context;
        this.url1 = url1;
        this.url2 = url2;
        this.online = online;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * This checks the manifest, not the class path. getActivityInfo succeeds only for an activity
     * declared for this package, so a class that exists but is not declared counts as absent.
     */
    public static boolean isClassExists(Context context, String className) {
        try {
            ComponentName cn = new ComponentName(context, className);
            PackageManager pm = context.getPackageManager();
            pm.getActivityInfo(cn, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openInternalWebPage(String fileName) {
        String url = "file:///android_asset/" + fileName;
        try {
            Class<?> aClass = Class.forName("com.ixberia.sdk.PPB_WebViewActivity");
            Intent intent = new Intent(m_context, aClass);
            intent.putExtra("data", url);
            m_context.startActivity(intent);
        } catch (ClassNotFoundException e) {
        }
    }

    private SpannableStringBuilder updateTextStyle(String txt) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(txt);
        UnderlineSpan urlSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#30bac4"));
                ds.setUnderlineText(false);
            }
        };
        UnderlineSpan privacySpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#30bac4"));
                ds.setUnderlineText(false);
            }
        };


        // The indices include the brackets. Example with "请阅读《用户协议》和《隐私政策》": urlFirst is 3 and
        // urlLast is 9. The tail "和《隐私政策》" gives secondOpen 1 and secondClose 6, so pFirst is 10
        // and pLast is 16. The text must contain a 《: without one, urlFirst is -1 and setSpan
        // throws.
        int urlFirst = txt.indexOf("《");
        int urlLast = txt.indexOf("》") + 1;

        int secondOpen = txt.substring(urlLast).indexOf("《");
        int secondClose = txt.substring(urlLast).indexOf("》");

        int pFirst = secondOpen + urlLast;
        int pLast = secondClose + urlLast + 1;
        ClickableSpan urlClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A null or empty URL leaves the link inert. If the package name contains
                // ".huawei", or online is 0, the bundled terms page opens. Otherwise the URL goes
                // to whichever app handles ACTION_VIEW.
                if (url1 != null && url1.length() > 0) {
                    if (m_context.getPackageName().contains(".huawei") || online == 0) {
                        openInternalWebPage("terms_cn.html");
                    } else {
                        Uri uri = Uri.parse(url1);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        m_context.startActivity(intent);
                    }
                }
            }

            /**
             * 在这里更改 span 的style
             * @param ds
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#fe9500"));
            }
        };
        spannable.setSpan(urlClickableSpan, urlFirst, urlLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Same rule as the first link, using url2 and the bundled privacy page.
                if (url2 != null && url2.length() > 0) {
                    if (m_context.getPackageName().contains(".huawei") || online == 0) {
                        openInternalWebPage("privacy_cn.html");
                    } else {
                        Uri uri = Uri.parse(url2);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        m_context.startActivity(intent);
                    }
                }
            }

            /**
             * 在这里更改 span 的style
             * @param ds
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.WHITE);
            }
        };
        spannable.setSpan(privacyClickableSpan, pFirst, pLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(privacySpan, pFirst, pLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(urlSpan, urlFirst, urlLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public void onClick(View v) {
         if (v.getId() == R.id.lg_privacy_policy_agree) {
             SharedPreferences share = m_context.getSharedPreferences("ixberiaPrivacyxml", Context.MODE_PRIVATE);
             SharedPreferences.Editor edit = share.edit();
             // apply() makes the value visible to later reads at once and writes the file in the
             // background.
             edit.putBoolean("isagree", true).apply();

             // This order must match the one in IxberiaMainActivity so that both paths open the
             // same game activity.
             String appClsName = "com.ixberia.activity.IxberiaActivity";
             if (!isClassExists(m_context, appClsName)) {
                 appClsName = "com.unity3d.player.UnityPlayerActivity";
                 if (!isClassExists(m_context, appClsName)) {
                     appClsName = "com.cocos.game.AppActivity";
                 }
             }
             Intent i = new Intent();
             i.setClassName(m_context, appClsName);
             m_context.startActivity(i);

             isDismiss = true;
             this.dismiss();
             // The cast requires the context to be IxberiaMainActivity. Finishing it removes the
             // launch screen from the back stack once the game has started.
             IxberiaMainActivity act = (IxberiaMainActivity) m_context;
             act.finish();

        }

        if (v.getId() == R.id.lg_privacy_policy_deny) {
            // Example: the first and second presses each show a toast; the third finishes the
            // activity and then kills the process.
            clickCount++;
            if (clickCount >= 3) {
                IxberiaMainActivity act = (IxberiaMainActivity) m_context;
                act.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            } else {
                Toast.makeText(m_context, "需同意才能进入游戏", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.psdk_fragment_privacy_policy);
        TextView display = findViewById(R.id.lg_privacy_policy_webView);
        display.setMovementMethod(ScrollingMovementMethod.getInstance());
        display.setText(updateTextStyle(m_context.getResources().getString(R.string.lg_privacy_policy_desc)));
        // LinkMovementMethod extends ScrollingMovementMethod, so replacing the method set above
        // keeps scrolling and adds link taps.
        display.setMovementMethod(LinkMovementMethod.getInstance());
        display.setHighlightColor(m_context.getResources().getColor(android.R.color.transparent));//设置点击后背景透明
        findViewById(R.id.lg_privacy_policy_agree).setOnClickListener(this);
        findViewById(R.id.lg_privacy_policy_deny).setOnClickListener(this);

        // Consumes back-key events whose repeat count is 0, which covers both the down and the up
        // event of a single press.
        setOnKeyListener(new OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;//屏蔽返回键
                }
                return false;
            }
        });
    }
}
