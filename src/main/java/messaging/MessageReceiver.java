package messaging;

import msg.MsgHandler;

/** A handler of one message id from the app's message hub. */
public abstract class MessageReceiver extends MsgHandler {
    public MessageReceiver(int id) {
        super(new int[]{id});
    }
}
