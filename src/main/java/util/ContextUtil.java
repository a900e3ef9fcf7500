package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import core.AppContext;

/** Context helpers. */
public final class ContextUtil {
    private ContextUtil() {
    }

    /** True while the app has no context to work in (not started yet). */
    public static boolean isDisabled() {
        return AppContext.getContext() == null;
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    /** Unregisters receiver; one that is not registered is ignored. */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.getApplicationContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }
}
