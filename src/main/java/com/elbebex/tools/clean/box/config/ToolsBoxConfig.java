package com.elbebex.tools.clean.box.config;

import org.json.JSONObject;

import config.BaseConfig;

/** "md_tools_box_A0026": registered at start; no code reads its fields yet. */
public class ToolsBoxConfig extends BaseConfig {
    @Override
    protected void onParse(JSONObject json) {
    }
}
