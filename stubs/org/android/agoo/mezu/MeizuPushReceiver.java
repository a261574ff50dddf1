package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the push SDK's Meizu channel receiver: logs each pushed intent's action and extras.
 */
public class MeizuPushReceiver extends BroadcastReceiver {
    public static final String TAG = "MeizuPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, intent.getAction() + " " + intent.getExtras());
    }
}
