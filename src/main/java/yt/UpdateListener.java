package yt;

/** Told of each directory the scan has measured: its size and path. */
public interface UpdateListener {
    void onUpdate(long size, String path);
}
