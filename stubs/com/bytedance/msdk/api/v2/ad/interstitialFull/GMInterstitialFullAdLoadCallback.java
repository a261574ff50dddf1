package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

/**
 * Part of the stand-in for the ad mediation SDK.
 */
public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullCached();

    void onInterstitialFullAdLoad();

    void onInterstitialFullLoadFail(AdError adError);
}
