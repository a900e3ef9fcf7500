package uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import log.Logger;

/** Starts a screen without crashing when none handles the intent. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static boolean openActivity(Context context, Intent intent) {
        return openActivity(context, intent, true);
    }

    /** toast: say so on screen when no screen handles the intent. */
    public static boolean openActivity(Context context, Intent intent, boolean toast) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.error(e);
            if (toast) {
                Toast.makeText(context, com.elbebex.tools.clean.alone.R.string.open_failed, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }
}
