/*
 * Dialog that shows a string resource with its two 《…》 titles styled as tappable text, plus agree
 * and deny buttons. It matches Ixberia_realName except for the layout and the id of the message
 * TextView. Taps on a title and on either button each show a toast. None of them dismisses the
 * dialog or saves state, and the back key is swallowed.
 */
package com.ixberia.privacyrealname;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 实名认证2弹框
 */
public class Ixberia_realName2 extends Dialog implements View.OnClickListener {
    /**
     * The context passed to the constructor; it supplies the resources and the toasts.
     */
    private Context context;

    public Ixberia_realName2(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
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


        // The indices include the brackets. Example with "《A》和《B》": urlFirst is 0 and urlLast is
        // 3. The tail "和《B》" gives secondOpen 1 and secondClose 3, so pFirst is 4 and pLast is 7.
        // Without a second pair, both tail searches return -1, so the second span covers only the
        // first 》. Without any 《, urlFirst is -1 and setSpan throws.
        int urlFirst = txt.indexOf("《");
        int urlLast = txt.indexOf("》") + 1;

        int secondOpen = txt.substring(urlLast).indexOf("《");
        int secondClose = txt.substring(urlLast).indexOf("》");

        int pFirst = secondOpen + urlLast;
        int pLast = secondClose + urlLast + 1;

        // 将《XXXX》内的文字变为可以点击的,为点击文字设置点击事件
        ClickableSpan urlClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "123", Toast.LENGTH_LONG).show();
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

        // The first span covers the first bracketed title, brackets included.
        spannable.setSpan(urlClickableSpan, urlFirst, urlLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 将《XXXX》内的文字变为可以点击的,为点击文字设置点击事件
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "123", Toast.LENGTH_LONG).show();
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

        // The second span covers the second bracketed title.
        spannable.setSpan(privacyClickableSpan, pFirst, pLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(privacySpan, pFirst, pLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(urlSpan, urlFirst, urlLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public void onClick(View v) {
        // A view has one id, so at most one branch runs per click.
        if (v.getId() == R.id.lg_privacy_policy_agree) {
            Toast.makeText(context, "同意用户协议", Toast.LENGTH_SHORT).show();
        }
        if (v.getId() == R.id.lg_privacy_policy_deny) {
            Toast.makeText(context, "需同意才能进入游戏", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain real_name_msg_tv2 and views with the agree and deny ids;
        // otherwise the calls below run on null.
        setContentView(R.layout.psdk_fragment_real_name_authentication_default2);
        TextView display = findViewById(R.id.real_name_msg_tv2);
        display.setText(updateTextStyle(context.getResources().getString(R.string.lg_real_name_normal_style1_msg)));
        // LinkMovementMethod is what routes taps to the ClickableSpan handlers; without it, the
        // titles are styled but inert.
        display.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.lg_privacy_policy_agree).setOnClickListener(this);
        findViewById(R.id.lg_privacy_policy_deny).setOnClickListener(this);
        // Consumes back-key events whose repeat count is 0, which covers both the down and the up
        // event of one press.
        setOnKeyListener(new OnKeyListener() {

            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    return true; // 屏蔽返回键
                } else {
                    return false;
                }

            }
        });
    }
}
