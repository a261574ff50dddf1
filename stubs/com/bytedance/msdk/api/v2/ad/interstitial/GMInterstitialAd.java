package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/**
 * Part of the stand-in for the ad mediation SDK: an interstitial that shows and closes at once.
 */
public class GMInterstitialAd extends GMBaseAd {
    private GMInterstitialAdListener mListener;

    public GMInterstitialAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    /**
     * Ignores adSlot, whose settings the SDK sends with the request.
     */
    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        load(callback, e -> callback.onInterstitialLoadFail(e), () -> callback.onInterstitialLoad());
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        play(activity, e -> mListener.onInterstitialShowFail(e), () -> mListener.onInterstitialShow(),
                () -> mListener.onInterstitialClosed());
    }
}
