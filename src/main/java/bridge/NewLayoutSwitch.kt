package bridge

import config.ConfigManager
import core.AppContext

/** The benefits page's new layout (102721), remote config "benefit_new_layout" switch 1. */
object NewLayoutSwitch {
    fun isEnabled(): Boolean =
        ConfigManager.getInstance(AppContext.get()).getJsonObject("benefit_new_layout")?.optInt("switch") == 1
}
