/*
 * Keeps a list of pushed messages as JSON under the preference key dialog_to_push and mirrors its
 * non-local entries as system notifications. addPush, cancelExpiredNotifications and notifyAllPush
 * each load the list, change it and write the whole list back. All three do nothing unless the
 * device is in the V1_LSKEY_103452 experiment. Entries of type local_push are stored but never
 * shown, re-shown or expired. Limits come from the local_push_config JSON: pop_push_change_maxdur
 * sets the lifetime in hours, pop_push_change_maxnum the list size, and pop_push_change_time the
 * re-show interval in minutes.
 */
package clean.push;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.scanfiles.bean.PushInfo;
import com.scanfiles.config.CleanConfig;

import abtest.ExperimentHelper;

import analytics.AnalyticsAgent;

import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import json.JsonUtils;

import core.AppContext;

import org.json.JSONObject;

import config.ConfigManager;

import utils.PrefUtils;

/**
 * 推送消息逻辑集合类
 */
public class PushNotifier {

    /**
     * 停止过期通知
     */
    public static void cancelExpiredNotifications() {
        if (!ExperimentHelper.inExperiment("V1_LSKEY_103452")) {
            return;
        }

        // loadPushList never returns null, so this stops only on an empty list, and the stored
        // value is left unwritten.
        List<PushInfo> data = loadPushList();
        if (data == null || data.size() <= 0) {
            return;
        }

        NotificationManager manager =
                (NotificationManager) AppContext.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        JSONObject config =
                ConfigManager.getInstance(AppContext.getAppContext()).getJsonConfig("local_push_config");
        // An explicit iterator lets expired entries be removed while walking the list; removing
        // inside a for-each loop would throw.
        Iterator<PushInfo> iterator = data.iterator();
        while (iterator.hasNext()) {
            PushInfo info = iterator.next();
            if (isExpired(info, config)) {
                cancelNotification(manager, info);
                iterator.remove();
                Logger.debug("zzzPush cancelAllExpiredNotification the pushInfo %s %s", info.getType(), info.getTitle());
            }
        }

        PrefUtils.setString("dialog_to_push", JsonUtils.toJson(data));
    }

    /**
     * 停止通知下拉
     *
     * @param manager
     * @param info
     */
    public static void cancelNotification(NotificationManager manager, PushInfo info) {
        // From Android O each entry has its own channel, so deleting that channel removes the
        // entry's notification; older versions cancel by notify id instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.deleteNotificationChannel(info.getChannelId());
        } else {
            manager.cancel(info.getNotifyId());
        }

        Logger.debug("zzzPush cancelNotification the pushInfo %s %s", info.getNotifyId(), info.getChannelId());
    }

    /**
     * 解析通知uri
     *
     * @param url
     * @return
     */
    public static Intent parseIntent(String url) {
        // Returns null for an empty url or one that Intent.parseUri rejects, with the error only
        // logged; showNotification then posts without a content intent.
        Intent intent = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (Exception e) {
                Logger.debug("zzzPush %s", e.getMessage());
            }
        }
        return intent;
    }

    /**
     * 加载推送消息
     *
     * @return
     */
    public static List<PushInfo> loadPushList() {
        // Falls back to a new empty list when the stored JSON is missing, unparsable or empty, so
        // the result is never null.
        List<PushInfo> data = JsonUtils.parseList(PrefUtils.getString("dialog_to_push", ""), PushInfo.class);
        if (data != null && data.size() > 0) {
        } else {
            data = new ArrayList<>();
        }

        return data;
    }

    /**
     * 重新展示所有推送消息
     */
    public static void notifyAllPush() {
        if (!ExperimentHelper.inExperiment("V1_LSKEY_103452")) {
            return;
        }

        CleanConfig cleanConfig = ConfigManager.getInstance(AppContext.getAppContext()).getConfig(CleanConfig.class);
        CleanConfig.ChannelConfig channelConfig = cleanConfig.getChannelConfig();

        // A missing channel config is treated like an official channel, and nothing is re-shown.
        if (channelConfig == null || channelConfig.isOfficial()) {
            Logger.debug("zzzPush notifyAllPush fail the channel is official");
            return;
        }

        JSONObject config = ConfigManager.getInstance(AppContext.getAppContext()).getJsonConfig("local_push_config");
        // Interval in milliseconds; pop_push_change_time is in minutes, so the default 10 gives
        // 600,000 ms.
        long showInterval = 10 * 60 * 1000;
        if (config != null) {
            showInterval = config.optInt("pop_push_change_time", 10) * 60 * 1000L;
        }
        long lastTime = PrefUtils.getLong("last_show_all_push", 0L);

        // Re-shows at most once per interval; with a 10 minute interval, a call 9 minutes after
        // the last one returns here.
        if (System.currentTimeMillis() - lastTime <= showInterval) {
            Logger.debug("zzzPush notifyAllPush fail the time is in pop_push_change_time");
            return;
        }
        // The timestamp is stored before the list is read, so a call that finds an empty list
        // still uses up the interval.
        PrefUtils.setLong("last_show_all_push", System.currentTimeMillis());

        List<PushInfo> data = loadPushList();
        if (data == null || data.size() <= 0) {
            return;
        }

        NotificationManager manager =
                (NotificationManager) AppContext.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = AppContext.getAppContext();

        // 重新展示所有非本地推送的通知
        for (PushInfo info : data) {
            if (!info.getType().equals("local_push")) {
                // Cancelling first and posting again brings each entry back as a fresh
                // notification under the same id and channel.
                cancelNotification(manager, info);
                showNotification(context, manager, info);
            }
        }

        PrefUtils.setString("dialog_to_push", JsonUtils.toJson(data));
    }

    /**
     * 推送消息是否过期
     *
     * @param pushInfo
     * @param config
     * @return
     */
    public static boolean isExpired(PushInfo pushInfo, JSONObject config) {
        // local_push entries never expire, and when the config is missing no entry expires.
        if (pushInfo.getType().equals("local_push")) {
            return false;
        }

        if (config == null) {
            return false;
        } else {
            // pop_push_change_maxdur is in hours; the default 6 gives 21,600,000 ms, which is
            // compared with the age taken from the entry's stored time.
            long effectiveTime = config.optInt("pop_push_change_maxdur", 6) * 60 * 60 * 1000L;
            if (System.currentTimeMillis() - pushInfo.getTime() > effectiveTime) {
                return true;
            }
        }

        return false;
    }

    /**
     * 新增推送消息
     *
     * @param pushInfo
     */
    public static void addPush(PushInfo pushInfo) {
        if (!ExperimentHelper.inExperiment("V1_LSKEY_103452")) {
            return;
        }

        // An analytics event with type and position is sent for every non-local push, before any
        // list handling.
        if (!pushInfo.getType().equals("local_push")) {
            Map map = new HashMap();
            map.put("type", pushInfo.getType());
            map.put("pos", pushInfo.getPosition());
            JSONObject jsonObject = new JSONObject(map);
            AnalyticsAgent.getInstance().onEvent("cl_pop_push_change", jsonObject.toString());
        }

        List<PushInfo> data = loadPushList();

        Context context = AppContext.getAppContext();
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        JSONObject config =
                ConfigManager.getInstance(context).getJsonConfig("local_push_config");

        if (data.size() > 0) {
            // The loop below walks from the end so that removals don't shift indexes still to be
            // visited. An entry of the same type is replaced by the new one, which is appended
            // past the walk; other entries are dropped when expired. Example: [A:x, B:y] plus new
            // N:y removes B and gives [A, N], then A is tested for expiry.
            boolean isDupKey = false;

            // 循环所有通知并去重
            for (int i = data.size() - 1; i >= 0; i--) {
                PushInfo info = data.get(i);

                if (info.getType().equals(pushInfo.getType())) {
                    isDupKey = true;
                    cancelNotification(manager, info);
                    data.remove(i);
                    data.add(pushInfo);
                    Logger.debug("zzzPush replace the pushInfo %s %s", pushInfo.getType(), pushInfo.getTitle());
                } else if (isExpired(info, config)) {
                    cancelNotification(manager, info);
                    data.remove(i);
                    Logger.debug("zzzPush remove the pushInfo %s %s", info.getType(), info.getTitle());
                }
            }

            // Only a new type grows the list. If the cleaned list already holds maxNum entries (3
            // by default), the oldest at index 0 is cancelled and dropped, so three distinct types
            // plus a fourth leave the newest three.
            if (!isDupKey) {
                int maxNum = 3;
                if (config != null) {
                    maxNum = config.optInt("pop_push_change_maxnum", 3);
                }

                if (data.size() >= maxNum) {
                    cancelNotification(manager, data.get(0));
                    data.remove(0);
                    Logger.debug("zzzPush the size is %s remove pushInfo %s %s", data.size(), pushInfo.getType(), pushInfo.getTitle());
                }
                Logger.debug("zzzPush add the pushInfo -> %s %s %s %s %s", pushInfo.getType(), pushInfo.getPosition(), pushInfo.getTitle()
                        , pushInfo.getContent(), pushInfo.getTime());
                data.add(pushInfo);
            }
        } else {
            Logger.debug("zzzPush add the pushInfo -> %s %s %s %s %s", pushInfo.getType(), pushInfo.getPosition(), pushInfo.getTitle()
                    , pushInfo.getContent(), pushInfo.getTime());
            data.add(pushInfo);
        }

        // Saves first, then posts the notification and re-arms the expiry alarm; startAlarm does
        // nothing when the config is missing.
        PrefUtils.setString("dialog_to_push", JsonUtils.toJson(data));
        showNotification(context, manager, pushInfo);
        startAlarm(context, config);
    }

    /**
     * 触发通知
     *
     * @param context
     * @param pushInfo
     */
    public static void showNotification(Context context, NotificationManager manager, PushInfo pushInfo) {
        if (pushInfo.getType().equals("local_push")) {
            Logger.debug("zzzPush local_push not showNotification", pushInfo.getNotifyId(), pushInfo.getChannelId());
            return;
        }

        Notification.Builder builder;
        // From Android O the builder needs a channel id, so a channel named after the entry's own
        // channel id is created at high importance first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(pushInfo.getChannelId()
                    , pushInfo.getChannelId(), NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, pushInfo.getChannelId());
        } else {
            builder = new Notification.Builder(context);
        }

        builder.setSmallIcon(context.getApplicationInfo().icon);
        builder.setContentTitle(pushInfo.getTitle());
        builder.setContentText(pushInfo.getContent());
        builder.setAutoCancel(true);

        Intent intent;
        // An empty uri opens the app's clean entry action, limited to this package by setPackage;
        // any other uri is parsed as an intent: URI.
        if (pushInfo.getUri().isEmpty()) {
            intent = new Intent("wifi.intent.action.APP_CLEAN_ENTRY");
            intent.setPackage(context.getPackageName());
        } else {
            Logger.debug("zzzPush uri is %s", pushInfo.getUri());
            intent = parseIntent(pushInfo.getUri());
        }

        // The notify id is the request code, so each notification keeps its own intent.
        // FLAG_UPDATE_CURRENT refreshes the extras when the same id is posted again. A uri that
        // does not parse leaves the notification without a content intent.
        PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(context.getApplicationContext(),
                pushInfo.getNotifyId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();

        Logger.debug("zzzPush showNotification %s %s", pushInfo.getNotifyId(), pushInfo.getChannelId());

        // Posting with the same notify id replaces an earlier notification with that id.
        manager.notify(pushInfo.getNotifyId(), notification);
    }

    /**
     * 开启定时任务
     *
     * @param context
     * @param config
     */
    public static void startAlarm(Context context, JSONObject config) {
        if (config == null) {
            return;
        }
        int effectiveTimeNum = config.optInt("pop_push_change_maxdur", 6);
        // The alarm fires one entry lifetime from now, pop_push_change_maxdur hours (6 by
        // default), which is when the entry just added would expire.
        long effectiveTime = effectiveTimeNum * 60 * 60 * 1000L;

        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.elbebex.tools.clean.push.local.LocalNotifyReceiver");
        intent.putExtra("from", "dialog_to_push");

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The fixed request code 123 with FLAG_CANCEL_CURRENT replaces the earlier pending
        // broadcast, so only one expiry alarm is pending, timed from the latest call.
        PendingIntent localNotificationIntent = PendingIntent.getBroadcast(context, 123,
                intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long triggerAtTime = System.currentTimeMillis() + effectiveTime;
        // setExactAndAllowWhileIdle, used from Android M, lets the wake-up alarm fire during Doze;
        // older versions use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtTime,
                    localNotificationIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, localNotificationIntent);
        }

        Logger.debug("zzzPush startAlarm dialog to push %s ", triggerAtTime);
    }
}
