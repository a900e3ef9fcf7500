package com.quararex.lstt.benefits.util

import com.quararex.lstt.benefits.message.UpdateUserInfoMsg

/** A refresh of the user's coins left for the tab page to apply when it shows again. */
object BenefitsClickMainActionHelper {
    var refreshMsg: UpdateUserInfoMsg? = null

    /** The user left the page for one that may change the coins (withdrawal). */
    fun updateClickMainAction() {
        refreshMsg = UpdateUserInfoMsg(true)
    }
}
