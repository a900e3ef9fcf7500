/*
 * Checks SilentScan, the scan that runs once the app goes to the background. The first test grants
 * permission, turns on the background scan setting, copies the rule database and places a
 * 4096-byte apk. It then shows that nothing is scanned while the screen is in front, and that
 * stopping the screen fills the clean_cache entry in CacheStore, whose group 4 lists the apk. The
 * second test checks that clearScanResult deletes the result file and zeroes the stored size.
 */
package clean.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;

import com.elbebex.tools.clean.main.ShortcutDispatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import core.AppContext;
import dh.AssetDbHelper;
import et.ScanItem;
import yt.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class SilentScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void goingToTheBackgroundRefreshesTheScanCache() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the user's "scan in the background" setting, and the rules the home scan copies
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("settings_pref_scan", true).commit();
        // Copies the bundled wkclean2.db to the app's scan2.db database path before any scan
        // starts.
        AssetDbHelper.copyDb(app, "wkclean2.db", app.getDatabasePath("scan2.db"));
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/old.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[4096]);
        }

        ActivityController<ShortcutDispatchActivity> screen =
                Robolectric.buildActivity(ShortcutDispatchActivity.class).create().start();
        // The message is sent while the screen is started, so it must not start a scan: the flag
        // stays down and no cache is written.
        AppContext.sendMessage(Message.obtain(null, 128403));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SilentScan.scanning);
        assertNull(CacheStore.load("clean_cache"));

        // Stopping the only started screen puts the app in the background, which starts the scan.
        screen.stop();
        shadowOf(Looper.getMainLooper()).idle();
        CacheStore.Entry entry = null;
        // The scan finishes off the main thread, so the loop polls the cache up to 200 times at 50
        // ms, about ten seconds in all.
        for (int i = 0; i < 200 && entry == null; i++) {
            Thread.sleep(50);
            entry = CacheStore.load("clean_cache");
        }
        assertNotNull(entry);
        List<String> found = new ArrayList<>();
        // Group 4 must list exactly the apk placed in Download.
        for (ScanItem item : entry.getNodes().get(4)) {
            found.add(item.getFilePath());
        }
        assertEquals(List.of(apk.getAbsolutePath()), found);
    }

    @Test
    public void clearScanResultDropsTheResultAndItsSize() throws Exception {
        File result = new File(SilentScan.getScanResultPath(app));
        assertTrue(result.createNewFile());
        // A nonzero size is stored first so that the reset to 0 can be seen.
        app.getSharedPreferences(SilentScan.scanCachePrefName, 0).edit().putLong("scanSize", 99L).commit();

        SilentScan.clearScanResult(app);
        assertFalse(result.exists());
        assertEquals(0L, app.getSharedPreferences(SilentScan.scanCachePrefName, 0).getLong("scanSize", -1));
    }
}
