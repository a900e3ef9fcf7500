package tracking

import android.app.Activity
import log.Logger

/** Reports which screen a tab switch happened on (analytics stand in as log lines). */
object TrackHelper {
    @JvmStatic
    fun onTabSelected(activity: Activity) = Logger.info("event track_tab page=${activity.localClassName}")
}
