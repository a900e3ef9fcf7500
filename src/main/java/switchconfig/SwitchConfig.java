package switchconfig;

import org.json.JSONObject;

import config.ConfigManager;
import core.AppContext;

/** Feature switches: the "switch_config" config object, name -> 1 (on) or 0 (off, the default). */
public final class SwitchConfig {
    private SwitchConfig() {
    }

    public static boolean isOn(String name) {
        JSONObject json = ConfigManager.getInstance(AppContext.get()).getJsonObject("switch_config");
        return json != null && json.optInt(name, 0) == 1;
    }
}
