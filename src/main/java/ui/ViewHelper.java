package ui;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    /** Sets the visibility of a view that may be missing. */
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
