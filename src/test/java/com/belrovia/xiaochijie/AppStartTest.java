/*
 * Checks app start-up under Robolectric: the application and the ad SDK are started before the
 * launcher, and the launcher then shows the Unity player and owns an ad helper.
 */
package com.belrovia.xiaochijie;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.bytedance.ad.sdk.mediation.FeedAdManager;
import com.bytedance.ad.sdk.mediation.UnionApplication;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsUnityPlayerAfterAppAndAdSdkStart() {
        assertNotNull(UnionApplication.mApp);
        UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        ViewGroup root = FeedAdManager.getRootLayout(activity);
        // The Unity player is child 0 of the content root because onCreate sets it as the content
        // view.
        assertSame(activity.getUnityPlayer(), root.getChildAt(0));
        assertNotNull(activity.getGMAdHelper());
        assertTrue(GMMediationAdSdk.configLoadSuccess());
    }
}
