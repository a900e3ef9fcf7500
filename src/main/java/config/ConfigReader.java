package config;

import org.json.JSONObject;

import core.AppContext;

/** One value of a remote config key's JSON. */
public final class ConfigReader {
    private ConfigReader() {
    }

    public static int getInt(String section, String key, int def) {
        JSONObject json = ConfigManager.getInstance(AppContext.get()).getJsonObject(section);
        return json == null ? def : json.optInt(key, def);
    }
}
