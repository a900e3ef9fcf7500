/*
 * Holds one scan result entry (type, name, size, path, files and icon data) and turns it into a
 * JSON object and back. Apart from fromJson, setIconId is the only way to change kind, and it sets
 * kind to 1. clone gives a copy with its own files list, while the file entries in that list are
 * shared. fromJson uses the opt getters, so missing keys give 0 or empty strings rather than
 * exceptions.
 */
package et;

import com.scanfiles.core.PathOrFileInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the scan result: a category (the node of a type) or one thing found in it. Type 1
 * (app cache) items carry their files; the others are one path.
 */
public class ScanItem implements Cloneable {
    private int type;
    private String name;
    private long size;
    /**
     * Starts as an empty string, not null, so toJson writes a "path" key even when no path was
     * set.
     */
    private String filePath = "";
    private ArrayList<PathOrFileInfo> fileInfos = new ArrayList<>();
    private int kind;
    private int iconId;
    private String iconPath;

    public ScanItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<PathOrFileInfo> getFileInfos() {
        return fileInfos;
    }

    /** 1: the icon is a resource (getIconId); otherwise a path (getIconPath). */
    public int getKind() {
        return kind;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.kind = 1;
        this.iconId = iconId;
    }

    public String getIconPath() {
        return iconPath;
    }

    @Override
    public ScanItem clone() throws CloneNotSupportedException {
        ScanItem item = (ScanItem) super.clone();
        // super.clone copies fields shallowly, so without a new list both copies would add to the
        // same files list.
        item.fileInfos = new ArrayList<>(fileInfos);
        return item;
    }

    public JSONObject toJson() throws JSONException {
        JSONArray files = new JSONArray();
        for (PathOrFileInfo info : fileInfos) {
            files.put(new JSONObject().put("path", info.filePath).put("size", info.fileSize));
        }
        return new JSONObject().put("type", type).put("name", name).put("size", size)
                .put("path", filePath).put("files", files).put("kind", kind).put("iconId", iconId);
    }

    public static ScanItem fromJson(JSONObject json) {
        // optString gives "" for a missing name, so an item parsed without one has no null name.
        ScanItem item = new ScanItem(json.optInt("type"), json.optString("name"));
        item.size = json.optLong("size");
        item.filePath = json.optString("path");
        item.kind = json.optInt("kind");
        item.iconId = json.optInt("iconId");
        JSONArray files = json.optJSONArray("files");
        // The null check in the loop condition lets a record with no files array parse to an empty
        // list.
        for (int i = 0; files != null && i < files.length(); i++) {
            PathOrFileInfo info = new PathOrFileInfo();
            info.filePath = files.optJSONObject(i).optString("path");
            info.fileSize = files.optJSONObject(i).optLong("size");
            item.fileInfos.add(info);
        }
        return item;
    }
}
