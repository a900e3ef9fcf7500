package com.quararex.lstt.benefits.request

import org.json.JSONObject

/** The user's coins and their money value (yuan). */
class UserInfo(val curCoins: Int, val exchangeMoney: String, val newUserGot: Boolean, val wxBound: Boolean)

/** The user's account on the benefits server: coins, WeChat binding, withdrawal, new-user red packet. */
object UserInfoRequest {
    fun requestUserInfo(callback: (BenefitResponse<UserInfo>) -> Unit) =
        BenefitHttp.post("user_info", JSONObject(), {
            UserInfo(it.optInt("coins"), it.optString("money"), it.optBoolean("new_user_got"), it.optBoolean("wx_bound"))
        }, callback)

    /** Binds the WeChat code to this user; data is the server's answer. */
    fun requestBindWx(code: String?, callback: (BenefitResponse<JSONObject>) -> Unit) =
        BenefitHttp.post("bind_wx", JSONObject().put("code", code ?: ""), { it }, callback)

    /** Withdraws all coins; data.money is the sum paid out. */
    fun requestWithdraw(callback: (BenefitResponse<JSONObject>) -> Unit) =
        BenefitHttp.post("withdraw", JSONObject(), { it }, callback)

    fun requestNewUserRedPacket(callback: (BenefitResponse<RewardData>) -> Unit) =
        BenefitHttp.post("new_user_open", JSONObject(), { RewardData(it.optInt("rewards")) }, callback)
}
