package monitor

import android.content.Context
import log.Logger

/** The app's monitor: notes when the main screen started it. */
object MonitorFactory {
    class Monitor(private val context: Context) {
        fun start() = Logger.debug("monitor start in ${context.packageName}")
    }

    @JvmStatic
    fun get(context: Context) = Monitor(context.applicationContext)
}
