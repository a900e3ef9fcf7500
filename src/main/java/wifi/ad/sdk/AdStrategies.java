/*
 * Holds the built-in waterfall strategies as JSON strings, maps scene keys onto a smaller set of
 * canonical keys, and resolves app ids by network id. Each strategy string is a single level whose
 * adStrategy array lists the slots with their style and src, and whose ratios array has one entry
 * per slot.
 */
package wifi.ad.sdk;

import android.text.TextUtils;

/**
 * Ad Strategies
 */
public class AdStrategies {

    public static String getFullscreenStrategy() {
        return "[{\"level\":1,\"ecpm\":\"1\",\"gcpm\":\"1\",\"ccpm\":\"1\",\"ratios\":[\"200\",\"100\"],\"adStrategy\":[{\"di\":\"YOUR_SLOT_ID_1\",\"bidtype\":2,\"style\":\"fullscreen\",\"count\":1,\"src\":\"C1\"},{\"di\":\"YOUR_SLOT_ID_2\",\"bidtype\":2,\"style\":\"interstitial\",\"count\":1,\"src\":\"G1\"}]}]";
    }

    public static String getDefaultStrategy() {
        return "";
    }

    public static String getFallbackStrategy() {
        return "";
    }

    public static String getSplashStrategy() {
        return "[{\"level\":1,\"ecpm\":\"1\",\"gcpm\":\"1\",\"ccpm\":\"1\",\"ratios\":[\"200\",\"100\"],\"adStrategy\":[{\"di\":\"YOUR_SLOT_ID_3\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"C1\"},{\"di\":\"YOUR_SLOT_ID_4\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"G1\"}]}]";
    }

    public static String getInterstitialStrategy(boolean isExist) {
        // When isExist is true the empty string is returned; otherwise it returns a fullscreen
        // plus interstitial pair in the same shape as getFullscreenStrategy, with different slot
        // ids.
        return isExist ? "" : "[{\"level\":1,\"ecpm\":\"1\",\"gcpm\":\"1\",\"ccpm\":\"1\",\"ratios\":[\"200\",\"100\"],\"adStrategy\":[{\"di\":\"YOUR_SLOT_ID_5\",\"bidtype\":2,\"style\":\"fullscreen\",\"count\":1,\"src\":\"C1\"},{\"di\":\"YOUR_SLOT_ID_6\",\"bidtype\":2,\"style\":\"interstitial\",\"count\":1,\"src\":\"G1\"}]}]";
    }

    public static String getFeedStrategy() {
        // Three slots with sources C1, G1 and K1, so ratios carries three values here against two
        // in the fullscreen and splash strategies.
        return "[{\"level\":1,\"ecpm\":\"1\",\"gcpm\":\"1\",\"ccpm\":\"1\",\"ratios\":[\"200\",\"100\",\"100\"],\"adStrategy\":[{\"di\":\"YOUR_SLOT_ID_7\",\"bidtype\":2,\"style\":\"feed\",\"count\":1,\"src\":\"C1\"},{\"di\":\"YOUR_SLOT_ID_8\",\"bidtype\":2,\"style\":\"feed\",\"count\":1,\"src\":\"G1\"},{\"di\":\"YOUR_SLOT_ID_9\",\"bidtype\":2,\"style\":\"feed\",\"count\":1,\"src\":\"K1\"}]}]";
    }

    public static String getFeedStrategyB() {
        return "[{\"level\":1,\"ecpm\":\"1\",\"gcpm\":\"1\",\"ccpm\":\"1\",\"ratios\":[\"200\",\"100\",\"100\"],\"adStrategy\":[{\"di\":\"YOUR_SLOT_ID_10\",\"bidtype\":2,\"style\":\"feed\",\"count\":1,\"src\":\"C1\"},{\"di\":\"YOUR_SLOT_ID_11\",\"bidtype\":2,\"style\":\"feed\",\"count\":1,\"src\":\"G1\"},{\"di\":\"YOUR_SLOT_ID_12\",\"bidtype\":2,\"style\":\"feed\",\"count\":1,\"src\":\"K1\"}]}]";
    }

    public static String normalizeScene(String ad) {
        // These nine tool reward scenes are tested before the general reward prefix branch below,
        // so they map to reward_security_check instead of falling into fullscreen_security_check.
        if (TextUtils.equals("reward_security_check", ad) || TextUtils.equals("reward_signal_check", ad) || TextUtils.equals("reward_speed_check", ad)
                || TextUtils.equals("reward_garbage_clean", ad) || TextUtils.equals("reward_thermal_control", ad) || TextUtils.equals("reward_wechat_clean", ad)
                || TextUtils.equals("reward_defragmentation", ad) || TextUtils.equals("reward_net_acc", ad) || TextUtils.equals("reward_camera_scan", ad)) {
            return "reward_security_check";
        } else if (ad.startsWith("reward") && !AdSceneUtils.isBenefitsScene(ad) && !AdSceneUtils.isZddScene(ad)) {
            return "fullscreen_security_check";
        } else if (TextUtils.equals("fullscreen_security_check", ad) || TextUtils.equals("fullscreen_security_check_out", ad) || TextUtils.equals("fullscreen_signal_check", ad)
                || TextUtils.equals("fullscreen_speed_check", ad) || TextUtils.equals("fullscreen_speed_check_out", ad) || TextUtils.equals("fullscreen_clean", ad)
                || TextUtils.equals("fullscreen_clean_out", ad) || TextUtils.equals("fullscreen_cool", ad) || TextUtils.equals("fullscreen_cool_out", ad)
                || TextUtils.equals("fullscreen_wechat_clean", ad) || TextUtils.equals("fullscreen_defragmentation", ad) || TextUtils.equals("fullscreen_net_acc", ad)
                || TextUtils.equals("fullscreen_camera", ad)) {
            return "fullscreen_security_check";
        } else if (TextUtils.equals("resultpage_feed", ad) || TextUtils.equals("resultpage_feed_banner", ad)) {
            return "resultpage_feed";
        } else if (TextUtils.equals("feed_security_check", ad) || TextUtils.equals("feed_signal_check", ad) || TextUtils.equals("feed_speed_check", ad)
                || TextUtils.equals("feed_speeding", ad) || TextUtils.equals("feed_clean", ad) || TextUtils.equals("feed_cool", ad)
                || TextUtils.equals("feed_wechat_clean", ad) || TextUtils.equals("feed_defragmentation", ad) || TextUtils.equals("feed_net_acc", ad)
                || TextUtils.equals("feed_camera", ad)) {
            return "resultpage_feed";
        } else if (TextUtils.equals(ad, "feed_high") || TextUtils.equals(ad, "feed_charge") || TextUtils.equals(ad, "feed_normal")) {
            return "feed_high";
        } else {
            return ad;
        }
    }

    public static String getAppId(int networkId) {
        // Only network ids 1, 5, 7 and 6 have app ids; any other id, including 0 or a negative
        // one, returns the empty string.
        if (networkId == 1) {
            return "YOUR_APP_ID_1";
        } else if (networkId == 5) {
            return "YOUR_APP_ID_2";
        } else if (networkId == 7) {
            return "YOUR_APP_ID_3";
        } else if (networkId == 6) {
            return "YOUR_APP_ID_4";
        } else {
            return "";
        }
    }
}
