package com.quararex.lstt.benefits.ad

import android.view.View

/** What a reward video tells its page. */
interface RewardAdListener<T> {
    fun onError(code: Int, msg: String?)

    fun onClose()

    fun onReward(hasValidClick: Boolean)

    fun onVideoComplete()

    fun onAdCreativeClick(view: View?, adInfo: T?)

    fun onAdShow(adInfo: T?)

    fun onAdClick(view: View?, adInfo: T?)
}
