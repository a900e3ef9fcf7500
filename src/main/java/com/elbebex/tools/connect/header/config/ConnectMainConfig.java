/*
 * Holds two limits and the two ends of a reward range read from remote config. load returns the
 * instance that ConfigManager parses with the app context, and each accessor returns its parsed
 * value unchanged.
 */
package com.elbebex.tools.connect.header.config;

import org.json.JSONObject;

import config.BaseConfig;
import config.ConfigManager;
import core.AppContext;

/** "connect_main_config": the connect page's reward limits and reward range. */
public class ConnectMainConfig extends BaseConfig {
    private int firstLimit;
    private int secondLimit;
    private int rewardStart;
    private int rewardEnd;

    public static ConnectMainConfig load() {
        return ConfigManager.getInstance(AppContext.get()).getConfig(ConnectMainConfig.class);
    }

    @Override
    protected void onParse(JSONObject json) {
        // optInt yields 0 for a missing or non-numeric key, so an empty config gives 0 for both
        // limits and both range ends; a numeric string such as "5" reads as 5.
        firstLimit = json.optInt("first_limit");
        secondLimit = json.optInt("second_limit");
        rewardStart = json.optInt("reward_start");
        rewardEnd = json.optInt("reward_end");
    }

    public int firstLimit() {
        return firstLimit;
    }

    public int secondLimit() {
        return secondLimit;
    }

    public int rewardStart() {
        return rewardStart;
    }

    public int rewardEnd() {
        return rewardEnd;
    }
}
