/*
 * Reads the "camera_scan" JSON object from ConfigManager and looks up string settings in it,
 * falling back to the caller's default.
 */
package app.scan.config;

import android.text.TextUtils;

import core.AppContext;

import org.json.JSONObject;

import config.ConfigManager;

public class ScanConfig {
    public static JSONObject getScanConfig() {
        // Any exception while loading is swallowed and treated as having no config, so the method
        // returns null.
        try {
            ConfigManager configManager = ConfigManager.getInstance(AppContext.get());
            return configManager.getJsonObject("camera_scan");
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String getConfigString(String key, String def) {
        JSONObject jsonObject = getScanConfig();
        if (jsonObject == null) {
            return def;
        }
        String value = jsonObject.optString(key);
        // A missing or empty value (optString gives "") falls back to def, as does a missing
        // config.
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return def;
    }

}
