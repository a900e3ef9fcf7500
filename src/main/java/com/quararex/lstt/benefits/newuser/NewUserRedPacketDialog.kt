package com.quararex.lstt.benefits.newuser

import android.app.Activity

/** The new-user red packet dialog; it flies to the Benefits tab, whose edges it keeps. */
object NewUserRedPacketDialog {
    var tabLeft = 0
    var tabRight = 0

    fun updateBenefitTabLocation(activity: Activity, left: Int, right: Int) {
        tabLeft = left
        tabRight = right
    }
}
