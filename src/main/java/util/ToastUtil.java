package util;

import android.content.Context;
import android.content.Intent;

import log.Logger;

public class ToastUtil {

    /** Starts the activity; a missing target is logged, not thrown. */
    public static boolean startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }
}
