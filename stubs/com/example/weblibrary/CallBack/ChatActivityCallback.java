package com.example.weblibrary.CallBack;

/**
 * Part of the stand-in for the customer-service chat SDK.
 */
public interface ChatActivityCallback {
    void onChatActivityFinished();
}
