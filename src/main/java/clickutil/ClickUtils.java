package clickutil;

import android.os.SystemClock;
import android.view.View;

public final class ClickUtils {
    private static final long INTERVAL = 500;
    private static long sLastClick;
    private static int sLastViewId;

    private ClickUtils() {
    }

    /** True for a click on the same view within half a second of the last one. */
    public static boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = view.getId() == sLastViewId && now - sLastClick < INTERVAL;
        sLastClick = now;
        sLastViewId = view.getId();
        return fast;
    }
}
