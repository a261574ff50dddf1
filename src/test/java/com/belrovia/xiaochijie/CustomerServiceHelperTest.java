/*
 * Tests the customer-service flow and its preferences store under Robolectric. Logging a user in
 * to the chat service keeps one visitor id per login id in preferences. Opening the chat starts an
 * activity whose extras carry that id, and the visitor's details are applied only once. The
 * preferences read missing keys as empty. Calls into the chat library are checked through the
 * entries logged under its tag.
 */
package com.belrovia.xiaochijie;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.example.weblibrary.Manager.VP53Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceHelperTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set-up launcher whose
     * started activities Robolectric records.
     */
    private final UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
    private final CustomerServiceHelper helper = CustomerServiceHelper.getInstance();
    private final SpUtil sp = SpUtil.getInstance();

    /**
     * Keeps only the chat library's log entries that begin with apply, which are the ones written
     * when visitor details are applied.
     */
    private List<String> applied() {
        List<String> requests = GMAdHelperTest.logs(VP53Manager.TAG);
        requests.removeIf(request -> !request.startsWith("apply"));
        return requests;
    }

    @Test
    public void firstLoginStoresNewVisitorIdAndReturningUserKeepsIt() {
        helper.loginKfService("login1");
        // Runs the work posted to the main looper, so the login has finished before the stored id
        // is read.
        shadowOf(getMainLooper()).idle();
        String id = sp.getStringValue("xcj_visitorID_login1");
        assertFalse(id.isEmpty());
        helper.loginKfService("login1");
        shadowOf(getMainLooper()).idle();
        assertEquals(id, sp.getStringValue("xcj_visitorID_login1"));
        // Each login logs the id it passed in and the id it got back. The first login passes none,
        // and the second passes the stored id and gets the same id back. A chat-list load follows
        // each login.
        assertEquals(Arrays.asList("loginService  -> " + id, "loadChatList " + id,
                "loginService " + id + " -> " + id, "loadChatList " + id), GMAdHelperTest.logs(VP53Manager.TAG));
    }

    @Test
    public void chatOpensWithVisitorDetailsAppliedOnce() {
        helper.loginKfService("open1");
        shadowOf(getMainLooper()).idle();
        helper.configAndJump(activity, "Nick", "138", "open1");
        // The second call for the same user must not apply the details again, so exactly one apply
        // entry is expected.
        helper.configAndJump(activity, "Nick", "138", "open1");
        assertEquals(1, applied().size());
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("YOUR_KF_COMPANY_ID", chat.getStringExtra("companyId"));
        assertEquals("4", chat.getStringExtra("type"));
        assertEquals("客服", chat.getStringExtra("title"));
        assertEquals(sp.getStringValue("xcj_visitorID_open1"), chat.getStringExtra("visitorId"));
        Bundle visitor = chat.getBundleExtra("visitor");
        // The custom name joins the login id and the nickname with an underscore, so open1 and
        // Nick give open1_Nick.
        assertEquals("open1_Nick", visitor.getString("customName"));
        assertEquals("138", visitor.getString("phone"));
        assertEquals("XCJ_and", visitor.getString("notes"));
        assertEquals("open1", visitor.getString("customId"));
    }

    @Test
    public void chatOpensWithoutDetailsForUserWithNoVisitorId() {
        // This login id never logged in, so no visitor id is stored for it.
        helper.configAndJump(activity, "Nick", "138", "nobody");
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(applied().isEmpty());
        // The per-user _first flag also stays unset when no details were applied.
        assertFalse(sp.getBooleanValue("xcj_visitorID_nobody_first"));
    }

    @Test
    public void preferencesReadMissingKeysAsEmptyAndRemoveEachKeyGiven() {
        assertEquals("", sp.getStringValue("missing"));
        assertFalse(sp.getBooleanValue("missing"));
        sp.setStringValue("a", "1");
        sp.setBooleanValue("b", true);
        sp.setStringValue("c", "3");
        // removeValue takes any number of keys, and c is kept to show that only the keys given are
        // removed.
        sp.removeValue("a", "b");
        assertEquals("", sp.getStringValue("a"));
        assertFalse(sp.getBooleanValue("b"));
        assertEquals("3", sp.getStringValue("c"));
    }
}
