/*
 * Runs a junk scan, animates its progress and deletes what the user selects, keeping one shared
 * instance whose public fields carry state between background work and the UI. prepareScan copies
 * the scan database when absent and chooses the runner and state on a pool thread, then on the
 * main thread either calls startScan or finishes at once from earlier results. startScan queues an
 * animation loop and a finish report on the runner; the loop copies the runner's nodes into
 * firstNodes and secondNodes, and onScanFinish may then merge in a saved cache. cleanSelected
 * moves chosen items into selectedFiles and starts refreshAndClean, whose cleanFiles thread
 * deletes them. Progress goes to every registered Handler as messages and to every ScanListener
 * through onProgress.
 */
package app.clean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import bu.TreeNode;

import com.elbebex.tools.clean.R;
import com.scanfiles.config.CleanConfig;
import com.scanfiles.config.CleanGarbageConfig;
import com.scanfiles.core.PathOrFileInfo;

import clean.scan.ScanHelper;
import clean.scan.SilentScan;

import clean.push.PushHelper;

import dh.AssetDbHelper;

import et.ScanItem;

import log.Logger;

import gt.ScanEnv;

import config.ScanConfigManager;

import java.io.File;

import kotlin.io.FilesKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import core.AppContext;
import core.StatReporter;

import pt.ScanRunner;

import event.MessageEvent;

import config.ConfigManager;

import clean.scan.CleanSettings;

import yt.CacheStore;
import yt.UpdateListener;

import zt.VersionTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State lives in plain public fields that are read and written from the pool task, the runner's
 * queued tasks, the clean threads and the main thread; only instance is declared volatile.
 */
public class CleanScanManager {

    /**
     * Optional UI hook: code checks it for null before use, and its isCancelled() ends the
     * animation loop, the delete loop and the countdown early.
     */
    public CleanCallback callback;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    public static volatile CleanScanManager instance;
    /**
     * Keyed by name; registering the same name again replaces the old Handler. Every progress
     * message is sent to all of them.
     */
    public HashMap<String, Handler> handlers = new HashMap<>();

    /**
     * Keyed like handlers; each listener receives updateProgress results through onProgress.
     */
    public HashMap<String, ScanListener> listeners = new HashMap<>();
    /**
     * Static, so it is shared by all instances; prepareScan fills it from ScanConfigManager, and
     * it is handed to VersionTask and, cast to int, to saveCleanTime.
     */
    public static long version;

    //保存缓存数据和动画数据
    public HashMap<Integer, ScanItem> firstNodes = new HashMap<>();
    /**
     * Per-category lists of cloned items, using the same keys as firstNodes. cleanSelected removes
     * chosen items from here, and addNodeChildren builds the child rows from it.
     */
    public HashMap<Integer, ArrayList<ScanItem>> secondNodes = new HashMap<>();

    /**
     * prepareScan sets 0 or 1, updateProgress writes 0 and then 1 once finished, cleanSelected
     * moves 1 to 2, and cleanFiles sets 3.
     */
    public int state = 0; //0 正在扫描，1 扫描完成，2 正在清理，3 清理完成, 4 到订阅页了
    /**
     * Recomputed by updateProgress as the sum of the category sizes in firstNodes; cleanFiles
     * subtracts the whole selection from it before deleting.
     */
    public long totalSize = 0; //所有已扫描到的内容
    /**
     * Copied from totalSize when a scan finishes; during cleaning each successfully deleted
     * entry's size is subtracted.
     */
    public long cleanSize = 0;
    /**
     * Computed in the constructor, set to 0 when the RAM category (key 5) is selected for
     * cleaning, and recomputed by prepareScan whenever it is 0.
     */
    public double ramTotal = 0;
    /**
     * Last path reported by updateListener; nextPath falls back to it once pendingPaths is used
     * up.
     */
    public String tipText = "";

    public boolean scanFinished = true; //表示上次扫描是否完成
    /**
     * prepareScan sets it false when it creates a new ScanRunner and keeps the existing runner
     * while it stays false; reportScanFinish sets it true.
     */
    public boolean realScanFinished = true; //表示真实扫描是否完成
    public ScanRunner scanner;

    public String source;
    /**
     * Filled by cleanSelected on the caller's thread and read by cleanFiles on its own thread;
     * final, so the same list object is reused each time and cleared between runs.
     */
    public final ArrayList<PathOrFileInfo> selectedFiles = new ArrayList<>();
    // 静默
    public boolean fastMode = false;
    public boolean homeScan = false;

    /**
     * Filled from CleanPathProvider in prepareScan; nextPath shuffles it and removes entries from
     * it.
     */
    public List<String> pendingPaths = null;
    /**
     * Written only in experiment mode by startScan; reports turn the time since it into whole
     * seconds.
     */
    public long scanStartTime = 0L;
    /**
     * Keeps only the latest path for nextPath. size is ignored.
     */
    public UpdateListener updateListener = (size, path) -> CleanScanManager.this.updateTip(size, path);

    /**
     * Points ScanEnv at the application context before measuring the RAM junk size, because the
     * size lookup takes that context.
     */
    public CleanScanManager() {
        ScanEnv.context = AppContext.getContext();
        ramTotal = ScanHelper.getRamJunkSize(ScanEnv.context);
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check inside the lock stops two threads from each creating one.
     */
    public static CleanScanManager getInstance() {
        if (instance == null) {
            synchronized (CleanScanManager.class) {
                if (instance == null) {
                    instance = new CleanScanManager();
                }
            }
        }
        return instance;
    }

    public void setCallback(CleanCallback cb) {
        callback = cb;
    }

    public void registerListener(String key, ScanListener listener) {
        listeners.put(key, listener);
    }

    /**
     * refreshTree runs on the calling thread; the cache save and the deletion then run on two
     * separate threads, in no set order relative to each other.
     */
    public void refreshAndClean(final boolean isCleanAll) {
        Logger.debug("clean buildRefreshTreeAndClean : " + isCleanAll);
        if (null != callback) {
            callback.refreshTree(isCleanAll);
        }
        //保存缓存
        new Thread(()-> saveCache()) .start();
        new Thread(()-> cleanFiles()).start();
    }

    /**
     * Runs only in experiment mode and saves the runner's node maps, which cleanSelected has
     * already pruned of the chosen items and reduced in size.
     */
    private void saveCache () {
        if (ScanHelper.isCleanExperimentEnabled()) {
            CacheStore.save("clean_cache", scanner.getNodes(), scanner.getChildNodes());
        }
    }
    /**
     * Does nothing until prepareScan has created a runner. Clearing scanFinished makes a later
     * onPostExecute return without starting a second scan.
     */
    public void startScan() {
        if (null == scanner) {
            return;
        }
        scanFinished = false;
        Logger.debugFormat("zzzScan checkRefreshStatus isScanFinishn -> %s ", false);
        onEvent("scanaction_start");
        if (ScanHelper.isCleanExperimentEnabled()) {
            if (homeScan) {
                onEvent("cl_home_scan_start");
            } else {
                onEvent("cl_ljql_scan_start");
            }

            // The scan start time is recorded only in this branch, so in non-experiment mode the
            // duration reports use the previous value.
            scanStartTime = System.currentTimeMillis();
            Logger.info("zzzScan checkRefreshStatus start scan anim -> " + scanStartTime);
            onEvent("cl_real_scan_start");
        }
        reportStat("cl_scan_start");
        // Both jobs go to the runner's queue; the second uses postDelayed to arrange the real-scan
        // report.
        scanner.post(() -> runScanAnimation());
        scanner.post(() -> scheduleScanFinish());

    }
    /**
     * Runs 100 steps, each sleeping, refreshing the copied nodes and sending what=2 with arg1 set
     * from 1 to 100. One category index from ScanRunner.animOrder is revealed with what=1 every 20
     * steps. It then finishes with a 300 ms delay on the closing message.
     */
    private void runScanAnimation() {
        long scanStart = System.currentTimeMillis();
        Set<Integer> curResult = new HashSet<>();
        int perTime = CleanGarbageConfig.getInstance().getScanAnimTime();
        // A hundredth of the configured seconds, in milliseconds: a setting of 10 gives 10 * 1000
        // / 100 = 100 ms per step, about 10 s for the loop; outside experiment mode each step is a
        // fixed 50 ms, about 5 s.
        long sleepDuring = perTime * 1000L / 100;
        Logger.info("zzzScan the scanAnim is " + perTime + " the sleepDuring is " + sleepDuring);

        // The first copy clears both maps; later copies with false only overwrite keys, so a
        // category that leaves the runner stays visible.
        snapshotNodes(true);
        for (int i = 0; i < 100; ++i) {
            // Traced: i=0 gives 1 >= 0 and reveals the first category; the next ones appear at
            // i=19, 39, 59 and 79 (1 >= 20 only fails until then). After five reveals the inner
            // while no longer runs.
            if (i + 1 >= curResult.size() * 20) {
                // Takes animOrder entries by position; the break means only one category is sent
                // per step.
                while (curResult.size() < 5) {
                    int index = ScanRunner.animOrder[curResult.size()];
                    if (!curResult.contains(index)) {
                        curResult.add(index);
                        for (Handler h : handlers.values()) {
                            h.sendMessage(Message.obtain(h, 1, index));
                        }
                        break;
                    }
                }
            }
            // Cancelling only leaves the loop; onScanFinish below still runs.
            if (null != callback && callback.isCancelled()) {
                break;
            }
            // Copies the runner's nodes again at every step, so sizes shown during the animation
            // grow as the real scan finds more.
            snapshotNodes(false);

            try {
                if (ScanHelper.isCleanExperimentEnabled()) {
                    Thread.sleep(sleepDuring);
                } else {
                    Thread.sleep(50);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            for (Handler h : handlers.values()) {
                Message msg = Message.obtain(h, 2);
                msg.arg1 = i + 1;
                h.sendMessage(msg);
            }
        }
        // A nonzero time makes onScanFinish choose the data source through handleScanFinish and
        // delay the what=3 message by 300 ms.
        onScanFinish(scanStart,300);
    }

    /**
     * Hands reportScanFinish to the runner's postDelayed with the argument 5.
     */
    private void scheduleScanFinish() {
        scanner.postDelayed(5, () -> reportScanFinish());
    }
    // 当真实扫描线程扫描结束时，会调用此方法
    private Void reportScanFinish() {
        realScanFinished = true;
        if (ScanHelper.isCleanExperimentEnabled()) {
            Map<String, String> param = new HashMap<>();
            param.put("duringRealScan", "" + (System.currentTimeMillis() - scanStartTime)/1000L);
            onEvent("cl_real_scan_finish", param);
            // Overwrites the cache with the runner's full result, so the next scan can fall back
            // on it while its own real scan is still running.
            boolean saveResult = CacheStore.save("clean_cache", scanner.getNodes(), scanner.getChildNodes());
            Logger.info("zzzScan saveCache status: " + saveResult);

            Map<String, String> newParam = new HashMap<>();
            newParam.put("source","realScan");
            JSONObject jsonObject = new JSONObject(newParam);
            StatReporter.report("cl_cache_update_finish", jsonObject.toString());
        }
        Logger.info("zzzScan all scan task has finish");
        return null;
    }
    /**
     * Runs on its own thread from refreshAndClean. Deletes every entry in selectedFiles, then
     * marks state 3, records the clean time, notifies handlers and listeners, and, when
     * configured, counts down before calling navigate(false).
     */
    private void cleanFiles() {
        onEvent("cleanaction_start");
        // Captured once: every what=10 message below carries this starting figure.
        long countSize = cleanSize;
        // totalSize drops by the whole selection before any file is touched, whether or not its
        // delete later succeeds.
        totalSize -= cleanSize;
        try {
            int size = selectedFiles.size();
            for (int i = 0; i < size; ++i) {
                if (null != callback && callback.isCancelled()) {
                    break;
                }
                PathOrFileInfo pathOrFileInfo = selectedFiles.get(i);

                // Entries with an empty path are skipped completely: no delete, no size change, no
                // progress message.
                if (!pathOrFileInfo.filePath.isEmpty()) {
                    boolean result = false;
                    try {
                        // Kotlin's deleteRecursively returns false when any part could not be
                        // removed, so a partly deleted folder keeps its full size in cleanSize.
                        result = FilesKt.deleteRecursively(new File(pathOrFileInfo.filePath));
                        Logger.debug("zzzScan delete : " + result + " " + pathOrFileInfo.filePath) ;
                    } catch (Exception e) {
                        Logger.debug("zzzScan delete : Exception " + e.getMessage()) ;
                    }

                    // Only what was deleted leaves cleanSize.
                    if (result) {
                        cleanSize -= pathOrFileInfo.fileSize;
                        // Zeroing the size means a later pass over the same object subtracts
                        // nothing.
                        pathOrFileInfo.fileSize = 0;
                    }

                    // Sends at indexes 0, 10, 20 and so on, but only when that index has a
                    // non-empty path.
                    if( i % 10 == 0) {
                        for (Handler h : handlers.values()) {
                            Message msg = Message.obtain(h, 10);
                            msg.obj = PushHelper.formatSizeOneDecimal(countSize);
                            h.sendMessage(msg);
                        }
                    }
                }
            }
            // Reached after a cancel as well, so onCleanFinished and state 3 follow even a partial
            // clean.
            if (null != callback) {
                callback.onCleanFinished();
            }
            state = 3;

            //记录最终扫描的时间
            long now = System.currentTimeMillis()/1000;
            CleanSettings.setLastCleanTaskTime(AppContext.getContext(), now * 1000L);
            ScanConfigManager.getInstance().saveCleanTime((int) version, (int) now);
            for (Handler handler : handlers.values()) {
                handler.sendMessage(Message.obtain(handler, 12));
            }

            onEvent("cleanaction_finished");
            reportStat("cl_clean_cool_end");

            // A plain Message on the app's event bus with the clean time in seconds in arg1.
            Message message = Message.obtain();
            message.what = 128906;
            message.arg1 = (int)now;
                AppContext.getEventBus().post(message);

            // jump to feeds page
            int secs = ConfigManager.get(AppContext.getContext()).getConfig(CleanConfig.class).getCount();
            if (0 != secs) {
                do {
                    if (null == callback || callback.isCancelled()) {
                        break;
                    }
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    for (Handler h : handlers.values()) {
                        Message msg = Message.obtain(h, 4);
                        msg.obj = AppContext.getContext().getString(R.string.wifitools_clean_btn_jump1, secs);
                        h.sendMessage(msg);
                    }
                } while (secs-- > 1);

                Map<String, String> params = new HashMap<>();
                params.put("type", "1");
                onEvent("cleanabutton_finished_autoreturnPre", params);

                if (null != callback && !callback.isCancelled()) {
                    callback.navigate(false);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Cleans only the categories the callback reports as selected.
     */
    public void clean() {
        cleanSelected(false);
    }

    /**
     * The three state checks are separate ifs; the state-1 branch comes last, so its switch to 2
     * cannot trigger another branch in the same call. States 0 and 2 only report the stat.
     */
    public void cleanSelected(boolean isSelectAll) {
        reportStat("cl_clean_cool_start");
        if (4 == state) {
            onEvent("cleanbutton_jump_feedpage");
            if (null != callback) {
                callback.navigate(true);
            }
        }
        if (3 == state) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "1");
            onEvent("cleanbutton_finished_userreturnPre", params);
            if (null != callback) {
                callback.navigate(true);
            }
        }
        if (1 == state) {
            state = 2;

            onEvent("cleanbutton_click_cleanfiles");
            if (null == callback) {
                return;
            }
            // The stored silent-scan result is dropped before a new selection is built.
            SilentScan.clearScanResult(AppContext.getContext());
            selectedFiles.clear();

            // Stays null when everything is selected; isSelectAll short-circuits the test below,
            // so filterType is never read then.
            ArrayList<Integer> filterType = null;
            if (!isSelectAll) {
                filterType = callback.getSelectedTypes();
            }
            for (Map.Entry<Integer, ArrayList<ScanItem>> entry : secondNodes.entrySet()) {
                int key = entry.getKey();
                ArrayList<ScanItem> items = entry.getValue();
                // Goes backwards so that items.remove(i) only shifts entries that have already been
                // visited.
                for (int i = items.size() - 1; i >= 0; i--) {
                    ScanItem scanItem = items.get(i);
                    int type = scanItem.getType();
                    // Items are matched by their own type, not by the category key they sit under.
                    if ((isSelectAll || filterType.contains(type))) {
                        // Selecting anything in the RAM category zeroes ramTotal, so
                        // updateProgress and addNodeChildren then show that category as 0.
                        if (5 == key) {
                            callback.setRamCleaning(true);
                            ramTotal = 0.0;
                        }
                        // Category 1 items carry their own file lists; any other item becomes a
                        // single entry built from its path and size.
                        if (1 == key) {
                            List<PathOrFileInfo> fileInfos = scanItem.getFileInfos();
                            selectedFiles.addAll(fileInfos);
                        } else {
                            PathOrFileInfo pathOrFileInfo = new PathOrFileInfo();
                            pathOrFileInfo.filePath = scanItem.getFilePath();
                            pathOrFileInfo.fileSize = scanItem.getSize();
                            selectedFiles.add(pathOrFileInfo);
                        }
                        // The item also leaves the runner's child list (matched by name and path)
                        // so the saved cache no longer contains it. An exception here is logged
                        // and skips the size update, but the item is already in selectedFiles.
                        try {
                            scanner.getChildNodes().get(key).removeIf(item -> item.getName().equals(scanItem.getName())
                                    && item.getFilePath().equals(scanItem.getFilePath()));
                            items.remove(i);
                            // firstNodes takes the runner's new figure rather than its own minus
                            // the item, so both agree: 500 minus an item of 120 sets both to 380.
                            long nSize = scanner.getNodes().get(key).getSize();
                            scanner.getNodes().get(key).setSize(nSize - scanItem.getSize());
                            firstNodes.get(key).setSize(nSize - scanItem.getSize());
                        } catch (Exception e) {
                            Logger.error("zzzScan " + e.getMessage());
                        }
                    }
                }
            }
            refreshAndClean(isSelectAll);
        }
    }


    /**
     * Byte thresholds: below 100,000,000 is blue, below 500,000,000 green, below 1,000,000,000
     * orange, otherwise red; 250,000,000 is green, and a negative size fails every range and is
     * red.
     */
    public int getSizeColor(long size) {
        if (0 <= size && size < 100000000) {
            return R.color.wifitools_clean_scan_blue;
        } else if (100000000 <= size && size < 500000000) {
            return R.color.wifitools_clean_scan_green;
        } else if (500000000 <= size && size < 1000000000) {
            return R.color.wifitools_clean_scan_orange;
        } else {
            return R.color.wifitools_clean_scan_red;
        }
    }

    /**
     * Holds a path drawn by nextPath so that the next call returns it once more.
     */
    public String currentPath = null;

    /**
     * Each drawn path is returned twice in a row: with [a, b], calls give x, x, y, y, then
     * tipText, where x and y are a and b in shuffled order. The list is shuffled before every draw
     * and shrinks by one each time.
     */
    public String nextPath() {
        if (null != currentPath) {
            String rtn = currentPath;
            currentPath = null;
            return rtn;
        }
        if (null != pendingPaths && pendingPaths.size() > 0) {
            Collections.shuffle(pendingPaths);
            currentPath = pendingPaths.remove(0);
            return currentPath;
        }
        return tipText;
    }

    private void updateTip(long size, String path) {
        tipText = path;
    }

    /**
     * Returns its argument so the call can be used as a value.
     */
    public static long setVersion(long version) {
        CleanScanManager.version = version;
        return version;
    }

    public static void finishScan(CleanScanManager cleanScanManager, long scanStart, long time) {
        cleanScanManager.onScanFinish(scanStart,time);
    }

    /**
     * A nonzero time means the animation ran and handleScanFinish picks live or cached data;
     * prepareScan's ready path passes 0, so the existing nodes are kept and what=3 goes out at
     * once. The reported length is in milliseconds.
     */
    public final void onScanFinish(long scanStart,long time) {
        boolean hasScanResult = time != 0L;
        scanFinished = true;
        Logger.info("zzzScan onScanFinish ：" + hasScanResult);
        if (hasScanResult) {
           handleScanFinish();
        }
        // Takes totalSize as last computed by updateProgress; nothing in this method recomputes
        // it.
        cleanSize = totalSize;
        if(!homeScan) {
            EventBus.getDefault().post(new MessageEvent(1002));
        }
        for (Handler handler : handlers.values()) {
            handler.sendMessageDelayed(Message.obtain(handler, 3), time);
        }
        Map<String, String> params = new HashMap<>();
        params.put("length", String.valueOf(System.currentTimeMillis() - scanStart));
        onEvent("scanaction_finished", params);
        if (hasScanResult) {
            reportStat("cl_scan_end");
        }
    }

    /**
     * Outside experiment mode the live result is simply copied. In experiment mode, a missing
     * cache is filled from the live result; otherwise the cache is merged in only while the real
     * scan is unfinished and the cache is younger than the configured interval.
     */
    public final void handleScanFinish() {
        if (!ScanHelper.isCleanExperimentEnabled()) {
            //存储First真实扫描数据
            snapshotNodes(true);
            Logger.info("zzzScan onScanFinish: is not isV1_LSKEY_103625_B ");
        } else {
            CacheStore.Entry entry = CacheStore.load("clean_cache");
            //若缓存为空
            if ((null == entry)) {
                //存储real真实扫描数据
                //第一次扫描，更新
                snapshotNodes(true);
                CacheStore.save("clean_cache", scanner.getNodes(), scanner.getChildNodes());
                // "RAM" is reported instead when the real scan has not finished yet.
                String garbageType = "real";
                Logger.info("zzzScan onScanFinish: the cacheData is null ");
                if (!realScanFinished) {
                    garbageType = "RAM";
                }
                Map<String, String> params = new HashMap<>();
                params.put("garbageType",garbageType);
                params.put("intervalCacheUpdate", "" + (System.currentTimeMillis() - scanStartTime)/1000L);
                if (homeScan) {
                    onEvent("cl_home_scan_finish",params);
                } else {
                    onEvent("cl_ljql_scan_finish",params);
                }
                return;
            }
            long hours = CleanGarbageConfig.getInstance().getCacheIntervalHours();
            // Configured hours in milliseconds: 6 gives 21,600,000, so a cache saved 3 hours ago
            // (10,800,000) is still used. A setting of 0 means the cache is never used.
            long interval = 60L * 60 * 1000 * hours;
            long timeInterval = (System.currentTimeMillis() - entry.getTime());
            Logger.info("zzzScan onScanFinish: the last cache time is " + entry.getTime() + "the intervalCacheGarbage is " + interval + " is interval " + (timeInterval < interval));
            Logger.info("zzzScan onScanFinish: the isRealScanFinish is " + realScanFinished);
            //结束时真实扫描未完成且缓存未过期，使用缓存
            if (!realScanFinished && timeInterval < interval) {
                Logger.info("zzzScan onScanFinish: the updateCache use cache");
                mergeCache();
                Map<String, String> params = new HashMap<>();
                params.put("garbageType","cache");
                params.put("intervalCacheUpdate", "" + (System.currentTimeMillis() - scanStartTime)/1000L);
                if (homeScan) {
                    onEvent("cl_home_scan_finish",params);
                } else {
                    onEvent("cl_ljql_scan_finish",params);
                }
            } else {
                String garbageType = "real";
                //结束时若还没扫描完整，则为RAM数据
                if (!realScanFinished) {
                    garbageType = "RAM";
                }
                Map<String, String> params = new HashMap<>();
                params.put("garbageType", garbageType);
                params.put("intervalCacheUpdate","" + (System.currentTimeMillis() - scanStartTime)/1000L);
                if (homeScan) {
                    onEvent("cl_home_scan_finish",params);
                } else {
                    onEvent("cl_ljql_scan_finish",params);
                }
                Logger.info("zzzScan onScanFinish: the updateCache not use cache");
                // Replaces both maps with a fresh copy of the live result.
                snapshotNodes(true);
            }
        }
    }

    public static long getVersion() {
        return version;
    }

    public static boolean isScanFinished(CleanScanManager cleanScanManager) {
        return cleanScanManager.scanFinished;
    }

    public static boolean getFastMode(CleanScanManager cleanScanManager) {
        return cleanScanManager.fastMode;
    }

    public static boolean setFastMode(CleanScanManager cleanScanManager, boolean fastMode) {
        cleanScanManager.fastMode = fastMode;
        return fastMode;
    }

    public void onEvent(String event) {
        onEvent(event, new HashMap<>());
    }

    /**
     * Writes source into the caller's map, so that map gains the key.
     */
    public void onEvent(String event, Map<String, String> values) {
        values.put("source", source);
        JSONObject jsonObject = new JSONObject(values);
        StatReporter.report(event, jsonObject.toString());
    }

    /**
     * Uses source when it is non-empty and "default" otherwise; page is "1" for a home scan, "3"
     * for fast mode and "2" otherwise. The parameter map is sent empty.
     */
    public void reportStat(String id) {

        String from = "null";

        if (!TextUtils.isEmpty(source)) {
            from = source;
        } else {
            from = "default";
        }

        String page = "";
        if (homeScan) {
            page = "1";
        } else {
            if (fastMode) {
                page = "3";
            } else {
                page = "2";
            }
        }
        Map<String, String> params = new HashMap<>();
        EventReporter.reportEvent(id, from, page, params);
    }

    public static void triggerVersionTask(CleanScanManager cleanScanManager) {
        cleanScanManager.startVersionTask();
    }

    /**
     * Runs a VersionTask for the current static version on the shared AsyncTask pool, separate
     * from the scan threads.
     */
    public final void startVersionTask() {
        new VersionTask(version).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A name already registered is replaced.
     */
    public void registerHandler(String name, Handler handler) {
        handlers.put(name, handler);
    }

    public HashMap<Integer, ArrayList<ScanItem>> getSecondNodes() {
        return secondNodes;
    }

    /**
     * Deep-copies the runner's nodes by cloning, with clear choosing between a full replace and an
     * overwrite of present keys. Each category's size in firstNodes becomes the sum of its
     * children: items of 100 and 250 give 350. Any exception, such as a child key with no first
     * node, is logged and leaves the maps partly updated.
     */
    public final void snapshotNodes(boolean clear) {
        try {
            if (clear) {
                firstNodes.clear();
            }
            for (HashMap.Entry<Integer, ScanItem> entry : scanner.getNodes().entrySet()) {
                firstNodes.put(entry.getKey(), entry.getValue().clone());
            }
            if (clear) {
                secondNodes.clear();
            }
            for (HashMap.Entry<Integer, ArrayList<ScanItem>> entry : scanner.getChildNodes().entrySet()) {
                long size = 0L;
                ArrayList<ScanItem> cloneList = new ArrayList<>();
                for (ScanItem info : entry.getValue()) {
                    cloneList.add(info.clone());
                    size += info.getSize();
                }
                secondNodes.put(entry.getKey(), cloneList);
                firstNodes.get(entry.getKey()).setSize(size);
            }
        } catch (Exception e) {
            Logger.error("zzzScan " + e.getMessage());
        }
    }

    public void setCleanSize(long size) {
        cleanSize = size;
    }

    public long getCleanSize() {
        return cleanSize;
    }

    public long getTotalSizeValue() {
        return totalSize;
    }


    public void setSource(String from) {
        source = from;
    }

    public int getState() {
        return state;
    }

    public boolean isFastMode() {
        return fastMode;
    }

    /**
     * Runs only after handleScanFinish has found a cache entry, and loads it again here. A cached
     * item replaces a smaller live one. Cached items and categories the live scan lacks are added
     * as clones.
     */
    public final void mergeCache() {
        // The cache is loaded again and its per-category lists are cloned before merging, so
        // merging never changes the stored entry's items.
        HashMap<Integer, ArrayList<ScanItem>> cacheSecondNodeInfo = new HashMap<>();
        CacheStore.Entry entry = CacheStore.load("clean_cache");
        for (HashMap.Entry<Integer, ArrayList<ScanItem>> cachedNodes : entry.getNodes().entrySet()) {
            ArrayList<ScanItem> list = new ArrayList<>();
            for (ScanItem info : cachedNodes.getValue()) {
                try {
                    Logger.info("zzzScan cache -> :" + info.getName() + " --- " + info.getSize());
                    list.add(info.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            cacheSecondNodeInfo.put(cachedNodes.getKey(), list);
        }
        for (HashMap.Entry<Integer, ArrayList<ScanItem>> cache : cacheSecondNodeInfo.entrySet()) {
            boolean added = false;
            for (HashMap.Entry<Integer, ArrayList<ScanItem>> nType : secondNodes.entrySet()) {
                if (nType.getKey().equals(cache.getKey())) {
                    for (ScanItem info : cache.getValue()) {
                        // True once any current item matches.
                        boolean sameType = false;
                        for (int k = 0; k < nType.getValue().size(); k++) {
                            ScanItem nInfo = nType.getValue().get(k);
                            boolean same;
                            // Categories 1 and 5 match items by name; all others match by file
                            // path.
                            if (nType.getKey() == 1 || nType.getKey() == 5) {
                                same = nInfo.getName().equals(info.getName());
                            } else {
                                same = nInfo.getFilePath().equals(info.getFilePath());
                            }
                            sameType |= same;
                            // Only a bigger cached size wins: live 40 MB against cached 90 MB
                            // takes the cached clone, live 90 MB against cached 40 MB is kept.
                            // Every matching live item is compared, so duplicates are each
                            // replaced.
                            if (same && nInfo.getSize() < info.getSize()) {
                                try {
                                    nType.getValue().set(k, info.clone());
                                } catch (CloneNotSupportedException e) {
                                    e.printStackTrace();
                                }
                                Logger.info("zzzScan onScanFinish: update cache -> " + nInfo.getName());
                            }
                        }
                        if (!sameType) {
                            try {
                                nType.getValue().add(info.clone());
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                            Logger.info("zzzScan onScanFinish: add cache -> " + info.getName());
                        }
                    }
                    // Marks the category as present in the live data, so it is not added again as
                    // a whole below.
                    added = true;
                }
            }
            if (!added) {
                ArrayList<ScanItem> cloneList = new ArrayList<>();
                for (ScanItem info : cache.getValue()) {
                    try {
                        cloneList.add(info.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                secondNodes.put(cache.getKey(), cloneList);
                Logger.info("zzzScan onScanFinish: add cache -> " + cache.getKey());
            }
        }
        // Recomputes each category's total from the merged lists, because replaced and added items
        // change it.
        for (Map.Entry<Integer, ArrayList<ScanItem>> nodeEntry : secondNodes.entrySet()) {
            long size = 0L;
            for (ScanItem info : nodeEntry.getValue()) {
                size += info.getSize();
            }
            firstNodes.get(nodeEntry.getKey()).setSize(size);
        }

    }


    public static double getRamTotal(CleanScanManager cleanScanManager) {
        return cleanScanManager.ramTotal;
    }

    public static int getStateOf(CleanScanManager cleanScanManager) {
        return cleanScanManager.state;
    }



    public static boolean isRealScanFinished(CleanScanManager cleanScanManager) {
        return cleanScanManager.realScanFinished;
    }

    public static boolean setRealScanFinished(CleanScanManager cleanScanManager, boolean realScanFinished) {
        cleanScanManager.realScanFinished = realScanFinished;
        return realScanFinished;
    }

    @SuppressLint("StaticFieldLeak")
    public void prepareScan(boolean homeScan, boolean fastMode) {
        this.fastMode = fastMode;
        this.homeScan = homeScan;
        ScanEnv.context = AppContext.getContext();
        new AsyncTask<Object, Object, Object>() {
            @Override
            public Object doInBackground(Object[] objects) {
                //获取扫描版本库，以及准备缓存库
                Context context = ScanEnv.context;
                if (ScanHelper.isCleanExperimentEnabled()) {
                    // The database name depends on experiment mode; the asset copy runs only when
                    // the file is absent, so an existing file is kept.
                    File path = context.getDatabasePath("scan2.db");
                    if (!path.exists()) {
                        AssetDbHelper.copyDb(context,
                                "wkclean2.db", path);
                    }
                } else {
                    File path = context.getDatabasePath("scan.db");
                    if (!path.exists()) {
                        AssetDbHelper.copyDb(context,
                                "wkclean.db", path);
                    }
                }

                setVersion(ScanConfigManager.getInstance().getVersion());
                Logger.debug(String.format("aanet, get v:%d", getVersion()));

                // A fast-mode call that already has a result in experiment mode skips scanning by
                // going straight to state 1.
                if (getFastMode(CleanScanManager.this) && getTotalSize(CleanScanManager.this) > 0 && ScanHelper.isCleanExperimentEnabled()) {
                    setStateOf(CleanScanManager.this, 1);
                } else {
                    //重置状态为扫描中
                    setFastMode(CleanScanManager.this, false);
                    setStateOf(CleanScanManager.this, 0);
                    //创建扫描器
                    if (isRealScanFinished(CleanScanManager.this) || getScanner(CleanScanManager.this) == null) {
                        setScanner(CleanScanManager.this, new ScanRunner());
                        setRealScanFinished(CleanScanManager.this, false);
                        // Recomputed here after cleaning the RAM category zeroed it.
                        if (getRamTotal(CleanScanManager.this) == 0.0) {
                            setRamTotal(CleanScanManager.this, ScanHelper.getRamJunkSize(ScanEnv.context));
                        }
                        getScanner(CleanScanManager.this).init(ScanEnv.context);
                        setPendingPaths(CleanScanManager.this, CleanPathProvider.getCleanPaths());
                        triggerVersionTask(CleanScanManager.this);
                        // The listener is attached last, after init and the path list.
                        getScanner(CleanScanManager.this).setListener(updateListener);
                        Logger.info("zzzScan prepareScan -> " + System.currentTimeMillis());
                    } else {
                        Logger.info("zzzScan prepareScan -> the real scan is not finish") ;
                    }
                }

                return null;
            }
            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute(o);
                // A scan animation still running (scanFinished false) means nothing more is done
                // for this call.
                if(!isScanFinished(CleanScanManager.this)) {
                    Logger.debugFormat("zzzScan onPostExecute isScanFinish -> %s ", isScanFinished(CleanScanManager.this));
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("source",getSource(CleanScanManager.this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StatReporter.report("clean_null",jsonObject.toString());
                // State 0 starts a scan; state 1 finishes at once with time 0, skipping
                // handleScanFinish. Other states do nothing here.
                if (getStateOf(CleanScanManager.this) == 0) {
                    startScan();
                } else if(getStateOf(CleanScanManager.this) == 1) {
                    finishScan(CleanScanManager.this, System.currentTimeMillis(), 0L);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    public static String getSource(CleanScanManager cleanScanManager) {
        return cleanScanManager.source;
    }

    /**
     * Returns early when progress hits 100 before the finish call. Each call resums firstNodes
     * into totalSize, setting the RAM category to ramTotal and clamping a negative category 1 to
     * 0. The shown size scales with progress: a total of 800,000,000 at 25 shows 200,000,000.
     */
    public void updateProgress(boolean isFinish, int progress) {
        if (!isFinish && progress == 100) {
            return;
        }
        try {
            //所有都置零
            totalSize = 0;

            for (HashMap.Entry<Integer, ScanItem> entry : firstNodes.entrySet()) {
                ScanItem info = entry.getValue();
                if (info.getType() == 5) {
                    info.setSize((long) ramTotal);
                }
                if (info.getType() == 1 && info.getSize() < 0L) {
                    info.setSize(0L);
                }
                totalSize += info.getSize();
            }
            long shownSize = (long) (totalSize / 100.0 * progress);
            String sizeText = PushHelper.formatSize(shownSize);
            String pathText = "";
            // cleanSize only takes the total at progress 100, that is on the finishing call.
            if (100 == progress) {
                Logger.info("zzzScan the uploadTarTitle is 100. the totalSize is " + totalSize);
                cleanSize = totalSize;
            }

            // Overwrites state with 0 or 1 whatever it held before.
            state = 0;
            if (isFinish) {
                state = 1;
            } else {
                // Only unfinished calls consume a path from nextPath.
                pathText = AppContext.getContext().getString(R.string.wifitools_clean_can_path, nextPath());
            }
            for (ScanListener listener : listeners.values()) {
                listener.onProgress(sizeText, pathText, shownSize);
            }
        } catch (Exception e) {
            Logger.error("zzzScan " + e.getMessage());
        }
    }

    public static ScanRunner setScanner(CleanScanManager cleanScanManager, ScanRunner scanRunner) {
        cleanScanManager.scanner = scanRunner;
        return scanRunner;
    }

    public static ScanRunner getScanner(CleanScanManager cleanScanManager) {
        return cleanScanManager.scanner;
    }

    public static double setRamTotal(CleanScanManager cleanScanManager, double ramTotal) {
        cleanScanManager.ramTotal = ramTotal;
        return ramTotal;
    }

    public static long getTotalSize(CleanScanManager cleanScanManager) {
        return cleanScanManager.totalSize;
    }

    public static int setStateOf(CleanScanManager cleanScanManager, int state) {
        cleanScanManager.state = state;
        return state;
    }
    public static List setPendingPaths(CleanScanManager cleanScanManager, List pendingPaths) {
        cleanScanManager.pendingPaths = pendingPaths;
        return pendingPaths;
    }

    /**
     * Builds one selected top-level TreeNode per firstNodes category, in HashMap order, with a
     * child row for every item of at least 1 byte. RAM items are sized to ramTotal first, so a
     * zero ramTotal hides them, and an empty name becomes "Application". Each node goes to the
     * callback unless cancelled, and is always added to listNodes.
     */
    public void addNodeChildren(ViewGroup viewGroup, List<TreeNode> listNodes) {
        if (null == listNodes) {
            return;
        }
        for (HashMap.Entry<Integer, ScanItem> entry : firstNodes.entrySet()) {
            ScanItem info = entry.getValue();
            Logger.info("zzzScan the addNodeChild cacheFirstNodeInfos path: " + info.getName() + " size: " + info.getSize());
            TreeNode treeNode = new TreeNode(info.getName(), PushHelper.formatSize(info.getSize()), 0);
            treeNode.setType(info.getType());
            treeNode.setVisible(true);
            treeNode.setSelected(true);
            ArrayList<ScanItem> infoList = secondNodes.get(entry.getKey());
            if (null != infoList) {
                for (ScanItem childInfo : infoList) {
                    if (childInfo.getSize() > 0) {
                        Logger.info("zzzScan the addNodeChild cacheSecondNodeInfos path: " + childInfo.getName() + " size: " + childInfo.getSize());
                    }
                    if (5 == entry.getKey()) {
                        // This writes ramTotal into the stored item itself, not a copy.
                        childInfo.setSize((long) ramTotal);
                    }
                    if (childInfo.getSize() < 1L) {
                        continue;
                    }
                    String name = childInfo.getName();
                    if (TextUtils.isEmpty(name)) {
                        if (TextUtils.isEmpty(name)) {
                            name = "Application";
                        }
                    }
                    TreeNode sTreeNode = new TreeNode(name, PushHelper.formatSize(childInfo.getSize()), 1);
                    // Kind 1 items use an icon resource id; every other kind uses an icon path.
                    if (childInfo.getKind() == 1) {
                        sTreeNode.setIconId(childInfo.getIconId());
                    } else {
                        sTreeNode.setIconPath(childInfo.getIconPath());
                    }
                    sTreeNode.setType(childInfo.getType());
                    sTreeNode.setVisible(true);
                    treeNode.addChild(sTreeNode);
                }
            }
            if (null != callback && !callback.isCancelled()) {
                callback.addNode(viewGroup, treeNode);
            }
            listNodes.add(treeNode);
        }
    }

}
