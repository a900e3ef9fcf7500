/*
 * Reads the scan rules from a SQLite file in the app's database directory and writes clean records
 * back, opening and closing the database on every call. The file is chosen per call by
 * ScanHelper.isCleanExperimentEnabled, so a change of that flag takes effect on the next call.
 * Each method logs and swallows exceptions; a missing file or a failure yields 0, an empty list or
 * no insert.
 */
package config;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import clean.scan.ScanHelper;
import core.AppContext;
import log.Logger;

/**
 * The scan rules (ht. and config.ScanConfigManager stand here): package -> directories under
 * external storage, read from the rule database that CleanScanManager copies from assets
 * (wkclean.db as scan.db, wkclean2.db as scan2.db). Schema: src/main/db/wkclean.sql.
 */
public class ScanConfigManager {
    private static final ScanConfigManager INSTANCE = new ScanConfigManager();

    /** One rule: a directory, or a pattern with * ? [ ], under external storage. */
    public static class ScanDir {
        private final String name;
        private final int type;
        private final String path;

        ScanDir(String name, int type, String path) {
            this.name = name;
            this.type = type;
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getPath() {
            return path;
        }
    }

    public static ScanConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null rather than creating the file when it is absent; otherwise opens it read-write,
     * which saveCleanTime needs.
     */
    private SQLiteDatabase open() {
        File db = AppContext.getContext().getDatabasePath(
                ScanHelper.isCleanExperimentEnabled() ? "scan2.db" : "scan.db");
        if (!db.exists()) {
            return null;
        }
        return SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public long getVersion() {
        // A null database or cursor is allowed in try-with-resources and is just not closed, so
        // the missing-file case falls through to the empty result.
        try (SQLiteDatabase db = open(); Cursor c = db == null ? null
                : db.rawQuery("SELECT version FROM version", null)) {
            // Only the first row of the version table counts; an empty table gives 0, the same as
            // a missing file.
            return c != null && c.moveToFirst() ? c.getLong(0) : 0;
        } catch (Exception e) {
            Logger.error(e);
            return 0;
        }
    }

    /**
     * Each package appears once, in ascending order of pkg.
     */
    public List<String> getAllPackegName() {
        List<String> list = new ArrayList<>();
        try (SQLiteDatabase db = open(); Cursor c = db == null ? null
                : db.rawQuery("SELECT DISTINCT pkg FROM scan_rule ORDER BY pkg", null)) {
            while (c != null && c.moveToNext()) {
                list.add(c.getString(0));
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return list;
    }

    public List<ScanDir> getScanDirsByPkgName(String pkg) {
        List<ScanDir> list = new ArrayList<>();
        // pkg is bound as a query argument, so any package name is matched literally.
        try (SQLiteDatabase db = open(); Cursor c = db == null ? null
                : db.rawQuery("SELECT name, type, path FROM scan_rule WHERE pkg = ?", new String[]{pkg})) {
            while (c != null && c.moveToNext()) {
                list.add(new ScanDir(c.getString(0), c.getInt(1), c.getString(2)));
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return list;
    }

    /** Records a clean (time in s) against the rule version it used. */
    public void saveCleanTime(int version, int time) {
        try (SQLiteDatabase db = open()) {
            if (db != null) {
                ContentValues values = new ContentValues();
                values.put("version", version);
                values.put("time", time);
                // insert reports a failed insert as -1 instead of throwing; the returned row id is
                // ignored here.
                db.insert("clean_time", null, values);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
