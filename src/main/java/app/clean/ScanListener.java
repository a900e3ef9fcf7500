package app.clean;

/** Told of the scan's progress: the size text, the path text and the size found so far. */
public interface ScanListener {
    void onProgress(String sizeText, String pathText, long size);
}
