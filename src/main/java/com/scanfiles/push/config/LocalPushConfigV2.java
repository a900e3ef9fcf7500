package com.scanfiles.push.config;

import org.json.JSONObject;

import config.BaseConfig;

/** "local_push_config": registered at start; no code reads its fields yet. */
public class LocalPushConfigV2 extends BaseConfig {
    @Override
    protected void onParse(JSONObject json) {
    }
}
