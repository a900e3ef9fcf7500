/*
 * Builds the list of clean paths by putting a localized string resource in front of each scan
 * directory of every package the scan config lists.
 */
package app.clean

import com.elbebex.tools.clean.R
import config.ScanConfigManager
import core.AppContext

object CleanPathProvider {

    @JvmStatic
    fun getCleanPaths(): List<String> {
        val title = AppContext.getAppContext().getString(R.string.wifitools_clean_path_prefix)
        val paths = mutableListOf<String>()
        paths.clear()
        // Paths follow package order, then directory order within each package, and duplicates
        // across packages are kept.
        ScanConfigManager.getInstance().allPackegName.forEach {
            ScanConfigManager.getInstance().getScanDirsByPkgName(it).forEach { dir ->
                paths.add("$title${dir.getPath()}")
            }
        }
        return paths
    }
}
