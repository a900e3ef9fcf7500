package config;

import org.json.JSONObject;

import core.AppContext;

/** One field of a remote-config key's JSON (see ConfigManager), or the default when absent. */
public final class FeatureConfig {
    private FeatureConfig() {
    }

    private static JSONObject json(String key) {
        return ConfigManager.getInstance(AppContext.getContext()).getJsonObject(key);
    }

    public static String optString(String key, String field, String def) {
        JSONObject json = json(key);
        return json == null ? def : json.optString(field, def);
    }

    public static int optInt(String key, String field, int def) {
        JSONObject json = json(key);
        return json == null ? def : json.optInt(field, def);
    }
}
