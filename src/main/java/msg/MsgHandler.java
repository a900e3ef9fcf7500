package msg;

import android.os.Handler;
import android.os.Looper;

/** A main-thread handler that takes the message ids it was made with from the message hub. */
public class MsgHandler extends Handler {
    private final int[] ids;

    public MsgHandler(int[] ids) {
        super(Looper.getMainLooper());
        this.ids = ids;
    }

    public boolean accepts(int what) {
        for (int id : ids) {
            if (id == what) {
                return true;
            }
        }
        return false;
    }
}
