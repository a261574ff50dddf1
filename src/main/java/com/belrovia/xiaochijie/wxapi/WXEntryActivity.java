/*
 * Turns WeChat SDK callbacks into Unity messages. onCreate creates the API once and hands it the
 * launching intent, and onNewIntent hands over each later intent; the SDK then calls onReq or
 * onResp. onResp reports login and share results to the Unity object and method held in the public
 * static fields, then closes the activity. Because those fields are static and public, other code
 * can change the Unity target before starting a request.
 */
package com.belrovia.xiaochijie.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.ad.sdk.mediation.UnionApplication;
import com.bytedance.applog.AppLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayer;
import com.belrovia.xiaochijie.UnityPlayerActivity;
import com.belrovia.xiaochijie.helper.PushConstants;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    public static String GameObjectName = "GameObjectName";
    public static String CallBackFuncName = "WXPayCallback";
    /**
     * Set to true on every response, including mini-program ones, and never reset in this class.
     */
    public static boolean OnCallback = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, UnityPlayerActivity.APP_ID);
            api.handleIntent(getIntent(), this);
        }

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Uses the api created in onCreate, so it relies on onCreate having run on this instance
        // first.
        api.handleIntent(intent, this);
        Log.d("Unity","sssssssssssss");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("Unity", baseReq.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        OnCallback = true;
        Log.d("Unity", resp.toString());
        Log.d("Unity", "dd"+resp.getType());
        // Mini-program launch results close the activity at once and send nothing to Unity.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            this.finish();
            return;
        }
        Log.d("Unity", "dd"+resp.getType());
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    Log.d("Unity1111111", ((SendAuth.Resp) resp).code);
                    Toast.makeText(this,"微信登录成功",Toast.LENGTH_SHORT).show();

                    // The login message is "authCode,channelId". For example, code "abc" becomes
                    // "abc," followed by PushConstants.CHANNELID.
                    UnityPlayer.UnitySendMessage(GameObjectName, CallBackFuncName, ((SendAuth.Resp) resp).code + ","+PushConstants.CHANNELID);
                    Log.d("Unity1111111",GameObjectName+"=="+CallBackFuncName);
                    UnionApplication.mApp.ReportForGromoreAdvise();
                } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                    Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_SHORT).show();
                    // Failure messages keep the same "text,channelId" shape, so Unity can split
                    // every login reply the same way.
                    UnityPlayer.UnitySendMessage(GameObjectName, CallBackFuncName, "用户拒绝授权,"+PushConstants.CHANNELID);
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    Toast.makeText(this, "用户取消授权", Toast.LENGTH_SHORT).show();
                    UnityPlayer.UnitySendMessage(GameObjectName, CallBackFuncName, "用户取消授权,"+PushConstants.CHANNELID);
                }
                else {
                    // Any other error code is reported to Unity with the same text as a user
                    // cancel.
                    UnityPlayer.UnitySendMessage(GameObjectName, CallBackFuncName, "用户取消授权,"+PushConstants.CHANNELID);
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    Log.d("分享成功",  "0"+ AppLog.getDid());
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();

                } else {
                    Log.d("分享失败",  "1");
                    Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
                }
                // The share result is sent as the bare error code, for example "0" for ERR_OK,
                // with no channel id.
                UnityPlayer.UnitySendMessage(GameObjectName, CallBackFuncName, resp.errCode+"");
                break;
        }
        // Response types that match no case skip the switch and close without notifying Unity.
        finish();
    }
}
