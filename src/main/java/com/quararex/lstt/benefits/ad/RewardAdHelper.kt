package com.quararex.lstt.benefits.ad

import android.app.Activity
import ads.AdInfo
import ads.AdLoader

/** Loads and shows a reward video of the scene; a load without an ad ends in onError. */
object RewardAdHelper {
    fun loadRewardAd(activity: Activity, scene: String, listener: RewardAdListener<AdInfo<Any, Any, Any>>) {
        AdLoader.load(activity, "reward", scene, object : AdLoader.Listener {
            override fun onLoaded(ad: AdInfo<Any, Any, Any>) {
                listener.onAdShow(ad)
            }

            override fun onFailed(code: Int, msg: String?) {
                listener.onError(code, msg)
            }
        })
    }
}
