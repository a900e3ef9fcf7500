package core.main.widget.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Measures the soft keyboard as the part of the window that the visible frame leaves out at the
 * bottom, each time the activity's content is laid out; started by its {@link ProviderStartTask}.
 */
public class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public KeyboardHeightHelper helper;
    public ProviderStartTask startTask;
    public View rootView;
    private int lastHeight = -1;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = Math.max(0, rootView.getRootView().getHeight() - visible.bottom);
        if (height != lastHeight && helper != null && helper.listener != null) {
            lastHeight = height;
            helper.listener.onKeyboardHeightChanged(height, activity.getResources().getConfiguration().orientation);
        }
    }

    public void close() {
        if (rootView != null) {
            rootView.removeCallbacks(startTask);
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
