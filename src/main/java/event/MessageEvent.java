package event;

/** An event on the app's event bus (org.greenrobot EventBus): a code such as 1000, 1001, 1002. */
public class MessageEvent {
    private final Object data;

    public MessageEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
