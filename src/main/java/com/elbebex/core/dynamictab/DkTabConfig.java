/*
 * Parses the remote "tabs" array into Tab entries kept in config order, and getTabs hands out that
 * list for TabFactory to filter and turn into tab items.
 */
package com.elbebex.core.dynamictab;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import config.BaseConfig;

/** "tab_setting": the main screen's tabs, in order: id, text and page class of each. */
public class DkTabConfig extends BaseConfig {
    public static class Tab {
        public String id;
        public String text;
        public String page;
    }

    private final List<Tab> tabs = new ArrayList<>();

    @Override
    protected void onParse(JSONObject json) {
        JSONArray array = json.optJSONArray("tabs");
        // A missing "tabs" array leaves the list empty, and elements that are not JSON objects are
        // skipped; optString turns an absent field into an empty string, never null.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                Tab tab = new Tab();
                tab.id = item.optString("id");
                tab.text = item.optString("text");
                tab.page = item.optString("page");
                tabs.add(tab);
            }
        }
    }

    public List<Tab> getTabs() {
        // This is the live list itself, not a copy.
        return tabs;
    }
}
