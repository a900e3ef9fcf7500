package com.quararex.lstt.benefits.request

import org.json.JSONObject

/** Asks the benefits server for the coins a Wi-Fi connect earns. */
object RedPacketsRequest {
    fun requestWifiApCoinNum(callback: (BenefitResponse<WifiCoinData>) -> Unit) {
        BenefitHttp.post("wifi_coin", JSONObject(), {
            WifiCoinData(it.optJSONObject("wifi")?.let { w -> WifiCoin(w.optInt("onceBonus")) })
        }, callback)
    }
}
