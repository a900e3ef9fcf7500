/*
 * Holds three thresholds for the clean home, read from remote config. ConfigManager.getConfig
 * fills a new instance on each getInstance or getConfig call. A missing key, or a class never
 * registered under a key, leaves its field at 0, because the optLong and optInt calls here pass no
 * default.
 */
package com.scanfiles.config;

import org.json.JSONObject;

import config.BaseConfig;
import config.ConfigManager;
import core.AppContext;

/** "clean_home_config": the clean home's thresholds. */
public class CleanHomeConfig extends BaseConfig {
    private long cleanThresholdMb;
    private long sizeReduceHours;
    private int memoryPercent;

    public static CleanHomeConfig getInstance() {
        return ConfigManager.getInstance(AppContext.get()).getConfig(CleanHomeConfig.class);
    }

    public static CleanHomeConfig getConfig() {
        return getInstance();
    }

    @Override
    protected void onParse(JSONObject json) {
        cleanThresholdMb = json.optLong("clean_threshold_mb");
        sizeReduceHours = json.optLong("size_reduce_hours");
        memoryPercent = json.optInt("memory_percent");
    }

    /** Junk of at most this many MB needs no clean. */
    public long getCleanThreshold() {
        return cleanThresholdMb;
    }

    /**
     * Reads the same field as getCleanThreshold, clean_threshold_mb.
     */
    public long getCacheCleanThresholdMb() {
        return cleanThresholdMb;
    }

    public long getSizeReduceHours() {
        return sizeReduceHours;
    }

    public int getMemoryPercent() {
        return memoryPercent;
    }
}
