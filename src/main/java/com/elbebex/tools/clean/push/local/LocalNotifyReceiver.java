package com.elbebex.tools.clean.push.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import clean.push.PushNotifier;

/**
 * Target of the local push alarm (PushNotifier.startAlarm, from=dialog_to_push): drops the
 * expired pushes and posts the kept ones again.
 */
public class LocalNotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("dialog_to_push".equals(intent.getStringExtra("from"))) {
            PushNotifier.cancelExpiredNotifications();
            PushNotifier.notifyAllPush();
        }
    }
}
