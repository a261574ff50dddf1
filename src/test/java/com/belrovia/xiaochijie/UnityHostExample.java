package com.belrovia.xiaochijie;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays Unity's part: starts the app under Robolectric, asks for ads and customer service as the
 * game does, and prints what reached Unity. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        GMAdHelper ads = activity.getGMAdHelper();
        ads.loadAndShowRewardVideo("reward_unit", "player1", "");
        ads.loadAndShowBannerVideo("banner_unit");
        CustomerServiceHelper.getInstance().loginKfService("player1");
        shadowOf(getMainLooper()).idle();
        System.out.println("customer service visitor: " + SpUtil.getInstance().getStringValue("xcj_visitorID_player1"));
        for (String message : GMAdHelperTest.logs(UnityPlayer.TAG)) {
            System.out.println("Unity got: " + message);
        }
    }
}
