package ad;

import com.elbebex.browser.WkBrowserWebView;

import log.Logger;

/**
 * Stand-in for the reward-video ad SDK, which can't be had: every request ends with no fill, so
 * no ad is shown and no reward is given.
 */
public final class RewardAdManager {
    private RewardAdManager() {
    }

    public static void showRewardVideo(WkBrowserWebView webView, Object listener) {
        Logger.info("reward video: no fill");
    }
}
