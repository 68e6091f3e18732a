// Stand-in for the Unity engine's player activity: an Activity and nothing more.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's activity, this one creates no UnityPlayer view.
 */
public class UnityPlayerActivity extends Activity {
}
