package com.quararex.lstt.benefits

import config.ConfigManager
import core.AppContext

/** Which modules the benefits page shows: remote config "benefit_modules" (each 1 = on, the default). */
object BenefitSwitcher {
    private fun open(module: String): Boolean =
        ConfigManager.getInstance(AppContext.get()).getJsonObject("benefit_modules")?.optInt(module, 1) != 0

    fun signInModuleOpen() = open("sign_in")

    fun redPacketModuleOpen() = open("red_packet")

    fun taskModuleOpen() = open("task")
}
