/*
 * Keeps a static list of connect listeners and calls each one, in registration order, when
 * notifyConnect runs.
 */
package netevent;

import com.elbebex.core.model.WkAccessPoint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands connect events to the registered listeners. */
public final class EventRegistry {
    /**
     * Copy-on-write, so a listener can register or unregister during notifyConnect without
     * breaking the loop, which runs over a snapshot.
     */
    private static final List<ConnectListener> sListeners = new CopyOnWriteArrayList<>();

    private EventRegistry() {
    }

    public static void register(ConnectListener listener) {
        if (!sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void unregister(ConnectListener listener) {
        sListeners.remove(listener);
    }

    public static void notifyConnect(WkAccessPoint ap, int netStatus) {
        for (ConnectListener l : sListeners) {
            l.onConnect(ap, netStatus);
        }
    }
}
