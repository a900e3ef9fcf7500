package com.quararex.lstt.benefits.signin

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import bus.MessageBus
import com.quararex.lstt.benefits.ext.click
import com.quararex.lstt.benefits.message.SignInMsg
import com.quararex.lstt.benefits.message.UpdateUserInfoMsg
import com.quararex.lstt.benefits.request.BenefitHttp
import org.json.JSONObject
import toast.ToastUtil

/** The daily sign-in: the streak, the next day's coins and the sign-in button on the right. */
class IntegralSignInView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val statusText = TextView(context)
    val signButton = Button(context).apply { text = "签到" }
    private var signedToday = false

    init {
        addView(statusText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(signButton)
    }

    fun onBindView() {
        signButton.click { signIn() }
    }

    fun onSelected(homeBack: Boolean) = load()

    fun load() = BenefitHttp.post("sign_in_info", JSONObject(), { it }) { resp -> resp.data?.let { bind(it) } }

    fun updateRightBtnStatus() {
        signButton.isEnabled = !signedToday
        signButton.text = if (signedToday) "已签到" else "签到"
    }

    fun onDestroy() {
        signButton.setOnClickListener(null)
    }

    private fun signIn() {
        signButton.isEnabled = false
        BenefitHttp.post("sign_in", JSONObject(), { it }) { resp ->
            val data = resp.data
            if (resp.success() && data != null) {
                bind(data)
                ToastUtil.show("签到成功 +${data.optInt("rewards")}金币")
                MessageBus.post("benefit", SignInMsg(data.optInt("rewards")))
                MessageBus.post("benefit", UpdateUserInfoMsg(true))
            } else {
                ToastUtil.show(resp.retMsg ?: "网络异常，请稍后重试")
                updateRightBtnStatus()
            }
        }
    }

    private fun bind(data: JSONObject) {
        signedToday = data.optBoolean("signed_today")
        val next = data.optInt("next_reward")
        statusText.text = "已连续签到${data.optInt("days")}天，" + (if (signedToday) "明日" else "今日") + "签到得${next}金币"
        updateRightBtnStatus()
    }
}
