/*
 * Shows a short toast of a string resource, using the application context from AppContext.
 */
package core.common.util;

import android.widget.Toast;

import core.AppContext;

public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(int resId) {
        Toast.makeText(AppContext.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
