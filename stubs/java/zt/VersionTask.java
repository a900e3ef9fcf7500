package zt;

import android.os.AsyncTask;

import log.Logger;

/**
 * Stand-in for the scan-rule update check against the app's server, which can't be had: it
 * reports the version of the shipped rules (assets/wkclean*.db) and keeps them.
 */
public class VersionTask extends AsyncTask<Void, Void, Void> {
    private final long version;

    public VersionTask(long version) {
        this.version = version;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Logger.info("zzzScan scan rules version " + version + ", no update source");
        return null;
    }
}
