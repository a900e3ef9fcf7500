package msg;

import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's message hub: a message posted here reaches every registered handler that takes its id. */
public class MessageCenter {
    private final List<MsgHandler> handlers = new CopyOnWriteArrayList<>();

    public void register(MsgHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void unregister(MsgHandler handler) {
        handlers.remove(handler);
    }

    public void post(Message msg) {
        for (MsgHandler handler : handlers) {
            if (handler.accepts(msg.what)) {
                Message copy = Message.obtain(msg);
                copy.setTarget(handler);
                handler.sendMessage(copy);
            }
        }
    }
}
