package core.common.callback;

/** Result of a task: code 1 is success. */
public interface Callback {
    void onResult(int code, String msg, Object data);
}
