package com.example.weblibrary.CallBack;

/**
 * Part of the stand-in for the customer-service chat SDK.
 */
public interface LoginCallback {
    void onLoginSuccess(String visitorId);

    void onLoginError(String errorMsg);

    void onLoadFinish();
}
