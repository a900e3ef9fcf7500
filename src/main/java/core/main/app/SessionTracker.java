package core.main.app;

import android.os.SystemClock;

/** Keeps the time of the user's last action in the app. */
public final class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();

    private long lastActive;

    private SessionTracker() {
    }

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public void update() {
        lastActive = SystemClock.elapsedRealtime();
    }
}
