/*
 * Wraps the app's private XCJ_SP SharedPreferences in a single shared instance with string and
 * boolean getters and setters plus bulk key removal.
 */
package com.belrovia.xiaochijie;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.ad.sdk.mediation.UnionApplication;

public class SpUtil {
    private SharedPreferences mSharedPreferences;
    private static volatile SpUtil sInstance = null;

    private SpUtil() {
        mSharedPreferences = UnionApplication.mApp.getSharedPreferences("XCJ_SP", Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance() {
        if (sInstance == null) {
            synchronized (SpUtil.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (sInstance == null) {
                    sInstance = new SpUtil();
                }
            }
        }
        return sInstance;
    }

    public void setStringValue(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        // apply writes asynchronously, and reads in this process see the new value right away.
        editor.apply();
    }

    public String getStringValue(String key) {
        // Missing keys read as an empty string, never null.
        return mSharedPreferences.getString(key, "");
    }

    public void setBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBooleanValue(String key) {
        // Missing keys read as false.
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * All keys are removed in one editor and committed with a single apply.
     */
    public void removeValue(String... keys) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
