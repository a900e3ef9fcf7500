/*
 * Answers the ad SDK's configuration questions for each scene key. A scene is enabled only when
 * its AdSource exists, passes the optional limit check and reports status 1. Caching and show
 * reporting are on, and click reporting, limiting and debug are off, for every scene. The ad type
 * letter is picked per scene.
 */
package wifi.ad.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.elbebex.advertise.wifiad.config.WifiListAdConfig;

import appconfig.AppConfigManager;
import adapi.AdConfigBase;
import adsource.AdSource;

/**
 * Wifi Ad Configuration
 */
public class AdConfig extends AdConfigBase {
    public final Context context;

    public AdConfig(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAdEnabled(String ad) {
        AdSource source = AdSceneUtils.getAdSource(ad);

        boolean limitCheckEnabled = AppConfigManager.getInstance().isLimitCheckEnabled();

        // Short-circuit order matters: with the global limit check off, isWithinLimit is never
        // called, so only a non-null source and getStatus(ad) == 1 decide the result.
        return source != null && (!limitCheckEnabled || source.isWithinLimit(ad)) && source.getStatus(ad) == 1;
    }

    @Override
    public boolean isCacheEnabled(String ad) {
        return true;
    }

    @Override
    public boolean isShowReportEnabled(String ad) {
        return true;
    }

    @Override
    public boolean isClickReportEnabled(String ad) {
        return false;
    }

    @Override
    public boolean isLimited(String ad) {
        return false;
    }

    @Override
    public String getSceneKey(String ad) {
        return ad;
    }

    @Override
    public boolean isDebugEnabled(String ad) {
        return false;
    }

    @Override
    public String getAdType(String ad) {
        if (TextUtils.equals(ad, "feed_connect")) {
            return WifiListAdConfig.getConfig().getAdType();
        }

        if (AdSceneUtils.isBenefitsScene(ad)) {
            return "G";
        }

        if (TextUtils.equals("resultpage_feed", ad) || TextUtils.equals("resultpage_feed_banner", ad)) {
            return "B";
        }

        return "F";
    }
}
