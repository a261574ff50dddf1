package com.example.weblibrary.Manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.weblibrary.CallBack.ChatActivityCallback;
import com.example.weblibrary.CallBack.LoginCallback;
import com.example.weblibrary.ChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Small working replacement for the customer-service chat SDK and its server, kept in memory:
 * visitors, their details and their chat lists. Each request is logged under TAG.
 */
public class VP53Manager {
    public static final String TAG = "VP53Manager";
    private static final VP53Manager sInstance = new VP53Manager();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Bundle> mVisitorDetails = new HashMap<>();
    private final Map<String, List<String>> mChatLists = new HashMap<>();
    private String mVisitorId;

    public interface ChatListCallback {
        void onChatList(List<String> messages);
    }

    /**
     * Options of the chat screen; none are needed here.
     */
    public static class ChatOptions {
    }

    public static VP53Manager getInstance() {
        return sInstance;
    }

    /**
     * An empty visitor id gets a new one; a given one is kept.
     */
    public void loginService(String visitorId, final LoginCallback callback) {
        final String id = visitorId == null || visitorId.isEmpty() ? UUID.randomUUID().toString() : visitorId;
        Log.i(TAG, "loginService " + visitorId + " -> " + id);
        mVisitorId = id;
        // In this stub the login always succeeds without any server call, so onLoginError is never
        // called; the real SDK logs the visitor in through its server, which can fail.
        mHandler.post(() -> {
            callback.onLoginSuccess(id);
            callback.onLoadFinish();
        });
    }

    public void loadChatList(String visitorId, final ChatListCallback callback) {
        Log.i(TAG, "loadChatList " + visitorId);
        final List<String> messages = mChatLists.computeIfAbsent(visitorId, k -> new ArrayList<>());
        if (callback != null) {
            mHandler.post(() -> callback.onChatList(messages));
        }
    }

    public VisitorConfig getVisitorConfigManager(String companyId, String visitorId) {
        return new VisitorConfig(visitorId);
    }

    public void startChatActivity(String companyId, String type, String title, Context context,
                                  ChatOptions options, ChatActivityCallback callback) {
        Intent intent = new Intent(context, ChatActivity.class)
                .putExtra("companyId", companyId)
                .putExtra("type", type)
                .putExtra("title", title)
                .putExtra("visitorId", mVisitorId)
                .putExtra("visitor", mVisitorDetails.get(mVisitorId));
        context.startActivity(intent);
    }

    public class VisitorConfig {
        private final String mId;
        private final Bundle mDetails = new Bundle();

        VisitorConfig(String visitorId) {
            mId = visitorId;
        }

        public VisitorConfig setCustomName(String name) {
            mDetails.putString("customName", name);
            return this;
        }

        public VisitorConfig setPhone(String phone) {
            mDetails.putString("phone", phone);
            return this;
        }

        public VisitorConfig setNotes(String notes) {
            mDetails.putString("notes", notes);
            return this;
        }

        public VisitorConfig setCustomId(String customId) {
            mDetails.putString("customId", customId);
            return this;
        }

        public void apply() {
            Log.i(TAG, "apply " + mId + " " + mDetails);
            mVisitorDetails.put(mId, mDetails);
        }
    }
}
