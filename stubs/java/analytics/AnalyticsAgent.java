package analytics;

import android.util.Log;

/**
 * Stand-in for the analytics SDK, which can't be had: events are written to the log (tag
 * "analytics") instead of being uploaded.
 */
public class AnalyticsAgent {
    private static final AnalyticsAgent INSTANCE = new AnalyticsAgent();

    public static AnalyticsAgent getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId) {
        onEvent(eventId, null);
    }

    public void onEvent(String eventId, String json) {
        Log.i("analytics", eventId + (json == null ? "" : " " + json));
    }

    public void flush() {
        Log.i("analytics", "flush");
    }
}
