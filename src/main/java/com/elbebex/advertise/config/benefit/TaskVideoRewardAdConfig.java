/*
 * Holds the ad-loading settings for one rewarded-video placement and hands them to the ad SDK
 * through the AdSource overrides. getInstance asks ConfigManager for its copy, and only when none
 * comes back does it build a new instance with the constructor's defaults. onLoad and onUpdate
 * both run parseJson, which overwrites the fields from a JSON object and then refills timeoutMap.
 * The getters only read these fields, so a new value shows up after the next parse.
 */
package com.elbebex.advertise.config.benefit;

import android.content.Context;

import com.elbebex.adsdk.config.AbstractAdsConfig;

import java.util.HashMap;

import jc.AdStrategyDefaults;

import oe.AppContext;

import org.json.JSONObject;

import ve.ConfigManager;

import zb.AdSource;

/**
 *  金币任务视频激励
 */
public class TaskVideoRewardAdConfig extends AbstractAdsConfig implements AdSource {

    public int wholeSwitch; // 激励视频广告总开关
    public int csjOverdue; //穿山甲请求时间
    public int gdtOverdue; //广点通请求时间
    public int oneToMultiNum;
    public int rewardSwitch; // 看视频获取奖励开关
    public int respTimeTotal;// 并行广告获取超时时间

    /**
     * Stays empty until parseJson runs, and after that it holds only keys 1 and 5.
     */
    public HashMap<Integer, Integer> timeoutMap; // 按广告源区分的请求超时时间，1 为穿山甲，5 为广点通

    /**
     * The constructor uses this as its starting strategy, and parseJson falls back to it when
     * parallel_strategy is absent.
     */
    public String defaultStrategy = AdStrategyDefaults.getStrategy("reward_benefits_task");
    public String parallelStrategy;

    public static TaskVideoRewardAdConfig getInstance() {
        ConfigManager cm = ConfigManager.getInstance(AppContext.getContext());
        TaskVideoRewardAdConfig config = cm.getConfig(TaskVideoRewardAdConfig.class);
        // Each call that gets null here creates a separate object that holds only constructor
        // defaults.
        if (config == null) {
            config = new TaskVideoRewardAdConfig(AppContext.getContext());
        }
        return config;
    }

    public TaskVideoRewardAdConfig(Context context) {
        super(context);
        wholeSwitch = 1;
        csjOverdue = 60;
        gdtOverdue = 120;
        parallelStrategy = defaultStrategy;
        oneToMultiNum = 2;
        rewardSwitch = 1;

        respTimeTotal = 5 * 1000;
        timeoutMap = new HashMap<>();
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
        // A null object leaves every field, including timeoutMap, unchanged.
        if (json == null) {
            return;
        }

        wholeSwitch = json.optInt("whole_switch", 1);
        // Missing keys fall back to fixed values, not to the current ones. So an update without
        // onetomulti_num sets 1 even though the constructor starts at 2, and reward_switch is the
        // only key here that keeps its current value.
        oneToMultiNum = json.optInt("onetomulti_num", 1);
        rewardSwitch = json.optInt("reward_switch", rewardSwitch);
        csjOverdue = json.optInt("csj_overdue", 60);
        gdtOverdue = json.optInt("gdt_overdue", 120);
        respTimeTotal = json.optInt("resptime_total", 5000);
        parallelStrategy = json.optString("parallel_strategy", defaultStrategy);

        // Copies the two per-source values into the map that getAdSourceTimeout reads; for
        // example, csj_overdue 30 makes key 1 return 30.
        timeoutMap.put(1, csjOverdue);
        timeoutMap.put(5, gdtOverdue);
    }

    public boolean isRewardSwitchOn() {
        return rewardSwitch == 1;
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
        return wholeSwitch;
    }

    @Override
    public int getPriorityDelayTime() {
        return 1000;
    }

    @Override
    public String getParallelStrategy(String rid, String mold) {
        return parallelStrategy;
    }

    @Override
    public int getOneToMultiNum(String rid) {
        // A configured 0 or a negative count still yields 1.
        return Math.max(1, oneToMultiNum);
    }

    @Override
    public long getAdSourceTimeout(int adsrc) {
        // Before any parse the map is empty, so keys 1, 5 and 2 are seeded with 120. After a
        // parse, key 2 is absent, but the final return still gives 120.
        if (timeoutMap.size() <= 0) {
            timeoutMap.put(1, 120);
            timeoutMap.put(5, 120);
            timeoutMap.put(2, 120);
        }
        if (timeoutMap.containsKey(adsrc)) {
            return timeoutMap.get(adsrc);
        }
        return 120;
    }

    @Override
    public long getTotalResponseTime() {
        return respTimeTotal;
    }
}
