package com.quararex.lstt.benefits.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ads.AdInfo
import ads.AdLoader

/** The benefits page's banner ad: shown when an ad fills, gone otherwise. */
class BannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var destroyed = false

    fun load() {
        AdLoader.load(context, "banner", "benefits_banner", object : AdLoader.Listener {
            override fun onLoaded(ad: AdInfo<Any, Any, Any>) {
                visibility = if (destroyed) GONE else VISIBLE
            }

            override fun onFailed(code: Int, msg: String?) {
                visibility = GONE
            }
        })
    }

    /** The stand-in banner has nothing playing to resume. */
    fun onResume() {
    }

    fun onDestroy() {
        destroyed = true
        visibility = GONE
    }
}
