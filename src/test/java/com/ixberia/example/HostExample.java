/*
 * Runs one Robolectric scenario that uses the SDK the way a host app would. It launches the
 * launcher, agrees to the privacy dialog, stores and reads a row through SQLiteHelper, sends
 * messages to Unity, and then opens the real-name dialog. Each step prints what it observes
 * instead of asserting, so the console output is the result. The steps share the launcher
 * activity: its cache directory holds the database, and it is the context for the real-name
 * dialog. Unity messages are read back from the stub UnityPlayer's sent list, which only collects
 * the calls.
 */
package com.ixberia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.ixberia.privacyrealname.IxberiaMainActivity;
import com.ixberia.privacyrealname.Ixberia_realName;
import com.ixberia.privacyrealname.R;
import com.ixberia.sdk.AppTools;
import com.ixberia.sqliteplugin.SQLiteHelper;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: does what Android and the game's scripts do with the SDK, and prints what they see.
 * Run it with: mvn -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        // Android starts the launcher, which shows the privacy dialog on the first launch.
        Activity launcher = Robolectric.buildActivity(IxberiaMainActivity.class).setup().get();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.lg_privacy_policy_webView);
        System.out.println("Privacy dialog: " + text.getText());
        // Pressing agree stores the agreement and starts the game activity, and
        // getNextStartedActivity reads back that recorded start.
        ShadowDialog.getLatestDialog().findViewById(R.id.lg_privacy_policy_agree).performClick();
        System.out.println("Agreed, started: " + shadowOf(launcher).getNextStartedActivity().getComponent());

        // The game's scripts keep their data through SQLiteHelper.
        SQLiteHelper sqlite = new SQLiteHelper();
        sqlite.openDB(new File(launcher.getCacheDir(), "example.db").getPath());
        sqlite.execSQL("CREATE TABLE IF NOT EXISTS orders (key TEXT PRIMARY KEY, valueString TEXT)");
        // As SQLiteHelperTest shows, the JSON text goes into the valueString column and order-1
        // into the key column.
        sqlite.insertWithSQLString("orders", "{\"item\":\"gold\",\"count\":100}", "order-1");
        CompletableFuture<String> rows = new CompletableFuture<>();
        // query hands the rows back as a JSON array string through a callback, and the future
        // turns that into a blocking get.
        sqlite.query("SELECT * FROM orders", rows::complete);
        System.out.println("Query: " + rows.get());
        sqlite.closeDB();

        // ... and talk to Unity through AppTools.
        AppTools.CallUnity("OnLogin", "ok");
        // Unless a log has been registered through regLog, ShowLog forwards the joined text to
        // Unity as an AdLog message, so the loop below prints it too.
        AppTools.ShowLog("Example: ", "hello");
        for (String[] message : UnityPlayer.sent) {
            System.out.println("Unity received: " + String.join(" / ", message));
        }

        // The game's code shows the real-name dialog.
        new Ixberia_realName(launcher).show();
        // The real-name dialog only needs an Activity as its context, so the launcher is reused.
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.real_name_msg_tv);
        System.out.println("Real-name dialog: " + notice.getText());
    }
}
