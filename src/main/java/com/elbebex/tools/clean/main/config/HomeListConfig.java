/*
 * Parses the config's items array into HomeListItem rows, kept in array order for getItems to hand
 * out.
 */
package com.elbebex.tools.clean.main.config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import config.BaseConfig;
import model.HomeListItem;

/** "md_clean_home_A0026": the home tool list, {"items": [{id, title, subTitle, action}]}. */
public class HomeListConfig extends BaseConfig {
    private final List<HomeListItem> items = new ArrayList<>();

    @Override
    protected void onParse(JSONObject json) {
        JSONArray list = json.optJSONArray("items");
        // A missing or non-array items key ends the loop at once, so the list stays empty.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            // Absent fields fall back to 0 for the id and empty text for the strings.
            items.add(new HomeListItem(item.optInt("id"), item.optString("title"),
                    item.optString("subTitle"), item.optString("action")));
        }
    }

    public List<HomeListItem> getItems() {
        return items;
    }
}
