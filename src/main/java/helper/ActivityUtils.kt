package helper

import android.app.Activity

object ActivityUtils {
    /** False for null, finishing or destroyed activities. */
    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
