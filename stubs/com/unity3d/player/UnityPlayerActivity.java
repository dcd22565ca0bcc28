// Stand-in for Unity's game activity, which the Unity engine ships in the game's APK: a plain
// Activity that the launcher starts once the privacy terms are agreed.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty body, unlike Unity's activity, which creates and runs the Unity player.
 */
public class UnityPlayerActivity extends Activity {
}
