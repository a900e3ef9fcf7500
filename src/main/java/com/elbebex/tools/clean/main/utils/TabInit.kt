package com.elbebex.tools.clean.main.utils

import log.Logger

/** Runs once the main screen's tabs are in place. */
object TabInit {
    @JvmStatic
    fun init() {
        Logger.debug("tabs ready")
    }
}
