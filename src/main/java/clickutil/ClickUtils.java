package clickutil;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class ClickUtils {
    private static final long INTERVAL = 500;
    private static final Map<View, Long> sLastClicks = new WeakHashMap<>();

    private ClickUtils() {
    }

    /** True for a click on view within half a second of its last one. */
    public static synchronized boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = sLastClicks.put(view, now);
        return last != null && now - last < INTERVAL;
    }
}
