/*
 * Logs the user into the VP53 customer-service SDK, keeps the visitor ID it returns in SpUtil
 * under a per-user key, and opens the chat screen. In loginKfService, onLoginSuccess and
 * onLoadFinish can arrive in either order, and the isLoadFinish flag makes sure the chat list is
 * loaded once a visitor ID exists. configAndJump sends the user's name, phone and ID to the
 * visitor config only after a visitor ID is stored. It does this once per user, then opens the
 * chat screen every time.
 */
package com.belrovia.xiaochijie;

import android.content.Context;

import com.bytedance.ad.sdk.mediation.UnionApplication;
import com.example.weblibrary.CallBack.ChatActivityCallback;
import com.example.weblibrary.CallBack.LoginCallback;
import com.example.weblibrary.Manager.VP53Manager;

/**
 * 客服帮助类
 */
public class CustomerServiceHelper {
    /**
     * Set only when onLoadFinish runs before any visitorID is stored, so onLoginSuccess knows it
     * must load the chat list itself; cleared once it has.
     */
    private boolean isLoadFinish = false;

    private CustomerServiceHelper() {
    }

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily and only once.
     */
    private static class HolderClass {
        private final static CustomerServiceHelper instance = new CustomerServiceHelper();
    }

    public static CustomerServiceHelper getInstance() {
        return HolderClass.instance;
    }

    /**
     * 登录客服
     */
    public void loginKfService(final String userId) {
        // getStringValue returns an empty string when nothing is stored, so the first login for a
        // user passes an empty visitor ID.
        String visitorID = SpUtil.getInstance().getStringValue("xcj_visitorID_" + userId);
        VP53Manager.getInstance().loginService(visitorID, new LoginCallback() {
            @Override
            public void onLoginSuccess(String visitorID) {
                if (visitorID != null && !visitorID.isEmpty()) {
                    //保存visitorID
                    SpUtil.getInstance().setStringValue("xcj_visitorID_" + userId, visitorID);
                    // True only if loading finished before any ID was stored; resetting it stops a
                    // later success from loading the list again.
                    if (isLoadFinish) {
                        isLoadFinish = false;
                        VP53Manager.getInstance().loadChatList(visitorID, null);
                    }
                }
            }

            @Override
            public void onLoginError(String errorMsg) {

            }

            @Override
            public void onLoadFinish() {
                // onLoadFinish gets no ID, so it reads the stored one; an empty value means login
                // has not saved it yet.
                String visitorID = SpUtil.getInstance().getStringValue("xcj_visitorID_" + userId);
                if (visitorID == null || visitorID.isEmpty()) {
                    isLoadFinish = true;
                    return;
                }
                VP53Manager.getInstance().loadChatList(visitorID, null);
            }
        });
    }

    /**
     * 设置信息并跳转
     */
    public void configAndJump(Context context, String nickName, String phone, String userId) {
        String visitorID = SpUtil.getInstance().getStringValue("xcj_visitorID_" + userId);
        if (visitorID != null && !visitorID.isEmpty()) {
            // The flag defaults to false, so the config is applied once per user; after that, a
            // changed nickname or phone is not sent.
            if (!SpUtil.getInstance().getBooleanValue("xcj_visitorID_" + userId + "_first")) {
                VP53Manager.getInstance().getVisitorConfigManager("YOUR_KF_COMPANY_ID", visitorID)
                        .setCustomName(userId + "_" + nickName)
                        .setPhone("" + phone)
                        .setNotes(UnionApplication.mApp.getString(R.string.app_name) + "_and")
                        .setCustomId(userId)
                        .apply();
                SpUtil.getInstance().setBooleanValue("xcj_visitorID_" + userId + "_first", true);
            }
        }
        // Runs even without a stored visitor ID, in which case no visitor config was applied
        // first.
        VP53Manager.getInstance().startChatActivity("YOUR_KF_COMPANY_ID", "4", "客服", context, null, new ChatActivityCallback() {
            @Override
            public void onChatActivityFinished() {
            }
        });
    }
}
