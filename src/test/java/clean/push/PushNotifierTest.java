/*
 * Checks the stored push list PushNotifier keeps and the notifications it posts. Each addPush
 * posts its push and stores it. An alarm six hours after the add re-posts what is stored, so
 * dismissed notifications come back. Adding also drops pushes past the age cutoff, deleting their
 * channels, and keeps at most three entries, one per type, with the newest last.
 */
package clean.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.scanfiles.bean.PushInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class PushNotifierTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Builds a push whose channel id is push_ plus its type, which is the channel the expiry test
     * expects to be deleted.
     */
    static PushInfo push(String type, String title, int id, long time) {
        PushInfo info = new PushInfo();
        info.setType(type);
        info.setTitle(title);
        info.setContent(title + " content");
        info.setChannelId("push_" + type);
        info.setNotifyId(id);
        info.setTime(time);
        return info;
    }

    /**
     * Titles of the posted notifications, as Robolectric's notification manager holds them.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            titles.add(n.extras.getString(Notification.EXTRA_TITLE));
        }
        return titles;
    }

    /**
     * Types in the order PushNotifier.loadPushList returns them from storage.
     */
    private List<String> storedTypes() {
        List<String> types = new ArrayList<>();
        for (PushInfo info : PushNotifier.loadPushList()) {
            types.add(info.getType());
        }
        return types;
    }

    @Test
    public void addedPushesArePostedAndTheAlarmPostsThemAgain() {
        long now = System.currentTimeMillis();
        PushNotifier.addPush(push("clean", "Junk found", 1, now));
        PushNotifier.addPush(push("memory", "Memory high", 2, now));
        assertEquals(List.of("Junk found", "Memory high"), titles());
        // a push with no uri opens the app's clean entry
        Intent click = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        assertEquals("wifi.intent.action.APP_CLEAN_ENTRY", click.getAction());

        // the user dismisses them; the alarm re-posts what is kept
        manager.cancelAll();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm is set six hours after now, allowing a second of drift for the time the test
        // takes.
        assertEquals(now + 6 * 3600_000L, alarm.triggerAtTime, 1000);
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Junk found", "Memory high"), titles());
    }

    @Test
    public void expiredPushesAreDroppedAndTheListIsCapped() {
        long now = System.currentTimeMillis();
        // At seven hours old, this push is past the cutoff and is gone, with its channel, by the
        // time the next one is stored.
        PushNotifier.addPush(push("old", "Old", 1, now - 7 * 3600_000L));
        PushNotifier.addPush(push("a", "A", 2, now));
        assertEquals(List.of("a"), storedTypes());
        assertTrue(shadowOf(manager).isChannelDeleted("push_old"));

        PushNotifier.addPush(push("b", "B", 3, now));
        PushNotifier.addPush(push("c", "C", 4, now));
        // Adding a type that is already stored replaces the old entry and moves it to the end: a,
        // b, c becomes b, c, a.
        PushNotifier.addPush(push("a", "A again", 5, now));
        assertEquals(List.of("b", "c", "a"), storedTypes());
        PushNotifier.addPush(push("d", "D", 6, now));
        // A fourth type pushes out the oldest entry, b.
        assertEquals(List.of("c", "a", "d"), storedTypes());
    }
}
