package navigation

import android.app.Activity
import log.Logger

/** The tab screen's policy: installed once the full features are on. */
object TabPolicy {
    @JvmStatic
    fun install(activity: Activity) {
        Logger.debug("tab policy on ${activity.localClassName}")
    }
}
