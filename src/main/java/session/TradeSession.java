package session;

/** Holds the callback of the current photo purchase, if any. */
public final class TradeSession {
    private static Object sCallback;

    private TradeSession() {
    }

    public static void setCallback(Object callback) {
        sCallback = callback;
    }
}
