/*
 * Holds one defragment run: its items and cleaned size are fixed at construction, and three status
 * fields are set later by callers; parse rebuilds a run from JSON. In that JSON the items array,
 * cleanedSize and each item's type and size are required, so a missing one makes parse return
 * null. cleanDone, cleanTime and completed fall back to false and 0.
 */
package engine;

import com.scanfiles.defragmentation.model.DeFragmentationItemInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One clean run: its items, how much of them is cleaned, and how it ended. */
public class DefragInfo {
    private final List<DeFragmentationItemInfo> items;
    private final long cleanedSize;
    private boolean cleanDone;
    /**
     * Stays 0 until it is set, or when the parsed JSON has no cleanTime.
     */
    private long cleanTime;
    private boolean completed;

    public DefragInfo(List<DeFragmentationItemInfo> items, long cleanedSize) {
        this.items = items;
        this.cleanedSize = cleanedSize;
    }

    public List<DeFragmentationItemInfo> items() {
        return items;
    }

    /** The size of each item, in the run's order. */
    public List<Long> sizes() {
        List<Long> sizes = new ArrayList<>();
        for (DeFragmentationItemInfo item : items) {
            sizes.add(item.size);
        }
        return sizes;
    }

    public long cleanedSize() {
        return cleanedSize;
    }

    public boolean isCleanDone() {
        return cleanDone;
    }

    public void setCleanDone(boolean cleanDone) {
        this.cleanDone = cleanDone;
    }

    public long getCleanTime() {
        return cleanTime;
    }

    public void setCleanTime(long cleanTime) {
        this.cleanTime = cleanTime;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /** Reads what DefragInfoSerializer wrote; null for empty or unreadable text. */
    public static DefragInfo parse(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content);
            JSONArray array = json.getJSONArray("items");
            List<DeFragmentationItemInfo> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // getInt and getLong throw on a missing or non-numeric key, and the catch below
                // turns that into null.
                items.add(new DeFragmentationItemInfo(item.getInt("type"), item.getLong("size")));
            }
            DefragInfo info = new DefragInfo(items, json.getLong("cleanedSize"));
            info.cleanDone = json.optBoolean("cleanDone");
            info.cleanTime = json.optLong("cleanTime");
            info.completed = json.optBoolean("completed");
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
