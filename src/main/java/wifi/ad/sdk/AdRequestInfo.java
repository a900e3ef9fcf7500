/*
 * Supplies the request metadata the ad SDK attaches to each scene: numeric scene ids and source
 * tags chosen by matching the scene key, device identifiers built from the IMEI, and the current
 * network type with a signal value. The scene checks run in a fixed order, so a key that would
 * match several branches gets the first one.
 */
package wifi.ad.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import java.util.UUID;

import logging.Logger;
import adscene.AdSceneKeys;
import appcore.AppContext;
import appcore.RequestBuilder;
import appcore.WifiInfoUtils;
import adutil.HashUtils;
import adutil.IdGenerator;
import adutil.StringUtils;
import adapi.AdInfoBase;

/**
 * Ad Request Info
 */
public class AdRequestInfo extends AdInfoBase {

    @Override
    public String getAdId(String scene) {
        return null;
    }

    @Override
    public int[] getNetworkInfo(Context context) {
        // Ignores the passed context and reads the network state through the application context
        // from AppContext.
        return getNetworkTypeAndRssi(AppContext.getContext());
    }

    @Override
    public int getGid(String scene) {
        return 0;
    }

    @Override
    public String getAppId(int networkId) {
        return AdStrategies.getAppId(networkId);
    }

    @Override
    public String getSceneId(String ad) {
        // TextUtils.equals is null-safe, but a null key that misses these three names reaches
        // ad.startsWith and throws a NullPointerException, so callers must pass a non-null key.
        // Keys that match no branch yield an empty string.
        if (TextUtils.equals(ad, "feed_connect") || TextUtils.equals(ad, "feed_connect_menu") || TextUtils.equals(ad, "feed_connect_fail")) {
            return "91009";
        } else if (ad.startsWith(AdSceneKeys.SPLASH)) {
            return "55001";
        } else if (ad.startsWith(AdSceneKeys.SPLASH_SECONDARY)) {
            return "55002";
        } else if (AdSceneUtils.isToolScene(ad) || AdSceneUtils.isToolExtraScene(ad)) {
            return "71006";
        } else if (AdSceneKeys.isMineScene(ad)) {
            return "71016";
        } else if (AdSceneKeys.isCleanScene(ad)) {
            return "71001";
        } else if (ad.startsWith("reward")) {
            return "77777";
        } else {
            return "";
        }
    }

    @Override
    public String getSceneSource(String ad) {
        // Checked first, so a zdd scene is tagged zdd even if it also appears in a later list.
        if (AdSceneUtils.isZddScene(ad)) {
            return "zdd";
        }

        if (TextUtils.equals(ad, "feed_connect") || TextUtils.equals(ad, "feed_connect_menu") || TextUtils.equals(ad, "feed_connect_fail")
                || TextUtils.equals(ad, "reward_ap_menu") || TextUtils.equals(ad, "reward_home_connectList") || TextUtils.equals(ad, "reward_home_trumpet")
                || TextUtils.equals(ad, "reward_connected_header") || TextUtils.equals(ad, "reward_home_bubble") || TextUtils.equals(ad, "reward_home_redBag")) {
            return "connect";
        }

        if (AdSceneUtils.isBenefitsScene(ad)) {
            return "benefits";
        }

        if (AdSceneKeys.isMineScene(ad)) {
            return "mine";
        }

        if (AdSceneKeys.isCleanScene(ad)) {
            return "clean";
        }

        if (TextUtils.equals(AdSceneKeys.SPLASH, ad) || TextUtils.equals("interstitial_reward", ad)) {
            return "splash";
        }

        return "";
    }

    @Override
    public String getEncodedImei() {
        return StringUtils.encode(AppContext.getRequestBuilder().getImei());
    }

    @Override
    public String getDeviceId() {
        return generateDeviceId();
    }

    public static String generateDeviceId() {
        try {
            RequestBuilder bean = AppContext.getRequestBuilder();
            String imei = null;
            if (bean != null) {
                imei = bean.getImei();
            }

            // Both null and empty IMEIs fall back to a random UUID. The current time in
            // milliseconds is appended before hashing, so the hash input differs between calls
            // made at different milliseconds.
            if (TextUtils.isEmpty(imei)) {
                imei = UUID.randomUUID().toString();
            }
            return HashUtils.hash(imei + System.currentTimeMillis());
        } catch (Exception e) {
            // Any failure, including one thrown by the request builder or the hash, is logged and
            // answered with an id from IdGenerator instead.
            Logger.logError(e.toString());
            return IdGenerator.generate();
        }
    }

    /**
     * 获取网络类型及信号强度
     */
    public static int[] getNetworkTypeAndRssi(Context context) {
        // Index 0 holds the ConnectivityManager network type and index 1 the signal value. The
        // result is {-1, -1} for a null context, for no connected or connecting network, or for
        // any exception.
        int[] info = new int[]{-1, -1};

        if (context == null) {
            return info;
        }

        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = manager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                // The second slot depends on the type: Wi-Fi stores the RSSI (for example -55
                // gives {TYPE_WIFI, -55}), mobile stores the NetworkInfo subtype, and other types
                // keep 0. A null WifiInfo also leaves 0.
                int[] result = new int[]{netInfo.getType(), 0};
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    WifiInfo wifiInfo = WifiInfoUtils.getConnectionInfo(context);
                    if (wifiInfo != null) {
                        result[1] = wifiInfo.getRssi();
                    }
                } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    result[1] = netInfo.getSubtype();
                }
                return result;
            }
        } catch (Exception e) {
            Logger.logException("get network info exception", e);
        }
        return info;
    }
}
