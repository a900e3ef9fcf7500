package com.scanfiles.config;

import org.json.JSONObject;

import config.BaseConfig;

/**
 * Clean settings: the countdown seconds after a clean ("count") and the channel this build is
 * published on ("channel": {"official": true|false}; local pushes re-post only off official ones).
 */
public class CleanConfig extends BaseConfig {
    private int count = 3;
    private ChannelConfig channelConfig = new ChannelConfig();

    @Override
    protected void onParse(JSONObject json) {
        count = json.optInt("count", count);
        JSONObject channel = json.optJSONObject("channel");
        if (channel != null) {
            channelConfig.official = channel.optBoolean("official", false);
        }
    }

    public int getCount() {
        return count;
    }

    public ChannelConfig getChannelConfig() {
        return channelConfig;
    }

    public static class ChannelConfig {
        private boolean official;

        public boolean isOfficial() {
            return official;
        }
    }
}
