/*
 * Holds a single on/off value for a Wi-Fi-list rewarded placement and answers the AdSource queries
 * with it and with fixed constants. getInstance takes the ConfigManager copy or builds one whose
 * switch starts at 1. onLoad and onUpdate both pass the JSON to parseJson, which reads only that
 * switch.
 */
package com.elbebex.advertise.config.benefit;

import android.content.Context;

import com.elbebex.adsdk.config.AbstractAdsConfig;

import oe.AppContext;

import org.json.JSONObject;

import ve.ConfigManager;

import zb.AdSource;

/**
 *  wifi列表激励视频
 */
public class TaskWifiListRewardAdConfig extends AbstractAdsConfig implements AdSource {

    public int wifiConnSwitch; // 激励视频广告总开关

    public static TaskWifiListRewardAdConfig getInstance() {
        ConfigManager cm = ConfigManager.getInstance(AppContext.getContext());
        TaskWifiListRewardAdConfig config = cm.getConfig(TaskWifiListRewardAdConfig.class);
        if (config == null) {
            config = new TaskWifiListRewardAdConfig(AppContext.getContext());
        }
        return config;
    }

    public TaskWifiListRewardAdConfig(Context context) {
        super(context);
        wifiConnSwitch = 1;
    }

    @Override
    public void onLoad(JSONObject json) {
        parseJson(json);
    }

    @Override
    public void onUpdate(JSONObject json) {
        parseJson(json);
    }

    public void parseJson(JSONObject json) {
        // Null input keeps the current switch.
        if (json == null) {
            return;
        }

        // A missing key keeps the value already set rather than resetting to a fixed default.
        wifiConnSwitch = json.optInt("wificonn_switch", wifiConnSwitch);
    }

    public boolean isWifiConnSwitchOn() {
        // Only exactly 1 counts as on; any other number is off.
        return wifiConnSwitch == 1;
    }

    @Override
    public boolean isNormalUseHighClose() {
        return false;
    }

    @Override
    public double getHighWeight() {
        return 2.5d;
    }

    @Override
    public int getPriorityCacheSize(String scenes, String rid) {
        return 1;
    }

    @Override
    public boolean isAdEnabled(String rid) {
        return true;
    }

    @Override
    public int getWholeSwitch(String parame) {
        // The same field also serves as the whole-placement switch, so turning it off affects both
        // answers.
        return wifiConnSwitch;
    }

    @Override
    public int getPriorityDelayTime() {
        return 1000;
    }

    @Override
    public String getParallelStrategy(String rid, String mold) {
        return "";
    }

    @Override
    public int getOneToMultiNum(String rid) {
        // Returned as-is with no clamp, so callers get 0 here.
        return 0;
    }

    @Override
    public long getAdSourceTimeout(int adsrc) {
        // Every source gets 120; there is no per-source map in this class.
        return 120;
    }

    @Override
    public long getTotalResponseTime() {
        return 0;
    }
}
