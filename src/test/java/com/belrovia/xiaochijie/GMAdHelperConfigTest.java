/*
 * Drives GMAdHelper while the mediation SDK's config is still pending. Requests made in that state
 * are held until the config arrives, and a later reward request replaces an earlier one.
 * Destroying the helper drops the held requests of all five load kinds tried, so nothing is loaded
 * afterwards.
 */
package com.belrovia.xiaochijie;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Calls made before the ad SDK's config has loaded: the activity is created, the looper not yet run.
 */
@RunWith(RobolectricTestRunner.class)
public class GMAdHelperConfigTest {
    private final UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).create().get();
    private final GMAdHelper helper = activity.getGMAdHelper();

    @Test
    public void earlyCallWaitsForConfigThenLoadsLatestIds() {
        helper.loadAndShowRewardVideo("early", "u1", "");
        // The second call comes before the config loads and replaces the first call's ids. Once
        // the looper runs, only late is loaded and shown.
        helper.loadAndShowRewardVideo("late", "u2", "");
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("load late", "show late"), GMAdHelperTest.logs(GMBaseAd.TAG));
        // Code 2 is what Unity gets when a rewarded video closes after playing, followed by the
        // unit id.
        assertEquals(Arrays.asList("BridgeAndroid.AndCallGetGmCode 2,late"), GMAdHelperTest.logs(UnityPlayer.TAG));
    }

    @Test
    public void teardownStopsLoadsWaitingForConfig() {
        helper.loadAndShowRewardVideo("r1", "u1", "");
        helper.loadAndShowInterstitialFullVideo("if1", "u1");
        helper.loadAndShowInterstitialVideo("i1");
        helper.loadAndShowFullVideo("f1", "u1");
        helper.loadAndShowBannerVideo("b1");
        // Destroying before the config arrives must cancel every held request, so no load or show
        // is logged after idling.
        helper.destroyGMVideo();
        shadowOf(getMainLooper()).idle();
        assertTrue(GMAdHelperTest.logs(GMBaseAd.TAG).isEmpty());
    }
}
