package config;

import org.json.JSONObject;

/** A config class: ConfigManager hands it the JSON of the key it was registered under. */
public abstract class BaseConfig {
    protected abstract void onParse(JSONObject json);
}
