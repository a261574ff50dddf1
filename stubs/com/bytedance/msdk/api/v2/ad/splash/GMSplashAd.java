package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * Part of the stand-in for the ad mediation SDK: a splash that shows a plain blue view and
 * dismisses itself after a short countdown.
 */
public class GMSplashAd extends GMBaseAd {
    public static final long COUNTDOWN_MS = 3000;
    private GMSplashAdListener mListener;

    /**
     * A network to load from when the mediation config has none.
     */
    public static class FallbackNetwork {
    }

    public GMSplashAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, FallbackNetwork fallback, GMSplashAdLoadCallback callback) {
        load(callback, e -> callback.onSplashAdLoadFail(e), () -> callback.onSplashAdLoadSuccess());
    }

    public void showAd(ViewGroup container) {
        View view = new View(container.getContext());
        view.setBackgroundColor(Color.rgb(30, 90, 200));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mListener.onAdShow();
        mHandler.postDelayed(() -> {
            if (isReady()) {
                mListener.onAdDismiss();
            }
        }, COUNTDOWN_MS);
    }
}
