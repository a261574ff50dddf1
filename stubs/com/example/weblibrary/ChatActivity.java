package com.example.weblibrary;

import android.app.Activity;

/**
 * Stand-in for the chat SDK's chat screen; VP53Manager.startChatActivity opens it with the chat's
 * company, type, title and visitor in its Intent.
 */
public class ChatActivity extends Activity {
}
