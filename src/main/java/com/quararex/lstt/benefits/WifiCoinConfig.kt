package com.quararex.lstt.benefits

import config.ConfigManager
import core.AppContext

/** Whether Wi-Fi connects earn coins ("benefit_wifi_coin"). */
object WifiCoinConfig {
    fun isWifiCoinOpen(): Boolean =
        ConfigManager.getInstance(AppContext.get()).getJsonObject("benefit_wifi_coin")?.optInt("switch") == 1
}
