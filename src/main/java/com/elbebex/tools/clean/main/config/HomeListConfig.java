package com.elbebex.tools.clean.main.config;

import org.json.JSONObject;

import config.BaseConfig;

/** "md_clean_home_A0026": registered at start; no code reads its fields yet. */
public class HomeListConfig extends BaseConfig {
    @Override
    protected void onParse(JSONObject json) {
    }
}
