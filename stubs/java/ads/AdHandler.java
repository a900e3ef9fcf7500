package ads;

import android.app.Activity;

import log.Logger;

/** Stand-in for the ad SDK's ad handler: every load answers with no fill; no ad is shown. */
public class AdHandler {
    private int loads;
    private String error;

    public void load(Activity activity, Object extra, String key) {
        loads++;
        error = "no fill";
        Logger.info("ad " + key + ": " + error);
    }

    public int getLoadCount() {
        return loads;
    }

    public String getError() {
        return error;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
