package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

/**
 * Part of the stand-in for the ad mediation SDK.
 */
public interface GMInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialShowFail(AdError adError);

    void onInterstitialClosed();

    void onAdLeftApplication();

    void onAdOpened();
}
