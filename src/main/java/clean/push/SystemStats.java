/*
 * Wraps a context to report device memory from ActivityManager and space on the data partition
 * from StatFs, all in bytes.
 */
package clean.push;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class SystemStats {
    public final Context context;

    public SystemStats(Context context) {
        this.context = context;
    }

    /**
     * 获取总内存，单位：B
     *
     * @return
     */
    public final long getTotalMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        long totalMemory = 0L;
        // Returns 0 when the activity service is unavailable; getAvailableMemory behaves the same
        // way.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            manager.getMemoryInfo(info);
            totalMemory = info.totalMem;
        }
        return totalMemory;
    }

    /**
     * 可用内存
     *
     * @return
     */
    public final long getAvailableMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long availMemory = 0L;
        if (manager != null) {
            manager.getMemoryInfo(info);
            availMemory = info.availMem;
        }
        return availMemory;
    }

    /**
     * 可用ROM
     *
     * @return
     */
    public final long getAvailableStorage() {
        File dataDirFile = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDirFile.getPath());
        // The result is block size times the blocks available to the app, which can be fewer than
        // the free blocks; getTotalStorage uses the total block count instead.
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        return blockSize * availableBlocks;
    }


    /**
     * 总ROM
     *
     * @return
     */
    public final long getTotalStorage() {
        File dataDirFile = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDirFile.getPath());
        long blockSize = statFs.getBlockSizeLong();
        long totalBlocks = statFs.getBlockCountLong();
        return blockSize * totalBlocks;
    }
}
