package com.scanfiles.defragmentation.model;

/** One fragment type of a clean run: its index in ResourceUtils.getBrandTypes() and its size in MB. */
public class DeFragmentationItemInfo {
    public final int type;
    public final long size;

    public DeFragmentationItemInfo(int type, long size) {
        this.type = type;
        this.size = size;
    }
}
