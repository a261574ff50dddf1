/*
 * Tests GMAdHelper on a started launcher. Each ad kind is loaded and shown once the main looper
 * runs, and what Unity receives is read from the log tag of the Unity player. Covers the rewarded
 * video's reports, the banner strip's size and replacement, the splash's cover and countdown, and
 * an empty unit id. The logs helper here is shared by the other test classes.
 */
package com.belrovia.xiaochijie;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ad.sdk.mediation.FeedAdManager;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GMAdHelperTest {
    private final UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
    private final GMAdHelper helper = activity.getGMAdHelper();

    /**
     * Collects, in order, the messages Robolectric's ShadowLog captured under the tag. Other tests
     * use it to see what reached Unity, the ad SDK, AppLog, the push receiver or the chat library.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void rewardedVideoReportsRewardOnCloseAndShowFailure() {
        helper.loadAndShowRewardVideo("r1", "u1", "extra");
        idle();
        // The second request is made and the activity finished before the looper runs, so its show
        // fails on the finishing activity.
        helper.loadAndShowRewardVideo("r2", "u1", "");
        activity.finish();
        idle();
        // r1 played through and reports 2 on close. r2's show failed and reports 0. The extra
        // argument does not appear in either message.
        assertEquals(Arrays.asList("BridgeAndroid.AndCallGetGmCode 2,r1", "BridgeAndroid.AndCallGetGmCode 0,r2"),
                logs(UnityPlayer.TAG));
    }

    @Test
    public void bannerStripCoversBottomTenthAndHoldsOneBanner() {
        ViewGroup root = FeedAdManager.getRootLayout(activity);
        helper.loadAndShowBannerVideo("b1");
        idle();
        // The banner strip is added to the content root after the Unity player, so it is child 1.
        ViewGroup strip = (ViewGroup) root.getChildAt(1);
        assertTrue(root.getHeight() > 0);
        assertEquals(root.getWidth(), strip.getLayoutParams().width);
        // The strip is one tenth of the root's height and starts at 90 percent of it. For example,
        // a 1000 px root gives a 100 px strip at y 900.
        assertEquals(root.getHeight() / 10, strip.getLayoutParams().height);
        assertEquals(root.getHeight() * 90 / 100, strip.getY(), 0f);
        assertEquals(Color.WHITE, ((ColorDrawable) strip.getBackground()).getColor());
        View first = strip.getChildAt(0);

        // A second banner reuses the strip. The root keeps two children, and the strip holds only
        // the new banner's view.
        helper.loadAndShowBannerVideo("b2");
        idle();
        assertEquals(2, root.getChildCount());
        assertEquals(1, strip.getChildCount());
        assertNotSame(first, strip.getChildAt(0));

        // hideBanner removes the strip at once, without a looper run.
        helper.hideBanner();
        assertEquals(1, root.getChildCount());
    }

    @Test
    public void interstitialFullShowsOnceCached() {
        helper.loadAndShowInterstitialFullVideo("if1", "u1");
        idle();
        // The load and the show are each logged once, in that order, after a single looper run.
        assertEquals(Arrays.asList("load if1", "show if1"), logs(GMBaseAd.TAG));
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        helper.loadAndShowInterstitialVideo("i1");
        idle();
        assertEquals(Arrays.asList("load i1", "show i1"), logs(GMBaseAd.TAG));
    }

    @Test
    public void fullVideoShowsOnceCached() {
        helper.loadAndShowFullVideo("f1", "u1");
        idle();
        assertEquals(Arrays.asList("load f1", "show f1"), logs(GMBaseAd.TAG));
    }

    @Test
    public void splashCoversPlayerUntilDismissed() {
        helper.loadSplash("s1");
        idle();
        // Unity hears 1 when the splash shows, and the splash view sits inside the Unity player
        // meanwhile.
        assertEquals(Arrays.asList("BridgeAndroid.OnGmSplashBack 1"), logs(UnityPlayer.TAG));
        assertEquals(1, activity.getUnityPlayer().getChildCount());
        // Advancing the clock by the splash countdown dismisses it. Its view leaves the Unity
        // player, and Unity hears 2.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(GMSplashAd.COUNTDOWN_MS));
        assertEquals(0, activity.getUnityPlayer().getChildCount());
        assertEquals(Arrays.asList("BridgeAndroid.OnGmSplashBack 1", "BridgeAndroid.OnGmSplashBack 2"),
                logs(UnityPlayer.TAG));
    }

    @Test
    public void emptyUnitIdFailsLoadAndUnityHearsNothing() {
        // An empty unit id fails the load, and the helper sends Unity nothing for it.
        helper.loadAndShowRewardVideo("", "u1", "");
        idle();
        assertEquals(Arrays.asList("load  failed"), logs(GMBaseAd.TAG));
        assertTrue(logs(UnityPlayer.TAG).isEmpty());
    }
}
