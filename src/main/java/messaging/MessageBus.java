/*
 * Forwards receiver registration and removal to AppContext's handler methods, so callers only need
 * this class.
 */
package messaging;

import core.AppContext;

/** The app's message hub, under this name. */
public final class MessageBus {
    private MessageBus() {
    }

    public static void register(MessageReceiver receiver) {
        AppContext.registerHandler(receiver);
    }

    public static void unregister(MessageReceiver receiver) {
        AppContext.unregisterHandler(receiver);
    }
}
