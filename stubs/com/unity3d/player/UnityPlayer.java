// Stand-in for Unity's player class, which the Unity engine ships in the game's APK. It is a test
// source, so none of it ships in this SDK's jar. It keeps every UnitySendMessage it was sent.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static Activity currentActivity;
    /** Each message as {gameObject, method, parameter}, in the order sent. */
    public static final List<String[]> sent = new ArrayList<>();

    /**
     * This stub only records the call, unlike Unity, where UnitySendMessage delivers the message
     * to the named GameObject's method in the engine.
     */
    public static void UnitySendMessage(String gameObject, String method, String parameter) {
        sent.add(new String[] {gameObject, method, parameter});
    }
}
