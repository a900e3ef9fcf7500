package core;

import org.json.JSONObject;

import java.util.Map;

import analytics.AnalyticsAgent;

/**
 * The app's event reporter (core., stat. and oe.StatReporter stand here): every event goes to the
 * analytics agent with its JSON payload.
 */
public final class StatReporter {
    private static int sOpenStyle;

    private StatReporter() {
    }

    public static void onEvent(String eventId) {
        AnalyticsAgent.getInstance().onEvent(eventId);
    }

    public static void onEvent(String eventId, String json) {
        AnalyticsAgent.getInstance().onEvent(eventId, json);
    }

    public static void onEvent(String eventId, JSONObject json) {
        onEvent(eventId, String.valueOf(json));
    }

    public static void report(String eventId, String json) {
        onEvent(eventId, json);
    }

    public static void onExtEvent(String eventId, JSONObject json) {
        onEvent(eventId, json);
    }

    public static void onExtEvent(String eventId, Map<String, ?> values) {
        onEvent(eventId, new JSONObject(values));
    }

    /** How the app was opened (3: from a local push); the app-open event carries it. */
    public static void setOpenStyle(int openStyle) {
        sOpenStyle = openStyle;
    }
}
