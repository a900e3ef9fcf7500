package bluefay.app;

import android.app.Activity;

/** Tints the status bar of its activity. */
public class TintManager {
    private final Activity activity;

    public TintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintColor(int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
