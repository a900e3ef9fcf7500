/*
 * Checks the remote switch on each call.
 */
package com.quararex.lstt.benefits

import config.ConfigManager
import core.AppContext

/** The new-user red packet's switches ("benefit_new_user"). */
object NewUserConfig {
    /**
     * Only conn_dialog equal to 1 enables it; a missing object or key gives false.
     */
    fun connNewUserDialogEnable(): Boolean =
        ConfigManager.getInstance(AppContext.get()).getJsonObject("benefit_new_user")?.optInt("conn_dialog") == 1
}
