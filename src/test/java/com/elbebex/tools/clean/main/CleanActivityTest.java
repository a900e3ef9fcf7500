/*
 * Robolectric tests of the clean page, which is opened the way the home card opens it and runs on
 * real files written into Robolectric's external storage directory. setUp clears the
 * CleanScanManager singleton, and junk writes files of known sizes. The tests wait for the scan to
 * enable the clean button before clicking. Category checkboxes are found by the category names the
 * scan manager holds. After a clean, the tests inspect the deleted and kept files, the freed-size
 * text, the started result page and what was saved to the cache store.
 */
package com.elbebex.tools.clean.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elbebex.tools.clean.alone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.callback.StateListener;
import app.clean.CleanScanManager;
import app.clean.home.HomePresenter;
import clean.push.PushHelper;
import clean.scan.CleanSettings;
import core.AppContext;
import et.ScanItem;
import msg.MsgHandler;
import yt.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {
    private File root;

    @Before
    public void setUp() {
        // The manager is a static singleton, so without this reset the scan results of an earlier
        // test would carry over.
        CleanScanManager.instance = null;
        root = Environment.getExternalStorageDirectory();
    }

    /**
     * Writes size zero bytes at path under external storage and creates the parent directories, so
     * a scan sees a file of exactly that size.
     */
    private File junk(String path, int size) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Gives up after 1000 tries. Each try runs the main-looper work due in the next 50 ms of
     * looper time and sleeps 20 ms so the scanning and cleaning threads can progress, which is
     * about 20 s of wall time at most.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The home card's clean button (HomePresenter item 1) opens this page. */
    private ActivityController<CleanActivity> openFromHome(boolean directClean) {
        // A listener that reports itself alive and ignores state changes.
        StateListener home = new StateListener() {
            public void setState(int state) {
            }

            public boolean isViewDestroyed() {
                return false;
            }

            public void release() {
            }
        };
        // The started intent is taken from the application's shadow and checked to resolve to
        // CleanActivity before the directClean extra is added.
        new HomePresenter(home, item -> item).handleAction(1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CleanActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(CleanActivity.class, intent.putExtra("directClean", directClean)).setup();
    }

    private static CheckBox category(CleanActivity page, int type) {
        ViewGroup tree = page.findViewById(R.id.clean_tree);
        for (int i = 0; i < tree.getChildCount(); i++) {
            View row = tree.getChildAt(i);
            // Matching by prefix means text that follows the category name does not prevent a
            // match.
            if (row instanceof CheckBox && ((CheckBox) row).getText().toString().startsWith(name(type))) {
                return (CheckBox) row;
            }
        }
        throw new AssertionError("no category " + type);
    }

    private static String name(int type) {
        return CleanScanManager.getInstance().firstNodes.get(type).getName();
    }

    private static String text(CleanActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Waiting for the enabled button lets the scan finish first. The listed categories are
     * unchecked before the click, and the intent of the page started after the clean is returned.
     */
    private Intent clean(CleanActivity page, int... unselect) throws Exception {
        Button button = page.findViewById(R.id.clean_btn);
        waitFor(button::isEnabled);
        for (int type : unselect) {
            category(page, type).setChecked(false);
        }
        button.performClick();
        // peek leaves the intent queued, so getNextStartedActivity can still return it.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void cleanDeletesTheSelectedJunkAndOpensTheResult() throws Exception {
        // The sizes keep the sums distinct: 2000 + 1000 bytes in categories that stay checked,
        // 3000 bytes in the apk whose category is unchecked, and 500 bytes in a document expected
        // to survive.
        File cache = junk("tencent/MicroMsg/xlog/a.log", 2000);
        File adDir = junk("baidu/searchbox/splash/b.jpg", 1000).getParentFile();
        File apk = junk("Download/c.apk", 3000);
        File mine = junk("Documents/note.txt", 500);
        List<Integer> sent = new ArrayList<>();
        // Counts the messages with id 128906 sent through the AppContext hub during the clean;
        // exactly one is expected.
        AppContext.registerHandler(new MsgHandler(new int[]{128906}) {
            @Override
            public void handleMessage(Message msg) {
                sent.add(msg.arg1);
            }
        });
        CleanActivity page = openFromHome(false).get();

        // Unchecks category 4 only.
        Intent result = clean(page, 4);

        assertFalse(cache.exists());
        assertFalse(adDir.exists());
        assertTrue(apk.exists());
        assertTrue(mine.exists());
        // Freed is 2000 + 1000 = 3000 bytes, formatted with one decimal; the apk's 3000 bytes are
        // left out, or the text would show 6000.
        assertEquals(page.getString(R.string.clean_freed, PushHelper.formatSizeOneDecimal(3000)),
                text(page, R.id.clean_size));
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("clean", result.getStringExtra("from"));
        assertTrue(result.getBooleanExtra("clean_progress", false));
        assertEquals(3000, CleanScanManager.getInstance().getTotalSizeValue());
        assertEquals(1, sent.size());
        assertTrue(CleanSettings.getLastCleanTaskTime(page) > 0);
        // The saved cache keeps the single entry of the unchecked category 4 and has category 1
        // empty.
        assertTrue(CacheStore.load("clean_cache").getNodes().get(1).isEmpty());
        assertEquals(1, CacheStore.load("clean_cache").getNodes().get(4).size());
    }

    @Test
    public void directCleanCleansEverythingAtOnce() throws Exception {
        File apk = junk("Download/c.apk", 3000);
        CleanActivity page = openFromHome(true).get();

        // With directClean the page cleans without a click and opens the result itself.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);

        assertFalse(apk.exists());
        assertEquals("clean", shadowOf(page).getNextStartedActivity().getStringExtra("from"));
    }

    @Test
    public void leavingDuringTheCountdownOpensNoResult() throws Exception {
        File apk = junk("Download/c.apk", 3000);
        ActivityController<CleanActivity> controller = openFromHome(false);
        CleanActivity page = controller.get();
        Button button = page.findViewById(R.id.clean_btn);
        waitFor(button::isEnabled);
        button.performClick();
        // The freed text, with 3000 bytes shown as 3.0K, appears once the files are gone and
        // before any result page is started.
        waitFor(() -> text(page, R.id.clean_size).equals(page.getString(R.string.clean_freed, "3.0K")));

        // The page is destroyed, then 4 s of real time and 4 s of looper time pass, to show that
        // the pending start is dropped rather than delivered late.
        controller.pause().stop().destroy();
        Thread.sleep(4000);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertFalse(apk.exists());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aFileThatCannotBeDeletedIsNotCountedAsFreed() throws Exception {
        File apk = junk("Download/c.apk", 3000);
        CleanActivity page = openFromHome(false).get();
        Button button = page.findViewById(R.id.clean_btn);
        waitFor(button::isEnabled);
        // A category 4 item under /proc that cannot be deleted, reporting 4000 bytes, is added
        // straight into the finished scan results.
        ScanItem locked = new ScanItem(4, "version");
        locked.setFilePath("/proc/version");
        locked.setSize(4000);
        CleanScanManager.getInstance().getSecondNodes().get(4).add(locked);

        button.performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);

        assertFalse(apk.exists());
        // Only the apk's 3000 bytes count as freed, not 3000 + 4000 = 7000.
        assertEquals(page.getString(R.string.clean_freed, PushHelper.formatSizeOneDecimal(3000)),
                text(page, R.id.clean_size));
    }

    @Test
    public void theRamItemIsReleasedWithoutStoppingTheClean() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GB of total memory with 1 GB available gives the clean a RAM item to release.
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        File apk = junk("Download/c.apk", 3000);
        CleanActivity page = openFromHome(false).get();

        // No category is unchecked, so the RAM item is cleaned along with the files.
        clean(page);

        assertFalse(apk.exists());
        // The RAM total drops to exactly 0 after the release.
        assertEquals(0.0, CleanScanManager.getRamTotal(CleanScanManager.getInstance()), 0);
        assertEquals(page.getString(R.string.clean_ram_released), text(page, R.id.clean_tip));
    }
}
