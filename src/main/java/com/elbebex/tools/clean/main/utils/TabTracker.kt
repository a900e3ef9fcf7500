/*
 * Writes one info log line for each tab selection and each added tab; a missing tab or host prints
 * as null.
 */
package com.elbebex.tools.clean.main.utils

import android.view.ViewGroup
import log.Logger
import tabwidget.TabItem

/** Reports tab events (analytics stand in as log lines). */
object TabTracker {
    @JvmStatic
    fun onTabSelected(tab: TabItem?, position: Int, source: String) {
        Logger.info("event tab_select id=${tab?.id} pos=$position source=$source")
    }

    @JvmStatic
    fun onTabAdded(host: ViewGroup?, tab: TabItem) {
        // count is the host's child count at the time of the call.
        Logger.info("event tab_add id=${tab.id} count=${host?.childCount}")
    }
}
