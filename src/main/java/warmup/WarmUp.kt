package warmup

import config.ConfigManager
import core.AppContext
import com.elbebex.core.dynamictab.DkTabConfig

/** Reads the tab config ahead of the first tab build. */
object WarmUp {
    @JvmStatic
    fun init() {
        ConfigManager.getInstance(AppContext.get()).getConfig(DkTabConfig::class.java)
    }
}
