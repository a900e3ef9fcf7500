/*
 * Scans storage for junk on a single worker thread and files each item found in two places: its
 * type's item list and its type's category total. init creates the five categories and queues
 * scan. scan walks each package's rule dirs, reports progress to the listener and ends with the
 * RAM item. postDelayed queues on the same worker, so its task runs after a scan that init already
 * queued. Every item goes through the synchronized add, which appends it to its list and adds its
 * size to its category.
 */
package pt;

import android.content.Context;
import android.os.Environment;

import com.scanfiles.core.PathOrFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import clean.scan.ScanHelper;
import config.ScanConfigManager;
import et.ScanItem;
import log.Logger;
import yt.UpdateListener;

/**
 * The junk scan: walks external storage by the scan rules on its own worker thread and builds, per
 * type, a category node (getNodes) and the items found (getChildNodes), plus the RAM item (type 5).
 */
public class ScanRunner {
    /** The order in which the categories are revealed while scanning. */
    public static int[] animOrder = {1, 2, 3, 4, 5};
    /**
     * Display names indexed by type; index 0 is not used because the types start at 1.
     */
    private static final String[] TYPE_NAMES = {"", "应用缓存", "广告垃圾", "卸载残留", "安装包", "内存加速"};

    private final HashMap<Integer, ScanItem> nodes = new HashMap<>();
    private final HashMap<Integer, ArrayList<ScanItem>> childNodes = new HashMap<>();
    // one thread, in order; it ends when idle
    private final ThreadPoolExecutor worker =
            new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    private UpdateListener listener;

    public void init(Context context) {
        // Lets the single thread end after one second idle, so a finished scan holds no thread; a
        // later execute starts a new one.
        worker.allowCoreThreadTimeOut(true);
        for (int type : animOrder) {
            nodes.put(type, new ScanItem(type, TYPE_NAMES[type]));
            childNodes.put(type, new ArrayList<>());
        }
        worker.execute(() -> scan(context));
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public HashMap<Integer, ScanItem> getNodes() {
        return nodes;
    }

    public HashMap<Integer, ArrayList<ScanItem>> getChildNodes() {
        return childNodes;
    }

    /** Runs the task on a thread of its own, beside the scan. */
    public void post(Runnable task) {
        // This thread is not the worker, so the task may run while the scan is still going.
        new Thread(task).start();
    }

    /** Runs the task once the scan is done, delayMs later. */
    public void postDelayed(int delayMs, Callable<Void> task) {
        // Queued behind scan on the one-thread FIFO worker, so after init the task sees the full
        // result. Exceptions from sleep or the task are only logged.
        worker.execute(() -> {
            try {
                Thread.sleep(delayMs);
                task.call();
            } catch (Exception e) {
                Logger.error(e);
            }
        });
    }

    private void scan(Context context) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        ScanConfigManager rules = ScanConfigManager.getInstance();
        for (String pkg : rules.getAllPackegName()) {
            // One app-cache item per package. The first type-1 dir creates it and gives it its
            // name; later type-1 dirs of that package add their files to it.
            ScanItem appCache = null;
            for (ScanConfigManager.ScanDir dir : rules.getScanDirsByPkgName(pkg)) {
                String path = root + "/" + dir.getPath();
                if (dir.getType() == 1) {
                    if (appCache == null) {
                        appCache = new ScanItem(1, dir.getName());
                    }
                    for (String file : ScanHelper.searchDirPaths(root, dir.getPath())) {
                        PathOrFileInfo info = new PathOrFileInfo();
                        info.filePath = file;
                        info.fileSize = new File(file).length();
                        appCache.getFileInfos().add(info);
                        appCache.setSize(appCache.getSize() + info.fileSize);
                    }
                } else if (isPattern(dir.getPath())) {
                    String base = dir.getPath().substring(0, dir.getPath().lastIndexOf('/', firstWildcard(dir.getPath())) + 1);
                    for (PathOrFileInfo info : ScanHelper.searchFuzzyDirPaths(root + "/" + base, path)) {
                        add(dir.getType(), new File(info.filePath).getName(), info.filePath, info.fileSize);
                    }
                } else {
                    add(dir.getType(), dir.getName(), path, ScanHelper.getFileSize(path));
                }
                // Progress reports the running total of this dir's category. Type-1 files are not
                // in that total until their package is done and the app-cache item is added.
                if (listener != null) {
                    listener.onUpdate(nodes.get(dir.getType()).getSize(), path);
                }
            }
            // An empty app cache is dropped, just as add drops any item of size zero or less.
            if (appCache != null && appCache.getSize() > 0) {
                add(appCache);
            }
        }
        ScanItem ram = new ScanItem(5, TYPE_NAMES[5]);
        ram.setSize((long) ScanHelper.getRamJunkSize(context));
        add(ram);
        Logger.info("zzzScan real scan done");
    }

    private void add(int type, String name, String path, long size) {
        if (size <= 0) {
            return;
        }
        ScanItem item = new ScanItem(type, name);
        item.setFilePath(path);
        item.setSize(size);
        add(item);
    }

    /**
     * Synchronized so the list append and the category size update happen together.
     */
    private synchronized void add(ScanItem item) {
        childNodes.get(item.getType()).add(item);
        ScanItem node = nodes.get(item.getType());
        node.setSize(node.getSize() + item.getSize());
    }

    private static boolean isPattern(String path) {
        return firstWildcard(path) >= 0;
    }

    /**
     * Returns the index of the first '*', '?' or '[' in path, or -1 when it has none.
     */
    private static int firstWildcard(String path) {
        for (int i = 0; i < path.length(); i++) {
            if ("*?[".indexOf(path.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }
}
