package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player: an empty view, and a message channel that only logs
 * what would reach Unity, so a run can read it.
 */
public class UnityPlayer extends FrameLayout {
    public static final String TAG = "UnitySendMessage";

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String objectName, String methodName, String message) {
        Log.i(TAG, objectName + "." + methodName + " " + message);
    }
}
