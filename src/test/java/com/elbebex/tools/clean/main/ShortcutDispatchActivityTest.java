/*
 * Robolectric tests for ShortcutDispatchActivity, which takes a notification click or a shortcut
 * intent, starts the screen it points to and finishes. dispatch only creates the activity, asserts
 * that it is finishing, and returns the activity it started, or null when it started none.
 * addScreen registers a component and an intent filter in the shadow package manager, so an
 * implicit intent built from a shortcut's scheme can resolve. reported scans the log tag
 * "analytics" for a message that begins with an event name followed by a space.
 */
package com.elbebex.tools.clean.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.scanfiles.bean.PushInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import clean.push.PushNotifier;

@RunWith(RobolectricTestRunner.class)
public class ShortcutDispatchActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A screen of this app that handles the filter. */
    private void addScreen(String name, IntentFilter filter) {
        ComponentName screen = new ComponentName(context, name);
        // Activity resolution matches implicit intents against CATEGORY_DEFAULT, so without it the
        // filter would never match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The component has to be known before a filter can be attached to it in the next call.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(screen);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(screen, filter);
    }

    private Intent dispatch(Intent intent) {
        // Only create() runs: the dispatch and the finish call are expected to happen there, so
        // start and resume are not needed.
        Activity activity = Robolectric.buildActivity(ShortcutDispatchActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean reported(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics")) {
            // The trailing space keeps an event from matching a longer name; "push_click " does
            // not match a message that starts "push_clicked", and it does not match
            // "inn_nativepush_click " either.
            if (item.msg.startsWith(event + " ")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pushClickOpensTheActionsScreen() throws Exception {
        PushInfo info = new PushInfo();
        info.setType("clean");
        info.setTitle("Junk found");
        info.setChannelId("push_clean");
        info.setNotifyId(7);
        info.setTime(System.currentTimeMillis());
        // An intent: URI aimed at the dispatch activity; S. entries become string extras and
        // i.businesstype becomes the int 2, and the action extra names the screen to open.
        info.setUri("intent:#Intent;component=" + context.getPackageName() + "/" + ShortcutDispatchActivity.class.getName()
                + ";S.from=localpush;S.serialnum=sn1;i.businesstype=2;S.scene=home;S.type=clean"
                + ";S.action=wifi.intent.action.APP_CLEAN_ENTRY;end");
        // addPush is expected to post notification id 7, whose content intent targets the dispatch
        // activity.
        PushNotifier.addPush(info);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(7);
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ShortcutDispatchActivity.class.getName(), click.getComponent().getClassName());

        Intent opened = dispatch(click);
        assertEquals("wifi.intent.action.APP_CLEAN_ENTRY", opened.getAction());
        // Resolving with the app's package manager checks that the forwarded action reaches
        // CleanMainActivity.
        assertEquals(CleanMainActivity.class.getName(),
                opened.resolveActivity(context.getPackageManager()).getClassName());
        assertTrue(reported("push_click") && reported("inn_nativepush_click") && reported("appopen"));
    }

    @Test
    public void shortcutOpensItsSchemesScreen() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("wkclean");
        // A VIEW filter for the wkclean scheme, so the shortcut's scheme extra has a screen to
        // resolve to.
        addScreen("com.elbebex.tools.clean.main.SchemeScreen", filter);

        Intent shortcut = new Intent(context, ShortcutDispatchActivity.class)
                .putExtra("dynId", "d1").putExtra("scheme", "wkclean://clean").putExtra("title", "Clean");
        Intent opened = dispatch(shortcut);
        assertEquals(Uri.parse("wkclean://clean"), opened.getData());
        assertTrue(reported("cl_dynclick"));
    }

    @Test
    public void withoutTargetItOnlyFinishes() {
        // a push click without its business type, a scheme no screen handles, no extras at all
        assertNull(dispatch(new Intent(context, ShortcutDispatchActivity.class).putExtra("from", "localpush")
                .putExtra("serialnum", "sn1").putExtra("action", Intent.ACTION_MAIN)));
        assertNull(dispatch(new Intent(context, ShortcutDispatchActivity.class).putExtra("scheme", "none://x")));
        assertNull(dispatch(new Intent(context, ShortcutDispatchActivity.class)));
    }
}
