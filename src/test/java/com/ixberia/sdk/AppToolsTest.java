/*
 * Tests AppTools' bridge to Unity and to the main thread. Messages are read back from the stub
 * UnityPlayer.sent list. The @Before step empties that list and unregisters any log, because both
 * are static and would otherwise leak from one test into the next.
 */
package com.ixberia.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppToolsTest {

    @Before
    public void clearUnity() {
        UnityPlayer.sent.clear();
        AppTools.regLog(null);
    }

    static String[] lastSent() {
        return UnityPlayer.sent.get(UnityPlayer.sent.size() - 1);
    }

    @Test
    public void callUnityReachesUnitySendMessage() {
        assertTrue(AppTools.CallUnity("OnPay", "ok"));
        // The two-argument form sends to the P_SDK/NativeCallBack game object; the three-argument
        // form names the target itself.
        assertArrayEquals(new String[] {"P_SDK/NativeCallBack", "OnPay", "ok"}, lastSent());
        assertTrue(AppTools.CallUnity("Shop", "OnPay", "ok"));
        assertArrayEquals(new String[] {"Shop", "OnPay", "ok"}, lastSent());
    }

    @Test
    public void showLogGoesToRegisteredLogElseToUnity() {
        AppTools.ShowLog("Tag: ", "unregistered");
        // Tag and message are joined without a separator, so the tag carries its own ": ".
        assertArrayEquals(new String[] {"P_SDK/NativeCallBack", "AdLog", "Tag: unregistered"}, lastSent());
        List<String> logged = new ArrayList<>();
        AppTools.regLog(logged::add);
        AppTools.ShowLog("Tag: ", "registered");
        assertEquals(List.of("Tag: registered"), logged);
        // Once a log is registered, nothing more reaches Unity: the single message is the one sent
        // before registering.
        assertEquals(1, UnityPlayer.sent.size());
    }

    @Test
    public void callbacksRunOnUiThread() throws Exception {
        // currentActivity is set before the calls, so helpers that go through it have a live
        // activity.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Thread> ranOn = new ArrayList<>();
        // Calling from a separate thread shows that both callbacks are moved onto the main thread
        // rather than run inline.
        Thread script = new Thread(() -> {
            AppTools.runUiThread(() -> ranOn.add(Thread.currentThread()));
            AppTools.postDelayed(() -> ranOn.add(Thread.currentThread()), 1000);
        });
        script.start();
        script.join();
        // Robolectric's main looper is paused, so idling it for one second runs both the immediate
        // post and the 1000 ms delayed one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread main = Looper.getMainLooper().getThread();
        assertEquals(List.of(main, main), ranOn);
    }
}
