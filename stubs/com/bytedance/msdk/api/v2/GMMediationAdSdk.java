package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad mediation SDK's entry point. No network: initializing loads the config on
 * the main looper, then each callback still registered is called once.
 */
public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> sCallbacks = new ArrayList<>();
    private static boolean sConfigLoaded;

    /**
     * Ignores the context and uses appId only in a log, unlike the SDK, which initializes with
     * both.
     */
    public static void initialize(Context context, String appId) {
        Log.i("GMMediationAdSdk", "initialize " + appId);
        sConfigLoaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            sConfigLoaded = true;
            List<GMSettingConfigCallback> callbacks = new ArrayList<>(sCallbacks);
            sCallbacks.clear();
            for (GMSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return sConfigLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback != null && !sCallbacks.contains(callback)) {
            sCallbacks.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        sCallbacks.remove(callback);
    }
}
