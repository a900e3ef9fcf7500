package com.quararex.lstt.benefits.ad

import android.app.Activity
import ads.AdInfo
import ads.AdLoader
import bus.MessageBus
import com.quararex.lstt.benefits.message.RequestLoadInsertScreenAdMessage
import helper.ActivityUtils
import log.Logger

/** The interstitial shown on the benefits page after a dialog closes. */
object InsertScreenAdHelper {
    /** Asks the page to load the interstitial once it is resumed again. */
    fun loadInsertScreenAd(activity: Activity?, callback: () -> Unit) {
        MessageBus.post("benefit", RequestLoadInsertScreenAdMessage())
        callback()
    }

    fun realLoad(activity: Activity?) {
        if (!ActivityUtils.isActivityValid(activity)) {
            return
        }
        AdLoader.load(activity, "interstitial", "benefits_insert", object : AdLoader.Listener {
            override fun onLoaded(ad: AdInfo<Any, Any, Any>) {
                Logger.info("benefits interstitial shown")
            }

            override fun onFailed(code: Int, msg: String?) {
                Logger.info("benefits interstitial: $code $msg")
            }
        })
    }
}
