/*
 * Stores the ad-loading settings for a conversion-limit rewarded placement and feeds them to the
 * AdSource getters. Defaults live in the field initializers, and the constructor only forwards the
 * context to AbstractConfig. getInstance uses the ConfigManager copy when one exists and otherwise
 * builds a default one. Both onLoad and onUpdate delegate to parseJson, which replaces the fields
 * from JSON and rewrites keys 1 and 5 of timeoutMap.
 */
package com.elbebex.advertise.config.zdd;

import android.content.Context;

import java.util.HashMap;

import oe.AppContext;

import org.json.JSONObject;

import ve.AbstractConfig;
import ve.ConfigManager;

import zb.AdSource;

/**
 * 转化限制激励视频广告配置
 */
public class ZddConvertLimitConfig  extends AbstractConfig  implements AdSource {
    /**
     * Used only as parseJson's fallback for parallel_strategy; it matches the initial
     * parallelStrategy literal.
     */
    public String defaultStrategy = "[{\"level\":1,\"ecpm\":\"1\",\"gcpm\":\"1\",\"ccpm\":\"1\",\"ratios\":[\"200\",\"200\"],\"adStrategy\":[{\"di\":\"YOUR_CSJ_SLOT_ID_2\",\"bidtype\":2,\"style\":\"reward\",\"count\":1,\"src\":\"C1\"},{\"di\":\"YOUR_GDT_SLOT_ID_2\",\"bidtype\":2,\"style\":\"reward\",\"count\":1,\"src\":\"G1\"}]}]";

    public int wholeSwitch = 1; // 激励视频广告总开关
    public int csjOverdue = 60; //穿山甲请求时间
    public int gdtOverdue = 120; //广点通请求时间
    public String parallelStrategy = "[{\"level\":1,\"ecpm\":\"1\",\"gcpm\":\"1\",\"ccpm\":\"1\",\"ratios\":[\"200\",\"200\"],\"adStrategy\":[{\"di\":\"YOUR_CSJ_SLOT_ID_2\",\"bidtype\":2,\"style\":\"reward\",\"count\":1,\"src\":\"C1\"},{\"di\":\"YOUR_GDT_SLOT_ID_2\",\"bidtype\":2,\"style\":\"reward\",\"count\":1,\"src\":\"G1\"}]}]";
    public int oneToMultiNum = 1;
    public int respTimeTotal = 5 * 1000;// 并行广告获取超时时间

    /**
     * Empty until the first parse, which getAdSourceTimeout detects to seed its own defaults.
     */
    public HashMap<Integer, Integer> timeoutMap = new HashMap<>(); // 按广告源区分的请求超时时间，1 为穿山甲，5 为广点通

    public static ZddConvertLimitConfig getInstance() {
        ConfigManager cm = ConfigManager.getInstance(AppContext.getContext());
        ZddConvertLimitConfig config = cm.getConfig(ZddConvertLimitConfig.class);
        if (config == null) {
            config = new ZddConvertLimitConfig(AppContext.getContext());
        }
        return config;
    }

    public ZddConvertLimitConfig(Context context) {
        super(context);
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
        // With null the object keeps its initial or last-parsed values.
        if (json == null) {
            return;
        }

        // Only whole_switch falls back to its current value. The rest revert to fixed defaults, so
        // an update that omits resptime_total sets 5000 again.
        wholeSwitch = json.optInt("whole_switch", wholeSwitch);
        oneToMultiNum = json.optInt("onetomulti_num", 1);
        csjOverdue = json.optInt("csj_overdue", 60);
        gdtOverdue = json.optInt("gdt_overdue", 120);
        respTimeTotal = json.optInt("resptime_total", 5000);
        parallelStrategy = json.optString("parallel_strategy", defaultStrategy);

        // Refreshes the two per-source timeouts on every parse; for example, csj_overdue 45 makes
        // adsrc 1 return 45.
        timeoutMap.put(1, csjOverdue);
        timeoutMap.put(5, gdtOverdue);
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
        // Guarantees at least 1 even if onetomulti_num is 0 or negative.
        return Math.max(1, oneToMultiNum);
    }

    @Override
    public long getAdSourceTimeout(int adsrc) {
        // Seeding runs only while nothing has been parsed. After a parse, only keys 1 and 5 exist,
        // and every other source, such as 2, gets 120 from the last line.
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
