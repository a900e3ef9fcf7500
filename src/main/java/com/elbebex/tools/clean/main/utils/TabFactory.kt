package com.elbebex.tools.clean.main.utils

import android.content.Context
import android.os.Bundle
import com.elbebex.core.dynamictab.DkTabConfig
import com.elbebex.tools.clean.alone.R
import config.ConfigManager
import tabwidget.TabItem

/** Builds the main screen's tabs from the "tab_setting" config; the extras go to each page. */
object TabFactory {
    @JvmStatic
    fun getTabs(context: Context, extras: Bundle?): List<TabItem> =
        ConfigManager.getInstance(context).getConfig(DkTabConfig::class.java).tabs
            .filter { it.id.isNotEmpty() && it.page.isNotEmpty() }
            .map { TabItem(it.id, it.text, R.drawable.tab_icon, it.page, extras) }
}
