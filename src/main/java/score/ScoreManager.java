package score;

import com.scanfiles.config.CleanGarbageConfig;
import com.scanfiles.config.CleanHomeConfig;

import clean.push.PushHelper;
import clean.scan.CleanSettings;
import core.AppContext;
import utils.PrefUtils;

/**
 * The phone's score and the junk it rests on: the one store behind score.ScoreManager,
 * cleancore.ScoreManager, app.clean2.LevelManager and LevelInfoStore. The junk size (from the
 * last scan or what a clean left) is kept in prefs "clean_score"; -1 is not known yet.
 */
public class ScoreManager {
    private static final String FILE = "clean_score";
    private static final ScoreManager INSTANCE = new ScoreManager();

    private long byteSize;
    private long mbSize;

    private ScoreManager() {
        refresh();
    }

    public static ScoreManager getInstance() {
        return INSTANCE;
    }

    /** Reloads the junk size that the last scan or clean left. */
    public void refresh() {
        byteSize = PrefUtils.getFileLong(FILE, "byte_size", -1);
        mbSize = PrefUtils.getFileLong(FILE, "mb_size", -1);
    }

    /** Forgets the junk size (first open, no storage access). */
    public void reset() {
        setByteSize(-1);
        setMbSize(-1);
    }

    /** Stands in for a file scan inside the cooling period: what the last clean left, else none. */
    public void scan() {
        refresh();
        if (mbSize < 0) {
            setByteSize(0);
            setMbSize(0);
        }
    }

    public long getByteSize() {
        return byteSize;
    }

    public void setByteSize(long byteSize) {
        this.byteSize = byteSize;
        PrefUtils.setFileLong(FILE, "byte_size", byteSize);
    }

    public long getMbSize() {
        return mbSize;
    }

    public void setMbSize(long mbSize) {
        this.mbSize = mbSize;
        PrefUtils.setFileLong(FILE, "mb_size", mbSize);
    }

    public void setCleanSize(long size) {
        setByteSize(size);
    }

    public void setCleanSizeMb(long size) {
        setMbSize(size);
    }

    public long getTotalSize() {
        return Math.max(0, byteSize);
    }

    public String getSizeText() {
        return PushHelper.formatSize(getTotalSize());
    }

    /** The junk is known and at most CleanHomeConfig's threshold. */
    public boolean isCleanDone() {
        return mbSize >= 0 && mbSize <= CleanHomeConfig.getInstance().getCleanThreshold();
    }

    /** A speed-up ran within the cooling period. */
    public boolean isAccessDone() {
        long minutes = (System.currentTimeMillis()
                - CleanSettings.getLastDoAccessTaskTime(AppContext.getContext())) / 60000;
        return minutes >= 0 && minutes <= CleanGarbageConfig.getInstance().getCoolingMinutes();
    }

    public boolean isNoNeedClean() {
        return isCleanDone();
    }

    public boolean isAllClean() {
        return isCleanDone() && isAccessDone();
    }

    /** 100, less 30 to 50 for junk to clean (more junk, more off) and 10 without a speed-up. */
    public int getScore() {
        int score = 100;
        if (!isCleanDone()) {
            score -= 30 + (int) Math.min(20, Math.max(0, mbSize) / 100);
        }
        if (!isAccessDone()) {
            score -= 10;
        }
        return score;
    }
}
