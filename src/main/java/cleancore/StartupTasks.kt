package cleancore

import log.Logger

/** Tasks run once the main screen is created. */
object StartupTasks {
    @JvmStatic
    fun run() = Logger.debug("startup tasks")
}
