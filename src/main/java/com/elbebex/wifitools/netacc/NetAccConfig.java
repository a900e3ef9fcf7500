package com.elbebex.wifitools.netacc;

import org.json.JSONObject;

import config.BaseConfig;

/** "clean_wifispeed": registered at start; no code reads its fields yet. */
public class NetAccConfig extends BaseConfig {
    @Override
    protected void onParse(JSONObject json) {
    }
}
