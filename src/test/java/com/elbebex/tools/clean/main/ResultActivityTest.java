/*
 * Robolectric tests that drive the result screen after a clean and after the speed-up flow,
 * checking what it records, what it publishes and which cards it offers. A subscriber on the
 * default EventBus collects the data of each MessageEvent posted during a test, so assertions can
 * check exactly which event codes were sent. setUp clears the CleanScanManager singleton and
 * refreshes ScoreManager before registering, so sizes and scores left by an earlier test do not
 * leak in. Each test builds its page through open, which starts the activity and then advances the
 * main looper, and reads the visible cards through cards.
 */
package com.elbebex.tools.clean.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elbebex.tools.clean.alone.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.callback.StateListener;
import app.clean.CleanScanManager;
import app.clean.home.HomePresenter;
import com.elbebex.tools.clean.main.cleanhome.CleanHomeFragment;
import clean.scan.CleanSettings;
import core.SettingsPrefs;
import dialog.BackScanDialog;
import event.MessageEvent;
import score.ScoreManager;
import utils.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    /**
     * Receives getData of every MessageEvent while this test is registered; the tests compare it
     * with a one-element list, so a missing or extra post fails them.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getData());
    }

    @Before
    public void setUp() {
        // Nulling the static field makes the next getInstance build a fresh manager; the first
        // test then sets totalSize on that new instance.
        CleanScanManager.instance = null;
        ScoreManager.getInstance().refresh();
        // Registered here and unregistered in tearDown, so the subscriber lives for one test only;
        // otherwise the default bus would keep feeding an old test instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private ResultActivity open(Intent intent) {
        ResultActivity page = Robolectric.buildActivity(ResultActivity.class, intent).setup().visible().get();
        // Runs main-looper tasks scheduled up to three seconds ahead, so the assertions see the
        // page after its delayed updates rather than right after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return page;
    }

    private static List<String> cards(ResultActivity page) {
        RecyclerView list = page.findViewById(R.id.rv_card);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            // Only children that are laid out and VISIBLE count; a card set to GONE or INVISIBLE
            // is left out of the titles.
            if (card.getVisibility() == View.VISIBLE) {
                titles.add(((TextView) card.findViewById(R.id.card_title)).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void cleanResultRecordsTheCleanAndShowsTheScore() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GB total with 1 GB free is 3 GB, or 75%, in use; that is the "75" the home subtitle is
        // expected to show below.
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A separate host activity with CleanHomeFragment is created first, so the test can check
        // that the result page also updates the home subtitle.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CleanHomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The 3000 bytes set here are what ScoreManager is expected to report as its byte size
        // once the clean result is shown.
        CleanScanManager.getInstance().totalSize = 3000;

        // from "clean" with clean_progress true selects the clean path, which should stamp both
        // the clean-task and clean-progress times.
        ResultActivity page = open(new Intent().putExtra("from", "clean").putExtra("clean_progress", true));

        assertTrue(CleanSettings.getLastCleanTaskTime(page) > 0);
        assertTrue(CleanSettings.getLastCleanProgressTime(page) > 0);
        assertEquals(3000, ScoreManager.getInstance().getByteSize());
        // The clean path is expected to post exactly one event with data 1000; the access path in
        // the second test expects 1001 instead.
        assertEquals(List.of(1000), events);
        assertEquals(page.getString(R.string.main_home_memory_place_holder, "75")
                        + page.getString(R.string.main_home_memory_place_holder2),
                ((TextView) home.findViewById(R.id.tv_subtitle)).getText().toString());
        assertEquals(String.valueOf(ScoreManager.getInstance().getScore()),
                ((TextView) page.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.load_temperature).getVisibility());
        assertEquals(List.of(page.getString(R.string.result_card_access_title)), cards(page));
        ((RecyclerView) page.findViewById(R.id.rv_card)).getChildAt(0).findViewById(R.id.card_btn).performClick();
        assertEquals("sqgj.intent.action.ACCESS", shadowOf(page).getNextStartedActivity().getAction());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BackScanDialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the positive click lets posted work run before the two preferences are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SettingsPrefs.getBoolean(page, "settings_pref_scan", false));
        assertTrue(PrefUtils.getBoolean("back_scan_show", false));
    }

    @Test
    public void speedUpEndsOnTheResultWhichRecordsIt() {
        // A no-op StateListener whose isViewDestroyed returns false, so HomePresenter treats its
        // view as alive.
        StateListener home = new StateListener() {
            public void setState(int state) {
            }

            public boolean isViewDestroyed() {
                return false;
            }

            public void release() {
            }
        };
        // A connected Wi-Fi with SSID home-net and network id 1 and no scan results; the speed-up
        // page is expected to name that SSID.
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setSSID("home-net");
        shadowOf(connection).setNetworkId(1);
        ShadowWifiManager wifi = shadowOf((WifiManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WIFI_SERVICE));
        wifi.setConnectionInfo(connection);
        wifi.setScanResults(new ArrayList<>());
        // handleAction(2) is expected to start the speed-up page; its intent is taken from the
        // application shadow, since no activity started it.
        new HomePresenter(home, item -> item).handleAction(2);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AccessActivity speedUp = Robolectric.buildActivity(AccessActivity.class, intent).setup().get();
        assertTrue(((TextView) speedUp.findViewById(R.id.access_info)).getText().toString().contains("home-net"));
        // After three seconds of looper time the speed-up page is expected to have started the
        // result page with from set to "access".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent result = shadowOf(speedUp).getNextStartedActivity();
        assertEquals("access", result.getStringExtra("from"));

        ResultActivity page = open(result);

        assertTrue(CleanSettings.getLastDoAccessTaskTime(page) > 0);
        assertEquals(List.of(1001), events);
        assertTrue(ScoreManager.getInstance().isAccessDone());
        // Once access is done, the clean card is expected to be the only one offered.
        assertEquals(List.of(page.getString(R.string.result_card_clean_title)), cards(page));
    }
}
