/*
 * Converts dp to whole pixels using the given resources' density; 1.5 dp at density 2 gives 3.
 */
package display;

import android.content.res.Resources;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(float dp, Resources resources) {
        return Math.round(dp * resources.getDisplayMetrics().density);
    }
}
