package com.quararex.lstt.benefits.request

/** A benefits server answer. */
class BenefitResponse<T>(val retCode: Int, val retMsg: String?, val data: T?) {
    fun success() = retCode == 0
}

class WifiCoin(val onceBonus: Int)

class WifiCoinData(val wifi: WifiCoin?)

class RewardData(val rewards: Int)
