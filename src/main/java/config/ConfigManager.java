/*
 * Builds a new config object on every getConfig call and feeds it its key's JSON, so a change in
 * the remote_config prefs shows on the next call. The class-to-key registrations live in the
 * singleton, and getInstance carries them over when it rebuilds for another application context.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Remote config by key (config. and ve.ConfigManager stand here). A key's JSON is the one stored
 * in the "remote_config" prefs, else the default shipped as assets/config/KEY.json. A config
 * class registered for a key parses that JSON; an unregistered one keeps its own defaults.
 */
public class ConfigManager {
    private static ConfigManager sInstance;
    private final Context context;
    private final Map<Class<?>, String> configKeys = new HashMap<>();
    private final Set<String> keys = new HashSet<>();

    private ConfigManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConfigManager getInstance(Context context) {
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            ConfigManager old = sInstance;
            sInstance = new ConfigManager(context);
            if (old != null) {
                // the registrations stay: a key names the same config in any context
                sInstance.configKeys.putAll(old.configKeys);
                sInstance.keys.addAll(old.keys);
            }
        }
        return sInstance;
    }

    public static ConfigManager get(Context context) {
        return getInstance(context);
    }

    public synchronized void registerConfig(String key, Class<?> cls) {
        // A class maps to one key; registering it again replaces the earlier key.
        configKeys.put(cls, key);
        keys.add(key);
    }

    public synchronized void registerKey(String key) {
        keys.add(key);
    }

    public JSONObject getJsonConfig(String key) {
        return getJsonObject(key);
    }

    public JSONObject getJsonObject(String key) {
        SharedPreferences sp = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
        try {
            // A stored string wins over the asset; if it is not valid JSON the parse throws and
            // null comes back without trying the asset.
            String json = sp.getString(key, null);
            if (json != null) {
                return new JSONObject(json);
            }
            try (InputStream in = context.getAssets().open("config/" + key + ".json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new JSONObject(out.toString("UTF-8"));
            }
        } catch (Exception e) {
            // A missing asset, a read error or unparsable JSON all come out as null.
            return null;
        }
    }

    public <T> T getConfig(Class<T> cls) {
        try {
            // Each call builds a fresh instance through the no-argument constructor; a class
            // without an accessible one ends in IllegalStateException.
            T config = cls.getDeclaredConstructor().newInstance();
            if (config instanceof BaseConfig) {
                String key;
                synchronized (this) {
                    key = configKeys.get(cls);
                }
                // An unregistered class, or a key with no readable JSON, gets an empty object, so
                // onParse falls back to its opt defaults; a class that is not a BaseConfig is
                // returned unparsed.
                JSONObject json = key == null ? null : getJsonObject(key);
                ((BaseConfig) config).onParse(json == null ? new JSONObject() : json);
            }
            return config;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
