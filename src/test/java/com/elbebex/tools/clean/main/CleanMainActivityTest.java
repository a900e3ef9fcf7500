/*
 * Robolectric tests of the main tabbed screen. They cover which tabs it builds and announces, how
 * it rebuilds them from remote config, how launch extras switch tabs or start other screens, back
 * presses, and how the ad handler and connect events follow the lifecycle. Screens are started
 * through start, which idles the main looper and keeps each controller in started so that @After
 * destroys any screen still alive. Extras are built from plain string pairs, and settings are
 * written into the remote_config preferences. Message ids sent through AppContext drive the tab
 * announcements and rebuilds.
 */
package com.elbebex.tools.clean.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.elbebex.core.model.WkAccessPoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import ads.AdHandler;
import bluefay.app.ViewPagerFragment;
import core.AppContext;
import msg.MsgHandler;
import netevent.EventRegistry;
import tabwidget.TabItem;

@RunWith(RobolectricTestRunner.class)
public class CleanMainActivityTest {
    /**
     * An intent URI that names this screen by its component, used as a fallback and as a link
     * target inside the app.
     */
    private static final String SELF = "intent:#Intent;component=com.elbebex.tools.clean.alone/"
            + "com.elbebex.tools.clean.main.CleanMainActivity;end";

    private final List<ActivityController<CleanMainActivity>> started = new ArrayList<>();

    /** Screens a test leaves open are closed, so that they leave the message hub and the registry. */
    @After
    public void destroy() {
        for (ActivityController<CleanMainActivity> c : started) {
            // A screen the test already destroyed itself is skipped.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    private ActivityController<CleanMainActivity> start(Intent intent) {
        ActivityController<CleanMainActivity> c = Robolectric.buildActivity(CleanMainActivity.class, intent).setup();
        // Runs the work the screen posted while starting, before the test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        started.add(c);
        return c;
    }

    private static Intent extras(String... kv) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanMainActivity.class);
        // Arguments come as key, value pairs; an odd count makes kv[i + 1] throw.
        for (int i = 0; i < kv.length; i += 2) {
            intent.putExtra(kv[i], kv[i + 1]);
        }
        return intent;
    }

    private static void remoteConfig(String key, String json) {
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE)
                .edit().putString(key, json).commit();
    }

    private static Intent nextStarted(CleanMainActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void opensWithTabsAnnouncedAndRebuildKeepsSelectedTab() {
        List<String> announced = new ArrayList<>();
        // Collects the id of each TabItem announced with message 128602, in announcement order.
        MsgHandler listener = new MsgHandler(new int[]{128602}) {
            @Override
            public void handleMessage(Message msg) {
                announced.add(((TabItem) msg.obj).getId());
            }
        };
        AppContext.registerHandler(listener);
        CleanMainActivity a = start(extras()).get();
        // Starting announces the three default tabs in order and selects the first one, Clean.
        assertEquals(List.of("Clean", "Connect", "Benefits"), announced);
        assertEquals("Clean", a.getCurrentTabId());

        a.getTabView("Connect").performClick();
        announced.clear();
        // After message 128606 the tabs are announced again, and the selected Connect tab must
        // survive the rebuild.
        AppContext.sendMessage(Message.obtain(null, 128606));
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistered before the checks, so the listener does not outlive this test in the shared
        // hub.
        AppContext.unregisterHandler(listener);
        // a screen another test left open rebuilds too, before this one
        assertEquals(List.of("Clean", "Connect", "Benefits"), announced.subList(announced.size() - 3, announced.size()));
        assertEquals("Connect", a.getCurrentTabId());
        assertEquals(3, a.getTabHost().getChildCount());
        assertTrue(a.getTabView("Connect").isSelected());
        assertFalse(a.getTabView("Clean").isSelected());
    }

    @Test
    public void rebuildWithoutTheSelectedTabSelectsTheFirstAndAnAbsentPageIsPlain() {
        CleanMainActivity a = start(extras("jump_tab", "Benefits")).get();
        // The new tab list has Connect, with page class x.Y, and a Nopage entry with no text or
        // page; the selected tab, Benefits, is not in it.
        remoteConfig("tab_setting", "{\"tabs\":[{\"id\":\"Connect\",\"text\":\"c\",\"page\":\"x.Y\"},{\"id\":\"Nopage\"}]}");
        AppContext.sendMessage(Message.obtain(null, 128606));
        shadowOf(Looper.getMainLooper()).idle();
        // Nopage is dropped, which leaves one tab, and with Benefits gone the first tab, Connect,
        // is selected.
        assertEquals(1, a.getTabHost().getChildCount());
        assertEquals("Connect", a.getCurrentTabId());
        // x.Y is not a class here, so the tab gets a plain ViewPagerFragment.
        assertEquals(ViewPagerFragment.class, a.getSupportFragmentManager().findFragmentByTag("Connect").getClass());
    }

    @Test
    public void jumpTabOpensThatTabWithTheSource() {
        CleanMainActivity a = start(extras("jump_tab", "Benefits", "source", "push")).get();
        assertEquals("Benefits", a.getCurrentTabId());
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("Benefits") instanceof ViewPagerFragment);
        // pos is the tab's index: Clean is 0, Connect is 1 and Benefits is 2.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.endsWith("id=Benefits pos=2 source=push")));
        assertNull(nextStarted(a));
    }

    @Test
    public void unknownJumpTabOpensTheFallbackWithTheNewIntentsExtras() {
        ActivityController<CleanMainActivity> c = start(extras("k", "old"));
        // The unknown tab Nothing falls back to SELF, which is started with this new intent's k=v
        // rather than the first intent's k=old; the current tab stays Clean.
        c.newIntent(extras("jump_tab", "Nothing", "jump_fallback", SELF, "k", "v"));
        CleanMainActivity a = c.get();
        Intent started = nextStarted(a);
        assertEquals(CleanMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v", started.getStringExtra("k"));
        assertEquals("Clean", a.getCurrentTabId());
    }

    @Test
    public void pathBecomesAnActionOfThisAppAndWinsOverTheOtherLinks() {
        // The path "/wifi.intent.action.APP_CLEAN_ENTRY" loses its leading slash and becomes the
        // action, limited to this app's package, and data becomes push_param.
        CleanMainActivity a = start(extras("path", "/wifi.intent.action.APP_CLEAN_ENTRY", "data", "x",
                "jump_action", "other.action", "jump_uri", SELF)).get();
        Intent started = nextStarted(a);
        assertEquals("wifi.intent.action.APP_CLEAN_ENTRY", started.getAction());
        assertEquals(a.getPackageName(), started.getPackage());
        assertEquals("x", started.getStringExtra("push_param"));
        // Only one screen is started, so jump_action and jump_uri are ignored once path is used.
        assertNull(nextStarted(a));
    }

    @Test
    public void jumpActionOnNewIntentCarriesTheExtras() {
        ActivityController<CleanMainActivity> c = start(extras());
        c.newIntent(extras("jump_action", "wifi.intent.action.APP_CLEAN_ENTRY", "k", "v"));
        Intent started = nextStarted(c.get());
        assertEquals("wifi.intent.action.APP_CLEAN_ENTRY", started.getAction());
        assertEquals("v", started.getStringExtra("k"));
    }

    @Test
    public void jumpUriAddsSourceUnlessPresentAndAnUnhandledUriOpensNothing() {
        CleanMainActivity a = start(extras("jump_uri", SELF, "source", "push")).get();
        // SELF carries no source of its own, so the launch intent's source push is added.
        assertEquals("push", nextStarted(a).getStringExtra("source"));

        // Adds the extra source=own to the URI, and that value is kept over the launch intent's
        // push.
        String own = SELF.replace(";end", ";S.source=own;end");
        a = start(extras("jump_uri", own, "source", "push")).get();
        assertEquals("own", nextStarted(a).getStringExtra("source"));

        a = start(extras("jump_uri", "nowhere://x", "source", "push")).get();
        assertNull(nextStarted(a));
    }

    @Test
    public void backPressTakesTheHandlerThenTheDefaultWithinTheInterval() {
        CleanMainActivity a = start(extras()).get();
        // The back handler takes the first press and leaves the screen open; a second press within
        // the interval falls through to the default, which finishes the screen.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void backPressWithTheSwitchOffTakesTheDefault() {
        // switch 0 turns the back handler off, so the first press finishes the screen.
        remoteConfig("all_in_one_backpop", "{\"switch\":0,\"interval\":2000}");
        CleanMainActivity a = start(extras()).get();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    private static AdHandler adHandler(CleanMainActivity a) throws Exception {
        // The handler is read from the private adHandler field by reflection, so the test can
        // check that it stays one object across resumes.
        java.lang.reflect.Field f = CleanMainActivity.class.getDeclaredField("adHandler");
        f.setAccessible(true);
        return (AdHandler) f.get(a);
    }

    @Test
    public void resumeLoadsOneAdHandlerThatGetsNoFill() throws Exception {
        ActivityController<CleanMainActivity> c = start(extras());
        AdHandler handler = adHandler(c.get());
        // The handler is loaded once while starting, and the no-fill error is expected.
        assertEquals(1, handler.getLoadCount());
        assertEquals("no fill", handler.getError());
        // Pausing and resuming reuses the same handler and loads it a second time.
        c.pause().resume();
        assertTrue(handler == adHandler(c.get()));
        assertEquals(2, handler.getLoadCount());
    }

    @Test
    public void adSwitchOnLoadsNoAd() throws Exception {
        // With this switch key set to 1, the screen creates no ad handler.
        remoteConfig("switch_config", "{\"V1_LSKEY_105170\":1}");
        assertNull(adHandler(start(extras()).get()));
    }

    @Test
    public void connectEventReachesTheBenefitComponentUntilDestroy() {
        ActivityController<CleanMainActivity> c = start(extras("jump_tab", "Connect"));
        // A connect event must reach the Benefit component of the open screen, which shows as its
        // log line with source 0 and current tab Connect.
        EventRegistry.notifyConnect(new WkAccessPoint("home", "00:11", 1), 0);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("fxa benefit source:0,tab:Connect")));

        c.pause().stop().destroy();
        // Clears the log, so only lines written after destroy are checked; the destroyed screen is
        // expected to have left the registry.
        ShadowLog.clear();
        EventRegistry.notifyConnect(new WkAccessPoint("home", "00:11", 1), 0);
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("fxa benefit source:0,tab:Connect")));
    }
}
