/*
 * Reads the back-press switch and interval from remote config; getInstance returns the parsed
 * object that ConfigManager holds for this class.
 */
package com.elbebex.tools.connect.header.config;

import org.json.JSONObject;

import config.BaseConfig;
import config.ConfigManager;
import core.AppContext;

/** "all_in_one_backpop": the back-press switch and the least time (ms) between two handled presses. */
public class BackPressConfig extends BaseConfig {
    private boolean on;
    private long interval;

    public static BackPressConfig getInstance() {
        return ConfigManager.getInstance(AppContext.get()).getConfig(BackPressConfig.class);
    }

    @Override
    protected void onParse(JSONObject json) {
        // Only "switch" equal to 1 turns it on, and a missing or other value leaves it off; a
        // missing "interval" gives 2000 ms.
        on = json.optInt("switch", 0) == 1;
        interval = json.optLong("interval", 2000);
    }

    public boolean isOn() {
        return on;
    }

    public long getInterval() {
        return interval;
    }
}
