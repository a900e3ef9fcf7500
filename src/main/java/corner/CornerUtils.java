/*
 * Rounds a view's corners by giving it an outline provider and clipping the view to that outline.
 */
package corner;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CornerUtils {
    private CornerUtils() {
    }

    /** Clips view to a rectangle with corners of radius px. */
    public static void setCorner(View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The size is read each time the outline is asked for, so the rounded rect follows
                // later resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
