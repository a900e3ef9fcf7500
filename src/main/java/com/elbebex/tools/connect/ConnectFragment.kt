/*
 * Builds a bare FrameLayout holding a hidden welfare entrance. Each time the page is selected,
 * WifiBenefitManager decides whether the entrance shows, and a tap opens the benefits page inside
 * this app.
 */
package com.elbebex.tools.connect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.wifi2.WifiBenefitManager
import bluefay.app.ViewPagerFragment

/** The "Connect" tab's page, where the connect reward fires. */
open class ConnectFragment : ViewPagerFragment() {
    private val benefitManager = WifiBenefitManager()
    /**
     * Null until onCreateView, and then onSelected returns early.
     */
    var welfareEntrance: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            welfareEntrance = TextView(context).apply {
                visibility = View.GONE
                setOnClickListener {
                    it.context.startActivity(Intent("com.quararex.lstt.benefits.MAIN").setPackage(it.context.packageName))
                }
            }
            addView(welfareEntrance)
        }

    /** The welfare entrance shows when its condition is met and its gate allows a show. */
    override fun onSelected(context: Context?, extras: Bundle?) {
        super.onSelected(context, extras)
        val entrance = welfareEntrance ?: return
        // shouldShow is asked only when checkCondition passes; otherwise the entrance hides, so it
        // does not stay visible from an earlier selection.
        if (benefitManager.checkCondition() && benefitManager.shouldShow()) {
            // Each selection draws a new random reward number for the text.
            entrance.text = "领福利 +${benefitManager.randomReward()}金币"
            entrance.visibility = View.VISIBLE
        } else {
            entrance.visibility = View.GONE
        }
    }
}
