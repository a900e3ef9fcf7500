package navigation

import android.app.Activity
import android.widget.Toast
import appcore.ActivityTimes
import com.elbebex.tools.clean.alone.R
import log.Logger

/** Back press on the main screen: records it and asks for a second press to leave. */
class BackPressHandler private constructor() {
    fun handleBackPress(activity: Activity, tabId: String?) {
        ActivityTimes.setLastBackPressTime(activity, System.currentTimeMillis())
        Logger.info("event back_press tab=$tabId")
        Toast.makeText(activity, R.string.back_press_again, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val instance = BackPressHandler()

        @JvmStatic
        fun getInstance() = instance
    }
}
