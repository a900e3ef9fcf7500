package pageload

import android.app.Activity
import log.Logger

/** Loads the main screen's pages' data; release() drops the screen. */
class PageLoader {
    private var activity: Activity? = null

    fun load(activity: Activity, refresh: Boolean, extra: Any?) {
        this.activity = activity
        Logger.debug("page load refresh=$refresh extra=$extra")
    }

    fun release() {
        activity = null
    }
}
