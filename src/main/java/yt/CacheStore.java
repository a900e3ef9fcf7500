/*
 * Saves scan results as JSON strings in the "scan_cache" preferences, one per key, and reads them
 * back with their save time. save turns each type's item list into a JSON array under the type
 * number as text, and load turns that back into an Entry. Both are synchronized on the class, so a
 * load never runs in the middle of a save.
 */
package yt;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import core.AppContext;
import et.ScanItem;
import log.Logger;

/** The last scan result under a key ("clean_cache"), with the time it was saved. */
public class CacheStore {
    private static final String PREFS = "scan_cache";

    /**
     * A loaded result: the save time and the item lists by type, as save wrote them.
     */
    public static class Entry {
        private final long time;
        private final HashMap<Integer, ArrayList<ScanItem>> nodes;

        Entry(long time, HashMap<Integer, ArrayList<ScanItem>> nodes) {
            this.time = time;
            this.nodes = nodes;
        }

        /** When it was saved, in ms. */
        public long getTime() {
            return time;
        }

        /** The items found, by type. */
        public HashMap<Integer, ArrayList<ScanItem>> getNodes() {
            return nodes;
        }
    }

    public static synchronized boolean save(String key, HashMap<Integer, ScanItem> nodes,
                                            HashMap<Integer, ArrayList<ScanItem>> childNodes) {
        try {
            JSONObject types = new JSONObject();
            for (Map.Entry<Integer, ArrayList<ScanItem>> e : childNodes.entrySet()) {
                JSONArray items = new JSONArray();
                // Walks a copy made in one step rather than iterating the scan's own list, which
                // the scan thread may still be adding to.
                for (ScanItem item : new ArrayList<>(e.getValue())) {
                    items.put(item.toJson());
                }
                // JSON keys are strings, so the type number is stored as text and parsed back in
                // load.
                types.put(String.valueOf(e.getKey()), items);
            }
            String json = new JSONObject().put("time", System.currentTimeMillis())
                    .put("nodes", types).toString();
            // commit writes synchronously, and its result is what save returns. Any failure while
            // building the JSON is logged and returns false.
            return prefs().edit().putString(key, json).commit();
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    public static synchronized Entry load(String key) {
        String json = prefs().getString(key, null);
        // A key that was never saved gives null, not an empty Entry.
        if (json == null) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(json);
            JSONObject types = root.getJSONObject("nodes");
            HashMap<Integer, ArrayList<ScanItem>> nodes = new HashMap<>();
            for (Iterator<String> it = types.keys(); it.hasNext(); ) {
                String type = it.next();
                JSONArray items = types.getJSONArray(type);
                ArrayList<ScanItem> list = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    list.add(ScanItem.fromJson(items.getJSONObject(i)));
                }
                // A type key that is not a number makes valueOf throw, so the whole load is logged
                // and returns null.
                nodes.put(Integer.valueOf(type), list);
            }
            // A missing time field fails the same way and returns null.
            return new Entry(root.getLong("time"), nodes);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    private static android.content.SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
