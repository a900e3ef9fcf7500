package com.quararex.lstt.benefits.tasks

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import bus.MessageBus
import com.quararex.lstt.benefits.BenefitFunType
import com.quararex.lstt.benefits.BenefitUtils
import com.quararex.lstt.benefits.ext.click
import com.quararex.lstt.benefits.message.UpdateUserInfoMsg
import com.quararex.lstt.benefits.request.BenefitHttp
import com.quararex.lstt.benefits.request.RedPacketsReportRequest
import org.json.JSONObject
import toast.ToastUtil

/** Today's tasks with their coins and progress; the wallet clock-in is done by visiting the wallet. */
class TasksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun onSelected() = load()

    fun load() = BenefitHttp.post("tasks", JSONObject(), { it.optJSONArray("list") }) { resp ->
        val list = resp.data ?: return@post
        removeAllViews()
        for (i in 0 until list.length()) {
            val task = list.getJSONObject(i)
            addView(TextView(context).apply {
                text = "${task.optString("name")} +${task.optInt("reward")}金币 (${task.optInt("done")}/${task.optInt("limit")})"
                tag = task.optString("code")
                if (tag == BenefitFunType.DO_TASKS_WALLET_CLOCK.code) {
                    click {
                        BenefitUtils.mWalletClockClick = true
                        BenefitUtils.toWithdrawalPage(context as? Activity)
                    }
                }
            })
        }
    }

    /** Reports the task as done and gets its coins; then is called either way. */
    fun saveTaskState(code: String, then: () -> Unit) {
        RedPacketsReportRequest.reportTask(null, "1", code) {
            if (it.success()) {
                ToastUtil.show("任务完成 +${it.data?.rewards}金币")
                MessageBus.post("benefit", UpdateUserInfoMsg(true))
            } else {
                ToastUtil.show(it.retMsg ?: "网络异常，请稍后重试")
            }
            then()
        }
    }
}
