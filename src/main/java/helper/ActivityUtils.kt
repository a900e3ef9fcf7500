package helper

import android.app.Activity

object ActivityUtils {
    /** False for null, finishing or destroyed activities. */
    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** Starts the activity from activity; a missing target is logged, not thrown. */
    @JvmStatic
    fun startActivity(activity: Activity, intent: android.content.Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            log.Logger.error(e)
        }
    }
}
