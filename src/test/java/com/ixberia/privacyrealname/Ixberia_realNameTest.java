/*
 * Checks that both real-name dialog variants behave the same: each button and each of the two
 * message links only shows a toast. One helper runs the whole sequence, and the two tests differ
 * only in the dialog class and the id of its message view.
 */
package com.ixberia.privacyrealname;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Ixberia_realNameTest {

    /**
     * A plain Activity is enough as the host, because these dialogs do not need the launcher.
     */
    static Activity game() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Shows the dialog as the game's code does, then presses agree, deny and both links. */
    static void assertButtonsAndLinksToast(Dialog dialog, int messageId) {
        dialog.show();
        dialog.findViewById(R.id.lg_privacy_policy_agree).performClick();
        assertEquals("同意用户协议", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.lg_privacy_policy_deny).performClick();
        assertEquals("需同意才能进入游戏", ShadowToast.getTextOfLatestToast());
        TextView message = dialog.findViewById(messageId);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // Resetting first makes each link's toast count on its own, not one left over from the
            // previous click.
            ShadowToast.reset();
            link.onClick(message);
            assertEquals("123", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void realNameButtonsAndLinksToast() {
        assertButtonsAndLinksToast(new Ixberia_realName(game()), R.id.real_name_msg_tv);
    }

    @Test
    public void realName2ButtonsAndLinksToast() {
        assertButtonsAndLinksToast(new Ixberia_realName2(game()), R.id.real_name_msg_tv2);
    }
}
