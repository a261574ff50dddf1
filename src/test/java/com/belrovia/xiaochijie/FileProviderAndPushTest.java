/*
 * Checks two manifest entries under Robolectric. The file provider with authority
 * com.belrovia.xiaochijie.fileprovider serves a file from the app's files directory through a
 * content URI with the same bytes. A Meizu push broadcast reaches the receiver registered for its
 * action, which logs the action together with the message.
 */
package com.belrovia.xiaochijie;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.bytedance.ad.sdk.mediation.UnionApplication;

import org.android.agoo.mezu.MeizuPushReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileProviderAndPushTest {
    private final UnionApplication app = UnionApplication.mApp;

    @Test
    public void sharedFileReadsBackThroughContentResolver() throws Exception {
        byte[] picture = {1, 2, 3, 4};
        File file = new File(app.getFilesDir(), "chat.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        }
        // The authority must match a declared provider whose paths cover the files directory, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(app, "com.belrovia.xiaochijie.fileprovider", file);
        assertEquals("content", uri.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    @Test
    public void meizuPushReachesManifestReceiver() {
        // Nothing registers the receiver in code here, so only the manifest's filter for this
        // action can deliver the broadcast.
        app.sendBroadcast(new Intent("com.meizu.flyme.push.intent.MESSAGE").putExtra("message", "hello"));
        // Broadcasts are delivered through the main looper, so the looper is run before the log is
        // read.
        shadowOf(getMainLooper()).idle();
        List<String> received = GMAdHelperTest.logs(MeizuPushReceiver.TAG);
        assertEquals(1, received.size());
        assertTrue(received.get(0), received.get(0).startsWith("com.meizu.flyme.push.intent.MESSAGE"));
        assertTrue(received.get(0), received.get(0).contains("hello"));
    }
}
