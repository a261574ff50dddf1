package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/**
 * Part of the stand-in for the ad mediation SDK: a full-screen video that plays through at once.
 */
public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener mListener;

    public GMFullVideoAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    /**
     * Ignores adSlot, whose settings the SDK sends with the request.
     */
    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        load(callback, e -> callback.onFullVideoLoadFail(e),
                () -> callback.onFullVideoAdLoad(), () -> callback.onFullVideoCached());
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        mListener = listener;
    }

    public void showFullAd(Activity activity) {
        play(activity, e -> mListener.onFullVideoAdShowFail(e), () -> mListener.onFullVideoAdShow(),
                () -> mListener.onVideoComplete(), () -> mListener.onFullVideoAdClosed());
    }
}
