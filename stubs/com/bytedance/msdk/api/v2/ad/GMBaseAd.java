package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.AdError;

import java.util.function.Consumer;

/**
 * Part of the stand-in for the ad mediation SDK: what its plain ads share. No network: a load
 * succeeds for any unit id but an empty one, and callbacks arrive on the main looper. Each load
 * and show it is asked for is logged under TAG.
 */
public abstract class GMBaseAd {
    public static final String TAG = "GMAd";
    protected final Activity mActivity;
    protected final String mUnitId;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mReady;

    protected GMBaseAd(Activity activity, String unitId) {
        mActivity = activity;
        mUnitId = unitId;
    }

    /**
     * Posts the load's result: the failure, or each loaded step in turn. A null callback hears
     * nothing.
     */
    protected void load(Object callback, Consumer<AdError> failed, Runnable... loaded) {
        mHandler.post(() -> {
            mReady = !TextUtils.isEmpty(mUnitId);
            Log.i(TAG, "load " + mUnitId + (mReady ? "" : " failed"));
            if (callback == null) {
                return;
            }
            if (!mReady) {
                failed.accept(new AdError(AdError.ERROR_CODE_EMPTY_UNIT_ID, "empty unit id"));
                return;
            }
            for (Runnable step : loaded) {
                step.run();
            }
        });
    }

    /**
     * Posts the show's events in turn, or the failure when the ad is not ready or the activity is
     * finishing.
     */
    protected void play(Activity activity, Consumer<AdError> failed, Runnable... events) {
        Log.i(TAG, "show " + mUnitId);
        mHandler.post(() -> {
            if (!mReady || activity.isFinishing()) {
                failed.accept(new AdError(AdError.ERROR_CODE_NOT_READY, "ad not ready or activity finishing"));
                return;
            }
            for (Runnable event : events) {
                event.run();
            }
        });
    }

    public boolean isReady() {
        return mReady;
    }

    public void destroy() {
        mReady = false;
    }
}
