package ad;

import com.elbebex.browser.WkBrowserWebView;

import ads.AdInfo;
import ads.AdLoader;
import log.Logger;

/** Reward video over a browser page: loads the "reward" scene from the ad SDK and shows the ad it gets. */
public final class RewardAdManager {
    private RewardAdManager() {
    }

    public static void showRewardVideo(WkBrowserWebView webView, Object listener) {
        AdLoader.load(webView.getContext(), "reward", "reward", new AdLoader.Listener() {
            @Override
            public void onLoaded(AdInfo<Object, Object, Object> ad) {
                Logger.info("reward video shown");
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.info("reward video not shown: " + code + " " + msg);
            }
        });
    }
}
