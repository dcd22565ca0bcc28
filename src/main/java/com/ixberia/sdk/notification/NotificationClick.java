/*
 * Launches the app named in a notification-click broadcast, then passes the notification's id to a
 * Unity object by reflection. onReceive stores the target object name, method name and id in
 * fields and starts the launch activity. It then schedules a delayed task that reads those fields
 * and calls CallUnity, rescheduling itself while the call fails.
 */
package com.ixberia.sdk.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationClick extends BroadcastReceiver {
    private String functionName;
    private String gameobjName;
    private String ID;

    /**
     * Looks up UnitySendMessage by reflection and calls it; because that method is static, the
     * class passed as receiver is ignored. If the class or method cannot be found or the call
     * throws, it prints the trace and returns false.
     */
    public static boolean CallUnity(String gameObjectName, String methodName, String parameter) {
        Class<?> unityPlayerClass;
        Method method;
        try {
            unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            method = unityPlayerClass.getMethod("UnitySendMessage", String.class, String.class, String.class);
            method.invoke(unityPlayerClass, gameObjectName, methodName, parameter);
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    // Retries every 5 seconds until Unity accepts the message
    private void SendNotificationClick() {
        // The first attempt also waits 5 seconds, and every retry is posted to the looper of the
        // thread that first called this method.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                boolean isSucc = CallUnity(gameobjName, functionName, ID);
                if (!isSucc)
                    SendNotificationClick();
            }
        }, 5000);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("NotificationClick","=====NotificationClick=======");
        String packageName = intent.getStringExtra("bundle");
        gameobjName = intent.getStringExtra("gameObjectName");
        functionName = intent.getStringExtra("function");
        // A missing id extra becomes "0", since getIntExtra falls back to 0.
        ID = "" + intent.getIntExtra("id",0);

        PackageManager packageManager = context.getPackageManager();
        Intent startIntent = packageManager.getLaunchIntentForPackage(packageName);
        context.startActivity(startIntent);
        SendNotificationClick();
    }

}
