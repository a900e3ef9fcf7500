package com.elbebex.tools.clean.main.config;

import org.json.JSONObject;

import config.BaseConfig;

/** "md_mine_A0026": registered at start; no code reads its fields yet. */
public class MineConfig extends BaseConfig {
    @Override
    protected void onParse(JSONObject json) {
    }
}
