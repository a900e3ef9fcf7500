package com.elbebex.tools.connect.header.config;

import org.json.JSONObject;

import config.BaseConfig;

/** "md_connect_home_A0026": registered at start; no code reads its fields yet. */
public class ConnectListConfig extends BaseConfig {
    @Override
    protected void onParse(JSONObject json) {
    }
}
