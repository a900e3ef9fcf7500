package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import log.Logger;

/**
 * Stand-in for the ad SDK's reward video, interstitial and banner loads: the SDK can't be had,
 * so every load answers on the main thread with no fill and no ad is shown.
 */
public final class AdLoader {
    public static final int NO_FILL = 20001;

    public interface Listener {
        void onLoaded(AdInfo<Object, Object, Object> ad);

        void onFailed(int code, String msg);
    }

    private AdLoader() {
    }

    /** type: "reward", "interstitial" or "banner"; scene: the ad scene of the load. */
    public static void load(Context context, String type, String scene, Listener listener) {
        Logger.info("ad " + type + " " + scene + ": no fill");
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(NO_FILL, "no fill"));
    }
}
