package scanner;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import et.ScanItem;
import pt.ScanRunner;

/** The junk scan under the names the silent background scan uses: the same engine as the home scan. */
public class GarbageScanner extends ScanRunner {
    public interface Callback {
        void onFinish(boolean result);
    }

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    /** Scans, then calls back on the scan's thread. */
    public void startScan(Callback callback) {
        init(context);
        postDelayed(0, () -> {
            callback.onFinish(true);
            return null;
        });
    }

    public HashMap<Integer, ScanItem> getScanResult() {
        return getNodes();
    }

    public HashMap<Integer, ArrayList<ScanItem>> getScanDetail() {
        return getChildNodes();
    }
}
