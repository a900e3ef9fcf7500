package com.quararex.lstt.benefits

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import bus.MessageBus
import com.quararex.lstt.benefits.message.MainPageLoadMessage
import com.quararex.lstt.benefits.newuser.NewUserRedPacketDialog
import com.quararex.lstt.benefits.request.UserInfo
import com.quararex.lstt.benefits.request.UserInfoRequest
import com.quararex.lstt.benefits.ui.BenefitsActivity
import com.quararex.lstt.benefits.ui.WithdrawalActivity
import helper.ActivityUtils
import core.StatReporter
import org.json.JSONObject
import uikit.ToastUtil
import utils.SpHelper

/** The benefits module's shared state and entries. */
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

    fun isNewUserGotCoin(): Boolean = SpHelper.getBoolean(SP, "new_user_got", false)

    fun isNewUserWithdraw(): Boolean = SpHelper.getBoolean(SP, "new_user_withdraw", false)

    /** True when the new-user red packet takes the place of other rewards. */
    fun check(activity: Activity?, fromConnect: Boolean = false): Boolean {
        if (!ActivityUtils.isActivityValid(activity) || isNewUserGotCoin() || isNewUserWithdraw()) {
            return false
        }
        NewUserRedPacketDialog.show(activity!!)
        return true
    }

    private const val SP = "sp_benefit"
    var mWalletClockClick = false
    private var baseAct: Activity? = null
    /** The benefits activity while it is open. */
    var benefitAct: Activity? = null
    private var userInfo: UserInfo? = null

    fun setBaseAct(activity: Activity?) {
        baseAct = activity
    }

    fun setNewUserGotCoin() = SpHelper.putBoolean(SP, "new_user_got", true)

    fun updateNewUserWithdrawStatus() = SpHelper.putBoolean(SP, "new_user_withdraw", true)

    fun curPageIsBenefitAct(): Boolean = benefitAct != null

    fun curPageIsBenefitAct(activity: Activity?): Boolean = activity is BenefitsActivity

    /** Reports a benefits event with its value and type. */
    fun event(name: String, value: String? = null, type: String? = null) {
        StatReporter.onEvent(name, JSONObject().put("value", value).put("type", type))
    }

    /**
     * The user's coins: the last answer, or the server's when update is set or none came yet;
     * null when the server can't be reached. A request tells the page whether it loaded.
     */
    fun getBenefitUserInfo(update: Boolean, callback: (UserInfo?) -> Unit) {
        val cached = userInfo
        if (!update && cached != null) {
            callback(cached)
            return
        }
        UserInfoRequest.requestUserInfo { resp ->
            resp.data?.takeIf { resp.success() }.let {
                if (it != null) {
                    userInfo = it
                    if (it.newUserGot) setNewUserGotCoin()
                }
                callback(it)
                MessageBus.post("benefit", MainPageLoadMessage(it != null))
            }
        }
    }

    fun toWithdrawalPage(activity: Activity?) {
        (activity ?: baseAct)?.let { it.startActivity(Intent(it, WithdrawalActivity::class.java)) }
    }
}
