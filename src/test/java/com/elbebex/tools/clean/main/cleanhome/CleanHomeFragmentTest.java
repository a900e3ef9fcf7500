/*
 * Robolectric tests of the scan that CleanHomeFragment starts on the home screen: whether it runs,
 * which subtitle and button text it ends with, and what it caches and launches. setUp resets
 * CleanScanManager and ScoreManager, takes the external storage root, and sets memory to 4 GB
 * total with 1 GB free, so 3 GB (75%) is in use. Each test lays out files with file, attaches the
 * fragment to a fresh activity with open after granting or denying storage write permission, and
 * then waits with awaitScan, which polls the manager until its state is 1 and returns the
 * subtitle.
 */
package com.elbebex.tools.clean.main.cleanhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.widget.TextView;

import com.elbebex.tools.clean.alone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;

import app.clean.CleanScanManager;
import clean.scan.CleanSettings;
import cleantool.CleanRecords;
import et.ScanItem;
import score.ScoreManager;
import yt.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class CleanHomeFragmentTest {
    private Application app;
    private File root;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        CleanScanManager.instance = null;
        ScoreManager.getInstance().refresh();
        root = Environment.getExternalStorageDirectory();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4_000_000_000L;
        info.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    private void file(String path, long size) throws Exception {
        File file = new File(root, path);
        // Creates any missing parent folders for nested paths; the result of mkdirs is not
        // checked.
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its full size without writing data, so a 60 MB file costs
            // no time to create.
            raf.setLength(size);
        }
    }

    private FragmentActivity open(boolean permission) {
        if (permission) {
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CleanHomeFragment()).commitNow();
        return activity;
    }

    /** Runs the main looper until the scan has ended (the card shows a prompt button). */
    private String awaitScan(FragmentActivity activity) throws InterruptedException {
        // A 20-second wall-clock limit; the loop sleeps so scan work off the main thread can
        // progress, and idles the looper so its posted results are delivered.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && CleanScanManager.getInstance().getState() != 1) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // One more second of looper time lets the final UI updates land. If the limit ran out
        // first, the subtitle is still returned and the caller's assertion fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return subtitle(activity);
    }

    private static String subtitle(FragmentActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_subtitle)).getText().toString();
    }

    private static String button(FragmentActivity activity) {
        return ((TextView) activity.findViewById(R.id.btn_start)).getText().toString();
    }

    @Test
    public void scanOfJunkWhereTheRulesLookShowsItsSizeToClean() throws Exception {
        // Clearing the first-open flag matters, because the first-open test shows that no scan
        // runs while it is set.
        CleanSettings.setFirstOpen(app, false);
        // The rules are expected to match 60 + 30 + 20 + 15 = 125 MB here; the 5 MB notes.txt is
        // not counted.
        file("tencent/MicroMsg/xlog/a.log", 60_000_000);
        file("tencent/MicroMsg/xlog/old/b.log", 30_000_000);
        file("baidu/searchbox/splash/x.jpg", 20_000_000);
        file("Download/app.apk", 15_000_000);
        file("Download/notes.txt", 5_000_000);

        FragmentActivity activity = open(true);
        String text = awaitScan(activity);

        // 125 MB of files the rules match, plus the RAM item: 20% of the 3 GB used
        assertEquals(725_000_000, CleanScanManager.getInstance().getTotalSizeValue());
        // 725,000,000 bytes is expected to be formatted as "725.00M" in the space subtitle.
        assertEquals(app.getString(R.string.main_home_space_place_holder, "725.00M"), text);
        assertEquals(app.getString(R.string.main_home_safe_to_clean), button(activity));
        // the app-cache item lists its files; the result is cached under "clean_cache"
        ArrayList<ScanItem> caches = CleanScanManager.getInstance().getSecondNodes().get(1);
        assertEquals(2, caches.get(0).getFileInfos().size());
        assertTrue(new File(caches.get(0).getFileInfos().get(0).filePath).isFile());
        CacheStore.Entry entry = CacheStore.load("clean_cache");
        assertNotNull(entry);
        // Node group 4 of the cached entry is expected to hold a single item of 15,000,000 bytes,
        // the size of app.apk.
        assertEquals(1, entry.getNodes().get(4).size());
        assertEquals(15_000_000, entry.getNodes().get(4).get(0).getSize());

        // the card's button opens the clean page; a list item goes through putItemExtras
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals("wifi.intent.action.clean", shadowOf(app).getNextStartedActivity().getAction());
        RecyclerView list = activity.findViewById(R.id.home_list);
        // The RecyclerView is measured and laid out by hand so it creates child views; without
        // this, getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("wifi.intent.action.clean", intent.getAction());
        assertEquals("home", intent.getStringExtra("from"));
        assertTrue(intent.getBooleanExtra("directClean", false));
    }

    @Test
    public void smallJunkShowsTheMemoryPromptOrNoNeed() throws Exception {
        CleanSettings.setFirstOpen(app, false);
        // With a recent cache-clean time and only 1 MB of junk, the subtitle is expected to fall
        // back to the memory prompt, "75" percent in use.
        CleanRecords.saveCacheCleanTime(app, System.currentTimeMillis());
        file("Download/app.apk", 1_000_000);

        FragmentActivity activity = open(true);
        String text = awaitScan(activity);
        assertEquals(app.getString(R.string.main_home_memory_place_holder, "75")
                + app.getString(R.string.main_home_memory_place_holder2), text);
        assertEquals(app.getString(R.string.main_home_one_key_access), button(activity));

        // Resetting the manager and then saving a recent access time, the same files are expected
        // to end in "no need to clean".
        CleanScanManager.instance = null;
        CleanRecords.saveAccessTime(app, System.currentTimeMillis());
        activity = open(true);
        assertEquals(app.getString(R.string.main_home_no_need_to_clean), awaitScan(activity));
    }

    @Test
    public void firstOpenOrNoStoragePermissionRunsNoScan() throws Exception {
        // The first-open flag is left at its default here, so the scanner stays null even though
        // permission is granted.
        FragmentActivity activity = open(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.main_home_default_subtitle), subtitle(activity));
        assertNull(CleanScanManager.getInstance().scanner);

        // With the permission denied, the scanner is also expected to stay null.
        activity = open(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.main_home_default_subtitle), subtitle(activity));
        assertNull(CleanScanManager.getInstance().scanner);
    }

    @Test
    public void insideTheCoolingPeriodNoFileScanRuns() throws Exception {
        CleanSettings.setFirstOpen(app, false);
        // A recent clean time falls inside the cooling period, so even a 500 MB apk is not scanned
        // and only the memory subtitle is shown.
        CleanRecords.saveCleanTime(app, System.currentTimeMillis());
        file("Download/app.apk", 500_000_000);

        FragmentActivity activity = open(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(CleanScanManager.getInstance().scanner);
        assertEquals(app.getString(R.string.main_home_memory_place_holder, "75")
                + app.getString(R.string.main_home_memory_place_holder2), subtitle(activity));
    }
}
