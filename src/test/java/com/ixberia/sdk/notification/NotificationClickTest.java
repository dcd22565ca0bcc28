/*
 * Sends NotificationClick the broadcast that a tapped notification would carry, then checks the
 * order of effects. The app's launch activity starts first, and Unity hears about the click only
 * later, after looper time passes.
 */
package com.ixberia.sdk.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationClickTest {

    @Test
    public void clickLaunchesPackageThenTellsUnity() {
        UnityPlayer.sent.clear();
        Application app = RuntimeEnvironment.getApplication();
        // bundle names the package to open; gameObjectName, function and id address the Unity
        // message, and the id arrives as text ("7").
        app.sendBroadcast(new Intent(app, NotificationClick.class)
                .putExtra("bundle", app.getPackageName())
                .putExtra("gameObjectName", "Notifications")
                .putExtra("function", "OnClick")
                .putExtra("id", 7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.ixberia.privacyrealname.IxberiaMainActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Nothing reaches Unity at once; the message is still waiting on the main looper.
        assertTrue(UnityPlayer.sent.isEmpty());
        // Within five seconds of looper time the delayed message has gone out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertArrayEquals(new String[] {"Notifications", "OnClick", "7"}, UnityPlayer.sent.get(0));
    }
}
