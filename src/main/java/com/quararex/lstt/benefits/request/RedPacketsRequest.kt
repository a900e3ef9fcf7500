package com.quararex.lstt.benefits.request

/** Asks the benefits server for the coins a Wi-Fi connect earns. */
object RedPacketsRequest {
    fun requestWifiApCoinNum(callback: (BenefitResponse<WifiCoinData>) -> Unit) {
        callback(BenefitResponse(-1, "benefits server not set", null))
    }
}
