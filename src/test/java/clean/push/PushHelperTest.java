/*
 * Checks PushHelper.getPushIcon against a local PushIconServer. A downloaded icon is decoded,
 * saved in the files directory under a name built from the URL hash, and served from that file
 * once the server is gone. A URL with nothing behind it falls back to the bundled icon and saves
 * nothing.
 */
package clean.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;

import pushserver.PushIconServer;
import utils.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private PushIconServer server;

    @After
    public void stop() {
        // Runs after each test, which may already have stopped the server itself.
        server.stop();
    }

    @Test
    public void pushIconIsDownloadedOnceAndKept() throws Exception {
        server = new PushIconServer();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 5 by 7 PNG, so the decoded size proves that the downloaded bytes were used and not the
        // bundled icon.
        Bitmap.createBitmap(5, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.publish("clean", png.toByteArray());
        String url = server.url("clean");

        Bitmap icon = PushHelper.getPushIcon(context, url);
        assertEquals(5, icon.getWidth());
        assertEquals(7, icon.getHeight());
        assertTrue(new File(context.getFilesDir(), "wk_clean_push_" + ToastUtil.getUrlHash(url)).exists());

        // With the server down, the second call can only be served from the saved file.
        server.stop();
        assertEquals(7, PushHelper.getPushIcon(context, url).getHeight());
    }

    @Test
    public void missingIconFallsBackToTheBundledOne() throws Exception {
        server = new PushIconServer();
        String url = server.url("none");
        Bitmap icon = PushHelper.getPushIcon(context, url);
        // 48 is the width of the bundled fallback icon.
        assertEquals(48, icon.getWidth());
        assertFalse(new File(context.getFilesDir(), "wk_clean_push_" + ToastUtil.getUrlHash(url)).exists());
    }
}
