package ad;

/**
 * Stand-in for the ad SDK's result-page ad manager (the ad SDK can't be had). The feed and banner
 * slots are switched on, but no ad ever fills, so the loaded listener is never called.
 */
public final class ResultAdManager {
    private static ResultAdManager sInstance;
    private Runnable onAdLoadedListener;

    public static synchronized ResultAdManager getInstance() {
        if (sInstance == null) {
            sInstance = new ResultAdManager();
        }
        return sInstance;
    }

    public boolean isFeedAdEnabled() {
        return true;
    }

    public boolean isBannerAdEnabled() {
        return true;
    }

    /** 1-based place of the feed ad among the result cards. */
    public int getFeedAdPosition() {
        return 2;
    }

    public void setOnAdLoadedListener(Runnable listener) {
        onAdLoadedListener = listener;
    }

    public static synchronized void release() {
        if (sInstance != null) {
            sInstance.onAdLoadedListener = null;
        }
        sInstance = null;
    }
}
