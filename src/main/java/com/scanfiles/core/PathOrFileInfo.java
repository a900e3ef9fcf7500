package com.scanfiles.core;

/** One file (or directory) the scan found, with its size in bytes. */
public class PathOrFileInfo {
    public String filePath;
    public long fileSize;
}
