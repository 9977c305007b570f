/* Stand-in for the Unity engine, which is not rebuilt here: it logs each message that Unity would receive. */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static final String TAG = "Unity";

    /**
     * Only logs the call under TAG, unlike Unity, which calls the named method on the named game
     * object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + "." + method + ": " + message);
    }
}
