/*
 * Starts the ad stack: registers the application with AdSdkManager under the name WifiApp with an
 * AdEventListener, then initializes AdSdk with an AdServiceProvider.
 */
package wifi.ad.sdk;

import android.app.Application;

import adservice.AdSdkManager;
import adevent.AdEventListener;
import adsdk.AdSdk;

/**
 * Wifi Ad Initialization
 */
public class WifiAdInitializer {

    public static void init(Application context) {
        AdSdkManager
                .getInstance()
                .init(context, "WifiApp")
                .setListener(new AdEventListener());

        // 初始化广告 SDK
        AdSdk.init(context, new AdServiceProvider(context));
    }
}
