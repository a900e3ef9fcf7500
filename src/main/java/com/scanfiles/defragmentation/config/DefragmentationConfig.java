package com.scanfiles.defragmentation.config;

import org.json.JSONObject;

import config.BaseConfig;
import config.ConfigManager;
import core.AppContext;

/** Remote config "defragmentation" (default assets/config/defragmentation.json); sizes in MB. */
public class DefragmentationConfig extends BaseConfig {
    public static final String KEY = "defragmentation";

    /** What gathers per day since the last clean. */
    public long dailySize;
    /** The most that gathers. */
    public long maxSize;
    /** What a phone that was never cleaned holds. */
    public long initSize;

    public static DefragmentationConfig load() {
        ConfigManager manager = ConfigManager.getInstance(AppContext.getContext());
        manager.registerConfig(KEY, DefragmentationConfig.class);
        return manager.getConfig(DefragmentationConfig.class);
    }

    @Override
    protected void onParse(JSONObject json) {
        dailySize = json.optLong("dailySize", 50);
        maxSize = json.optLong("maxSize", 1024);
        initSize = json.optLong("initSize", 300);
    }
}
