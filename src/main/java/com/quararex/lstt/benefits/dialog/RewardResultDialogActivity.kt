package com.quararex.lstt.benefits.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import bus.MessageBus
import com.quararex.lstt.benefits.BenefitFunType
import com.quararex.lstt.benefits.message.DialogCloseMessage
import com.quararex.lstt.benefits.message.UpdateUserInfoMsg

/** Tells the user the coins a reward brought; closing it lets the benefits page go on. */
class RewardResultDialogActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rewards = intent.getIntExtra("rewards", -1)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = if (rewards >= 0) "恭喜获得 +${rewards}金币" else "领取成功" })
            addView(Button(context).apply {
                text = "好的"
                setOnClickListener { finish() }
            })
        })
        MessageBus.post("benefit", UpdateUserInfoMsg(true))
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageBus.post("benefit", DialogCloseMessage())
    }

    companion object {
        fun show(activity: Activity, type: BenefitFunType, rewards: Int?) {
            activity.startActivity(Intent(activity, RewardResultDialogActivity::class.java)
                .putExtra("type", type.code).putExtra("rewards", rewards ?: -1))
        }
    }
}
