package com.bytedance.applog;

import android.util.Log;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the analytics SDK: a device id kept for the process, and events that are only
 * logged.
 */
public class AppLog {
    public static final String TAG = "AppLog";
    private static String sDid;

    public static synchronized String getDid() {
        if (sDid == null) {
            sDid = UUID.randomUUID().toString();
        }
        return sDid;
    }

    public static void onEvent(String event, Map<String, String> params) {
        Log.i(TAG, event + " " + params);
    }
}
