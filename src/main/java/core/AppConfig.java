package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's build settings: its environment, its channel and named values such as
 * "buy_goods_host". They are read from the "app_config" preferences, which runs and tests write.
 */
public final class AppConfig {
    private static final AppConfig sConfig = new AppConfig();

    private AppConfig() {
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /** The server environment the app runs against; null for the default one. */
    public static String getEnvironment() {
        return prefs().getString("environment", null);
    }

    public static AppConfig getConfig() {
        return sConfig;
    }

    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public String getChannel() {
        return prefs().getString("channel", "default");
    }
}
