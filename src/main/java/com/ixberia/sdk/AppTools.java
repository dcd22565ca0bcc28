/*
 * Bridges Android code to a Unity player through reflection. CallUnity looks up
 * UnityPlayer.UnitySendMessage and passes it a target object, a method name and a string, with
 * P_SDK/NativeCallBack as the default target. GetActivity caches UnityPlayer.currentActivity, and
 * runUiThread depends on it. ShowLog goes to an IAndroidLog set by regLog, or to Unity's AdLog
 * method when none is set.
 */
package com.ixberia.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppTools
{
    private static Activity unityActivity;
    public static long launchTime;
    private static final String UnityObjectName = "P_SDK/NativeCallBack";

    /**
     * 调用Unity（UnitySendMessage）
     *
     * @param function   调用方法
     * @param parameters 调用参数
     * @return 是否调用成功
     */
    public static boolean CallUnity(String function, String parameters)
    {
        return CallUnity(UnityObjectName, function, parameters);
    }

    /**
     * @param function   调用方法
     * @param parameters 调用参数
     * @return 是否调用成功
     */
    public static boolean CallUnity(String unityObjectName, String function, String parameters)
    {
        try
        {
            Class<?> _class = Class.forName("com.unity3d.player.UnityPlayer");
            Method method = _class.getMethod("UnitySendMessage", String.class, String.class, String.class);
            // UnitySendMessage is static, so the Class object passed as receiver is ignored.
            method.invoke(_class, unityObjectName, function, parameters);
            return true;
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
        }
        // Any reflection failure is printed and turned into false, so a missing Unity player never
        // throws to callers.
        return false;
    }

    public static Activity GetActivity()
    {
        // Only a non-null activity stays cached; a failed or null lookup is tried again on the
        // next call.
        if (unityActivity == null)
        {
            try
            {
                Class<?> _class = Class.forName("com.unity3d.player.UnityPlayer");
                Field field = _class.getDeclaredField("currentActivity");
                unityActivity = (Activity) field.get(_class);
            }
            catch (Exception exception)
            {
            }
        }
        return unityActivity;
    }

    private static IAndroidLog androidLog;

    public static void ShowLog(String TAG, String msg)
    {
        // TAG and msg are joined with no separator, so "Ad" and "loaded" give "Adloaded".
        String message = TAG + msg;
        if (androidLog != null)
        {
            androidLog.ShowLog(message);
        }
        else
        {
            CallUnity("AdLog", message);
        }
    }

    public static void postDelayed(Runnable callBack, long delayMillis)
    {
        new Handler(Looper.getMainLooper()).postDelayed(callBack, delayMillis);
    }

    public static void regLog(IAndroidLog _androidLog)
    {
        androidLog = _androidLog;
    }

    public static void runUiThread(Runnable callBack){
        // If GetActivity returns null, this line throws a NullPointerException.
        GetActivity().runOnUiThread(callBack);
    }
}
