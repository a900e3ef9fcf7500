package com.quararex.lstt.benefits

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import uikit.ToastUtil

/** The benefits module's shared state and entries (the benefits issue fills the rest). */
object BenefitUtils {
    var mWifiListRewardNum = 0
    private var connActContext: Activity? = null

    /** A start that asks for it ("open_double_page") also opens the benefits page. */
    fun ifNeedOpenDoublePage(activity: Activity, intent: Intent) {
        if (intent.getBooleanExtra("open_double_page", false)) {
            val page = Intent("com.quararex.lstt.benefits.MAIN").setPackage(activity.packageName)
            ToastUtil.openActivity(activity, page.addFlags(FLAG_ACTIVITY_CLEAR_TOP), false)
        }
    }

    fun setConnActContext(activity: Activity?) {
        connActContext = activity
    }

    fun isNewUserGotCoin(): Boolean = false

    fun isNewUserWithdraw(): Boolean = false

    /** True when the new-user red packet takes the place of other rewards. */
    fun check(activity: Activity?, fromConnect: Boolean = false): Boolean = false
}
