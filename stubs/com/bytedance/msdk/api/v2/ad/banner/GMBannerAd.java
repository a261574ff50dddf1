package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/**
 * Part of the stand-in for the ad mediation SDK: a banner whose view is a plain orange view.
 */
public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener mListener;
    private View mBannerView;

    public GMBannerAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    /**
     * Ignores adSlot, whose size and other settings the SDK sends with the request.
     */
    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        load(callback, e -> callback.onAdFailedToLoad(e), () -> callback.onAdLoaded());
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        mListener = listener;
    }

    public View getBannerView() {
        if (!isReady()) {
            return null;
        }
        if (mBannerView == null) {
            mBannerView = new View(mActivity);
            mBannerView.setBackgroundColor(Color.rgb(255, 140, 0));
        }
        return mBannerView;
    }
}
