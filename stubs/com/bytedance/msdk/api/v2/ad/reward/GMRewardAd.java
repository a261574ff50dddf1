package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Part of the stand-in for the ad mediation SDK: a rewarded video that plays through at once.
 */
public class GMRewardAd extends GMBaseAd {
    private GMAdSlotRewardVideo mSlot;
    private GMRewardedAdListener mListener;

    public GMRewardAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        mSlot = adSlot;
        load(callback, e -> callback.onRewardVideoLoadFail(e),
                () -> callback.onRewardVideoAdLoad(), () -> callback.onRewardVideoCached());
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    /**
     * A show here needs no viewer: on the main looper it fires show, video complete, reward verify
     * (with the slot's name and amount) and close in turn, whereas the real SDK fires these as
     * playback and the user go.
     */
    public void showRewardAd(Activity activity) {
        RewardItem item = new RewardItem(mSlot.rewardName, mSlot.rewardAmount);
        play(activity, e -> mListener.onRewardedAdShowFail(e), () -> mListener.onRewardedAdShow(),
                () -> mListener.onVideoComplete(), () -> mListener.onRewardVerify(item),
                () -> mListener.onRewardedAdClosed());
    }
}
