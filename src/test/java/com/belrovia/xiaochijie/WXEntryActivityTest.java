/*
 * Tests WXEntryActivity by sending it responses the way WeChat does, through the OpenSDK's message
 * channel. It then checks what the activity tells Unity, which toast it shows and what it reports
 * to AppLog. Login replies carry the auth code or a reason text, followed by the channel id. Share
 * replies carry the error code. A mini-program reply only closes the activity. A reply that
 * arrives while the activity is open is handled through its new intent.
 */
package com.belrovia.xiaochijie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.belrovia.xiaochijie.helper.PushConstants;
import com.belrovia.xiaochijie.wxapi.WXEntryActivity;
import com.bytedance.ad.sdk.mediation.UnionApplication;
import com.bytedance.applog.AppLog;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * WeChat's part is played with the real OpenSDK: the response is sent as WeChat sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Prefix of every message sent to Unity's callback, with the result after it.
     */
    private static final String CALLBACK = "GameObjectName.WXPayCallback ";

    /**
     * Packs the response into a bundle and lets MMessageActV2 send it to this app's entry
     * activity. The intent that starts it is taken from Robolectric and given the OpenSDK's
     * message token extra.
     */
    private static Intent fromWeChat(BaseResp resp) {
        UnionApplication app = UnionApplication.mApp;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // WeChat replies to the wxapi.WXEntryActivity class in the app's package, so the target
        // must name it.
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }

    /**
     * Takes the entry activity through set-up on one reply and returns it, so a test can check
     * that it is finishing.
     */
    private static WXEntryActivity deliver(BaseResp resp) {
        return Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp)).setup().get();
    }

    private static SendAuth.Resp login(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "AUTH";
        return resp;
    }

    private static SendMessageToWX.Resp share(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void loginResultReachesUnityWithChannelId() {
        // On success the activity finishes, shows a success toast and reports exactly one login
        // event carrying the device id.
        assertTrue(deliver(login(0)).isFinishing());
        assertEquals("微信登录成功", ShadowToast.getTextOfLatestToast());
        List<String> events = GMAdHelperTest.logs(AppLog.TAG);
        assertEquals(1, events.size());
        assertTrue(events.get(0).contains(AppLog.getDid()));
        // -4 is an auth denial and gets the refused text. -2, a user cancel, and -5, unsupported,
        // both get the cancelled text. Each message ends with a comma and the channel id.
        deliver(login(-4));
        deliver(login(-2));
        deliver(login(-5));
        String channel = "," + PushConstants.CHANNELID;
        assertEquals(Arrays.asList(CALLBACK + "AUTH" + channel, CALLBACK + "用户拒绝授权" + channel,
                CALLBACK + "用户取消授权" + channel, CALLBACK + "用户取消授权" + channel),
                GMAdHelperTest.logs(UnityPlayer.TAG));
    }

    @Test
    public void shareResultReachesUnityAsErrCode() {
        // A share reply toasts success for 0 and failure for -3, and Unity gets the raw error
        // code.
        assertTrue(deliver(share(0)).isFinishing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        deliver(share(-3));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(CALLBACK + "0", CALLBACK + "-3"), GMAdHelperTest.logs(UnityPlayer.TAG));
    }

    @Test
    public void miniProgramResultClosesWithoutTellingUnity() {
        // A mini-program reply finishes the activity but sends Unity nothing.
        assertTrue(deliver(new WXLaunchMiniProgram.Resp()).isFinishing());
        assertTrue(GMAdHelperTest.logs(UnityPlayer.TAG).isEmpty());
    }

    @Test
    public void resultDeliveredWhileOpenIsHandled() {
        ActivityController<WXEntryActivity> controller =
                Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(share(0))).setup();
        // The second reply is delivered as a new intent to the open activity. It must still reach
        // Unity, after the first reply.
        controller.newIntent(fromWeChat(share(-3)));
        assertEquals(Arrays.asList(CALLBACK + "0", CALLBACK + "-3"), GMAdHelperTest.logs(UnityPlayer.TAG));
    }
}
