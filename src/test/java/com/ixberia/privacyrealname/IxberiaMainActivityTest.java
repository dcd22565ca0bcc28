/*
 * Drives the launcher activity and its privacy dialog under Robolectric. The tests cover the first
 * launch, agree and deny, skipping the dialog once agreement is stored, where each link leads in
 * online and offline mode, and a relaunch that was brought to front. The static helpers read the
 * latest shown dialog through ShadowDialog and the activity's recorded starts through its shadow.
 * Links are pressed by calling the ClickableSpan directly rather than simulating touches.
 */
package com.ixberia.privacyrealname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class IxberiaMainActivityTest {

    /** An asset that breaks off after its first field. */
    public static class BrokenAssetActivity extends IxberiaMainActivity {
        /**
         * Returns JSON cut off after its first field, so the launcher has to cope with config it
         * cannot parse.
         */
        @Override
        public String getJson(String fileName) {
            return "{\"url1\": ";
        }
    }

    static Activity launch(Class<? extends Activity> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    static TextView privacyText() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.lg_privacy_policy_webView);
    }

    /** Presses link 0 (《用户协议》) or 1 (《隐私政策》) of the latest privacy dialog. */
    static Intent pressLink(Activity activity, int link) {
        TextView view = privacyText();
        Spanned text = (Spanned) view.getText();
        // The link index picks from the spans that getSpans returns, and onClick runs the span's
        // action at once.
        text.getSpans(0, text.length(), ClickableSpan.class)[link].onClick(view);
        // Null when the link started nothing, which emptyUrlLinksDoNothing relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text under each link, joined by a space. */
    static String linkTexts(Spanned text) {
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two spans are expected; more or fewer fail here before any text is read.
        assertEquals(2, links.length);
        String first = text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString();
        String second = text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString();
        return first + " " + second;
    }

    /**
     * The launcher hands off to UnityPlayerActivity and finishes itself, so both checks must hold
     * after any path that enters the game.
     */
    static void assertStartedGame(Activity activity) {
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsPrivacyDialogWithBothLinks() {
        launch(IxberiaMainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be the Ixberia_privacy class and already showing right after setup, with
        // no user action.
        assertTrue(dialog instanceof Ixberia_privacy && dialog.isShowing());
        assertEquals("《用户协议》 《隐私政策》", linkTexts((Spanned) privacyText().getText()));
    }

    @Test
    public void linksCoverTitlesWithLongerTextBetween() {
        // The last argument picks where links go: the tests show that 1 opens the given URLs in a
        // browser and 0 opens bundled asset pages.
        Ixberia_privacy privacy = new Ixberia_privacy(launch(IxberiaMainActivity.class), "https://t", "https://p", 1);
        // updateTextStyle is private, so it is called by reflection; the extra words between the
        // titles check that the spans follow each title's position in the text.
        Spanned text = ReflectionHelpers.callInstanceMethod(privacy, "updateTextStyle",
                ClassParameter.from(String.class, "请阅读《用户协议》以及《隐私政策》"));
        assertEquals("《用户协议》 《隐私政策》", linkTexts(text));
    }

    @Test
    public void brokenAssetStillShowsDialog() {
        // Even with getJson returning broken JSON, the dialog must still appear rather than the
        // launch failing.
        launch(BrokenAssetActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreeStoresAgreementAndStartsGame() {
        Activity activity = launch(IxberiaMainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lg_privacy_policy_agree).performClick();
        // The ixberiaPrivacyxml preferences file and the isagree key are what a later launch reads
        // to skip the dialog.
        assertTrue(activity.getSharedPreferences("ixberiaPrivacyxml", Context.MODE_PRIVATE)
                .getBoolean("isagree", false));
        assertFalse(dialog.isShowing());
        assertStartedGame(activity);
    }

    @Test
    public void laterLaunchStartsGameWithoutDialog() {
        // Writing the flag before launch acts as an agreement given in an earlier run.
        RuntimeEnvironment.getApplication().getSharedPreferences("ixberiaPrivacyxml", Context.MODE_PRIVATE)
                .edit().putBoolean("isagree", true).apply();
        Activity activity = launch(IxberiaMainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertStartedGame(activity);
    }

    @Test
    public void firstDenyToastsAndKeepsDialog() {
        launch(IxberiaMainActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.lg_privacy_policy_deny).performClick();
        // A first deny only shows a toast; the dialog stays open, so the user can still agree.
        assertEquals("需同意才能进入游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void onlineLinksOpenTheirOwnUrlsInBrowser() {
        Activity activity = launch(IxberiaMainActivity.class);
        Intent terms = pressLink(activity, 0);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // In mode 1 each link fires an ACTION_VIEW intent on its own URL, taken from what the
        // launcher's dialog was given.
        assertEquals("https://example.com/terms.html", terms.getDataString());
        assertEquals("https://example.com/privacy.html", pressLink(activity, 1).getDataString());
    }

    @Test
    public void offlineLinksOpenBundledPages() {
        Activity activity = launch(IxberiaMainActivity.class);
        // Mode 0 ignores the given URLs: the links open PPB_WebViewActivity with a bundled asset
        // path in its data extra.
        new Ixberia_privacy(activity, "https://t", "https://p", 0).show();
        Intent terms = pressLink(activity, 0);
        assertEquals("com.ixberia.sdk.PPB_WebViewActivity", terms.getComponent().getClassName());
        assertEquals("file:///android_asset/terms_cn.html", terms.getStringExtra("data"));
        assertEquals("file:///android_asset/privacy_cn.html", pressLink(activity, 1).getStringExtra("data"));
    }

    @Test
    public void emptyUrlLinksDoNothing() {
        Activity activity = launch(IxberiaMainActivity.class);
        // An empty URL and a null URL both leave the link doing nothing, so no activity start is
        // recorded.
        new Ixberia_privacy(activity, "", null, 1).show();
        assertNull(pressLink(activity, 0));
        assertNull(pressLink(activity, 1));
    }

    @Test
    public void launchBroughtToFrontFinishesAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IxberiaMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Only create runs, since the activity must finish inside onCreate when Android merely
        // brought an existing task to front.
        Activity activity = Robolectric.buildActivity(IxberiaMainActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        // mCalled is the Activity flag that super.onCreate sets; without that call Android throws
        // SuperNotCalledException, so the early finish must still come after it.
        assertTrue("super.onCreate ran", ReflectionHelpers.<Boolean>getField(activity, "mCalled"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
