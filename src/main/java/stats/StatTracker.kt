package stats

import android.content.Context
import log.Logger

/** Records a counted event (analytics stand in as log lines). */
object StatTracker {
    @JvmStatic
    fun record(context: Context, event: String, value: Int) = Logger.info("event $event=$value")
}
