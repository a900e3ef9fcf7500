package app.clean;

import android.view.ViewGroup;

import java.util.ArrayList;

import bu.TreeNode;

/** What CleanScanManager asks of the clean page while it scans and cleans. */
public interface CleanCallback {
    void refreshTree(boolean isCleanAll);

    boolean isCancelled();

    void onCleanFinished();

    void navigate(boolean byUser);

    ArrayList<Integer> getSelectedTypes();

    void setRamCleaning(boolean ramCleaning);

    void addNode(ViewGroup viewGroup, TreeNode node);
}
