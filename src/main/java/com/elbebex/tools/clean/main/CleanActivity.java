/*
 * Registers the activity with the shared CleanScanManager as its callback, its message handler and
 * its text listener, then starts a scan. The manager reports back through CleanHandler messages
 * and the CleanCallback methods. The check boxes that addNode builds, keyed by node type, hold the
 * selection that getSelectedTypes, onSelectionChanged and the clean button all read. onDestroy
 * sets cancelled, which silences handler messages and navigation. navigated makes sure the result
 * screen opens at most once.
 */
package com.elbebex.tools.clean.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elbebex.tools.clean.alone.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.clean.CleanCallback;
import app.clean.CleanScanManager;
import bu.TreeNode;
import clean.push.PushHelper;
import et.ScanItem;

/**
 * The clean page (action "wifi.intent.action.clean"): scans, shows the result tree with one check
 * box per category, cleans the selected categories and, after the countdown, opens the result
 * screen. The "directClean" extra cleans everything as soon as the scan is done.
 */
public class CleanActivity extends AppCompatActivity implements CleanCallback {
    private CleanScanManager manager;
    /**
     * Insertion order keeps getSelectedTypes in tree order; a second node of the same type
     * replaces the earlier box.
     */
    private final Map<Integer, CheckBox> categories = new LinkedHashMap<>();
    private TextView sizeText;
    private TextView tipText;
    private ViewGroup tree;
    private Button cleanButton;
    private boolean directClean;
    /**
     * Set only when a clean starts in manager state 1, and shown later by message 12; it stays
     * empty if no clean started from that state.
     */
    private String freedText = "";
    /**
     * Set once in onDestroy; after that handler messages are dropped, navigate does nothing and
     * isCancelled reports true to the manager.
     */
    private volatile boolean cancelled;
    /**
     * Set by the manager through setRamCleaning; it decides whether message 12 shows the
     * RAM-released tip.
     */
    private volatile boolean ramCleaning;
    private boolean navigated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean);
        sizeText = findViewById(R.id.clean_size);
        tipText = findViewById(R.id.clean_tip);
        tree = findViewById(R.id.clean_tree);
        cleanButton = findViewById(R.id.clean_btn);
        directClean = getIntent().getBooleanExtra("directClean", false);
        // The shared manager's current RAM total is multiplied by this weight; the default 1.0
        // leaves it as is, and 0.5 would halve it.
        double reduceWeight = getIntent().getDoubleExtra("reduceWeight", 1.0);
        String from = getIntent().getStringExtra("from");

        manager = CleanScanManager.getInstance();
        manager.setCallback(this);
        // With no "from" extra the source is "clean".
        manager.setSource(from == null ? "clean" : from);
        CleanScanManager.setRamTotal(manager, CleanScanManager.getRamTotal(manager) * reduceWeight);
        manager.registerHandler("clean", new CleanHandler(this));
        manager.registerListener("clean", (title, content, size) -> {
            sizeText.setText(title);
            tipText.setText(content);
        });
        // The button cleans everything only when every box is checked, e.g. 3 of 3; before any box
        // exists, 0 == 0 also counts as all.
        cleanButton.setOnClickListener(v -> startClean(categories.size() == getSelectedTypes().size()));
        manager.prepareScan(false, directClean);
    }

    private void startClean(boolean all) {
        // Only in manager state 1 does a start disable the button and record the freed-size text,
        // but the clean request goes to the manager in every state.
        if (CleanScanManager.getStateOf(manager) == 1) {
            cleanButton.setEnabled(false);
            freedText = PushHelper.formatSizeOneDecimal(manager.getCleanSize());
        }
        manager.cleanSelected(all);
    }

    private void onScanDone() {
        manager.updateProgress(true, 100);
        tree.removeAllViews();
        // Views and boxes are cleared together, so categories holds only the boxes of the tree
        // built next.
        categories.clear();
        manager.addNodeChildren(tree, new ArrayList<>());
        cleanButton.setEnabled(true);
        if (directClean) {
            // The flag is cleared before cleaning, so a later scan-done message cannot start a
            // second automatic clean.
            directClean = false;
            startClean(true);
        }
    }

    /** The size to clean is the sum of the selected categories. */
    private void onSelectionChanged() {
        long size = 0;
        ArrayList<Integer> types = getSelectedTypes();
        // Only first-level items count, matched by type against the checked boxes: checked types
        // {1, 3} with sizes 100 and 50 give 150; with nothing checked the size is 0 and the button
        // turns off.
        for (ScanItem item : manager.firstNodes.values()) {
            if (types.contains(item.getType())) {
                size += item.getSize();
            }
        }
        manager.setCleanSize(size);
        sizeText.setText(PushHelper.formatSize(size));
        cleanButton.setEnabled(!types.isEmpty());
    }

    @Override
    public void addNode(ViewGroup viewGroup, TreeNode node) {
        CheckBox box = new CheckBox(this);
        box.setText(node.getName() + "  " + node.getSize());
        box.setChecked(node.isSelected());
        box.setOnCheckedChangeListener((button, checked) -> onSelectionChanged());
        viewGroup.addView(box);
        // The node type is the key that ties this box to manager.firstNodes items in
        // onSelectionChanged.
        categories.put(node.getType(), box);
        // Children are shown as plain indented text rows; only the category itself can be
        // selected.
        for (TreeNode child : node.getChildren()) {
            TextView row = new TextView(this);
            row.setText("      " + child.getName() + "  " + child.getSize());
            viewGroup.addView(row);
        }
    }

    @Override
    public ArrayList<Integer> getSelectedTypes() {
        ArrayList<Integer> types = new ArrayList<>();
        for (Map.Entry<Integer, CheckBox> entry : categories.entrySet()) {
            if (entry.getValue().isChecked()) {
                types.add(entry.getKey());
            }
        }
        return types;
    }

    /** Shows what is left once the selected items are taken out of the tree. */
    @Override
    public void refreshTree(boolean isCleanAll) {
        tree.removeAllViews();
        categories.clear();
        manager.addNodeChildren(tree, new ArrayList<>());
        // After a clean the rebuilt boxes are disabled, so the selection can no longer change.
        for (CheckBox box : categories.values()) {
            box.setEnabled(false);
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onCleanFinished() {
    }

    @Override
    public void setRamCleaning(boolean ramCleaning) {
        this.ramCleaning = ramCleaning;
    }

    /** Called on the clean thread after the countdown, or by the button once the clean is done. */
    @Override
    public void navigate(boolean byUser) {
        // Runs on the UI thread, so navigated and cancelled are read and written on one thread;
        // the first call wins, and later calls or calls after onDestroy do nothing.
        runOnUiThread(() -> {
            if (navigated || cancelled) {
                return;
            }
            navigated = true;
            startActivity(new Intent(this, ResultActivity.class)
                    .putExtra("from", "clean")
                    .putExtra("clean_progress", true));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        cancelled = true;
        super.onDestroy();
    }

    /**
     * Holds the activity weakly so a queued message does not keep a destroyed page alive; messages
     * are dropped once it is gone or cancelled.
     */
    private static final class CleanHandler extends Handler {
        private final WeakReference<CleanActivity> ref;

        CleanHandler(CleanActivity activity) {
            super(Looper.getMainLooper());
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CleanActivity activity = ref.get();
            if (activity == null || activity.cancelled) {
                return;
            }
            // 2 passes arg1 to the manager as progress, 3 finishes the scan, and 4 sets the button
            // text from obj, which must be a String or the cast fails. 10 formats obj into the
            // cleaning tip. 12 shows the recorded freed size and turns the button back on. Other
            // codes are ignored.
            switch (msg.what) {
                case 2:
                    activity.manager.updateProgress(false, msg.arg1);
                    break;
                case 3:
                    activity.onScanDone();
                    break;
                case 4:
                    activity.cleanButton.setText((String) msg.obj);
                    break;
                case 10:
                    activity.tipText.setText(activity.getString(R.string.clean_cleaning, msg.obj));
                    break;
                case 12:
                    activity.sizeText.setText(activity.getString(R.string.clean_freed, activity.freedText));
                    activity.tipText.setText(activity.ramCleaning ? activity.getString(R.string.clean_ram_released) : "");
                    activity.cleanButton.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    }
}
