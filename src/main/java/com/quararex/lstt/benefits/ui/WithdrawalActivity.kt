package com.quararex.lstt.benefits.ui

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import bridge.AdCallbackHub
import bridge.RewardAdRequest
import bus.MessageBus
import com.quararex.lstt.benefits.BenefitUtils
import com.quararex.lstt.benefits.R
import com.quararex.lstt.benefits.request.UserInfoRequest
import com.quararex.wifilocating.wxapi.WXEntryActivity
import org.json.JSONObject
import toast.ToastUtil

/**
 * Withdraws the coins to the user's WeChat: first binds WeChat if needed, then a reward video
 * (the page's reward-ad service), then the withdrawal.
 */
class WithdrawalActivity : Activity() {
    lateinit var moneyText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moneyText = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(moneyText)
            addView(Button(context).apply {
                text = "提现"
                setOnClickListener { withdraw() }
            })
        })
        BenefitUtils.getBenefitUserInfo(true) {
            if (it != null) moneyText.text = getString(R.string.benefit_user_info_money).format(it.exchangeMoney)
        }
    }

    private fun withdraw() {
        BenefitUtils.getBenefitUserInfo(true) { info ->
            when {
                info == null -> ToastUtil.show("网络异常，请稍后重试")
                info.wxBound -> watchAdThenWithdraw()
                !WXEntryActivity.login(this, false, object : WXEntryActivity.AuthListener {
                    override fun onResp(data: JSONObject?) {
                        if (data != null) watchAdThenWithdraw() else ToastUtil.show("微信绑定失败")
                    }
                }) -> ToastUtil.show("请先安装微信")
            }
        }
    }

    private fun watchAdThenWithdraw() {
        AdCallbackHub.dispatch(1, "withdraw", RewardAdRequest(this, object : RewardAdRequest.Callback {
            override fun onFailed(rewarded: Boolean, code: Int, msg: String?) = requestWithdraw()

            override fun onClosed(rewarded: Boolean) = requestWithdraw()
        }))
    }

    private fun requestWithdraw() = UserInfoRequest.requestWithdraw {
        if (it.success()) {
            ToastUtil.show("提现成功 ${it.data?.optString("money")}元")
            MessageBus.post("benefit_withdraw", "benefit_withdrawal_complete")
            finish()
        } else {
            ToastUtil.show(it.retMsg ?: "网络异常，请稍后重试")
        }
    }
}
