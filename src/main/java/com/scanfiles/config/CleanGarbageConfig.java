package com.scanfiles.config;

import org.json.JSONObject;

import config.BaseConfig;
import config.ConfigManager;
import core.AppContext;

/** The junk scan's config: timings of the scan, its cache and the cooling after a clean. */
public class CleanGarbageConfig extends BaseConfig {
    private int scanAnimTime;
    private long cacheIntervalHours;
    private long cacheValidHours;
    private long coolingMinutes;
    private boolean silentScan;
    private long scanIntervalHours;

    public static CleanGarbageConfig getInstance() {
        return ConfigManager.getInstance(AppContext.getContext()).getConfig(CleanGarbageConfig.class);
    }

    @Override
    protected void onParse(JSONObject json) {
        scanAnimTime = json.optInt("scanAnimTime", 5);
        cacheIntervalHours = json.optLong("cacheIntervalHours", 24);
        cacheValidHours = json.optLong("cacheValidHours", 2);
        coolingMinutes = json.optLong("coolingMinutes", 30);
        silentScan = json.optBoolean("silentScan", true);
        scanIntervalHours = json.optLong("scanIntervalHours", 6);
    }

    /** Seconds the scan animation runs. */
    public int getScanAnimTime() {
        return scanAnimTime;
    }

    /** A cached result younger than this stands in for a scan that has not finished. */
    public long getCacheIntervalHours() {
        return cacheIntervalHours;
    }

    /** A cached result younger than this is shown as valid. */
    public long getCacheValidHours() {
        return cacheValidHours;
    }

    /** Minutes after a clean in which no file scan runs. */
    public long getCoolingMinutes() {
        return coolingMinutes;
    }

    public boolean isSilentScanEnabled() {
        return silentScan;
    }

    public long getScanIntervalHours() {
        return scanIntervalHours;
    }
}
