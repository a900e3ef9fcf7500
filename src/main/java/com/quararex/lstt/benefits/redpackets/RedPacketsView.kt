package com.quararex.lstt.benefits.redpackets

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import bus.MessageBus
import com.quararex.lstt.benefits.ext.click
import com.quararex.lstt.benefits.message.UpdateUserInfoMsg
import com.quararex.lstt.benefits.request.BenefitHttp
import org.json.JSONObject
import toast.ToastUtil

/** Today's red packets: each opens once for its coins. */
class RedPacketsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun onSelected() = load()

    fun load(): Unit = BenefitHttp.post("red_packets", JSONObject(), { it.optJSONArray("list") }) { resp ->
        val list = resp.data ?: return@post
        removeAllViews()
        for (i in 0 until list.length()) {
            val packet = list.getJSONObject(i)
            val opened = packet.optBoolean("opened")
            addView(Button(context).apply {
                text = if (opened) "已领取" else "红包 +${packet.optInt("coins")}"
                isEnabled = !opened
                click { open(packet.optInt("id")) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun open(id: Int): Unit = BenefitHttp.post("red_packet_open", JSONObject().put("id", id), { it }) { resp ->
        if (resp.success()) {
            ToastUtil.show("恭喜获得${resp.data?.optInt("rewards")}金币")
            MessageBus.post("benefit", UpdateUserInfoMsg(true))
        } else {
            ToastUtil.show(resp.retMsg ?: "网络异常，请稍后重试")
        }
        load()
    }
}
