package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * Part of the stand-in for the ad mediation SDK: a full-screen interstitial video that plays
 * through at once.
 */
public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener mListener;

    public GMInterstitialFullAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        // The slot is ignored in this stub, unlike the real SDK, whose load request is built from
        // its values.
        load(callback, e -> callback.onInterstitialFullLoadFail(e),
                () -> callback.onInterstitialFullAdLoad(), () -> callback.onInterstitialFullCached());
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        play(activity, e -> mListener.onInterstitialFullShowFail(e), () -> mListener.onInterstitialFullShow(),
                () -> mListener.onVideoComplete(), () -> mListener.onInterstitialFullClosed());
    }
}
