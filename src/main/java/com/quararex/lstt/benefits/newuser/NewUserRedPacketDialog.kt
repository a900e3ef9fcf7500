package com.quararex.lstt.benefits.newuser

import android.app.Activity
import android.app.AlertDialog
import bus.MessageBus
import com.quararex.lstt.benefits.BenefitUtils
import com.quararex.lstt.benefits.message.NewUserDialogCloseMessage
import com.quararex.lstt.benefits.message.NewUserRedPacketOpenMsg
import com.quararex.lstt.benefits.request.UserInfoRequest
import toast.ToastUtil

/** The new-user red packet dialog; it flies to the Benefits tab, whose edges it keeps. */
object NewUserRedPacketDialog {
    var tabLeft = 0
    var tabRight = 0

    fun updateBenefitTabLocation(activity: Activity, left: Int, right: Int) {
        tabLeft = left
        tabRight = right
    }

    /** Opening it asks the server for the new-user coins; the page hears of both outcomes. */
    fun show(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("新人红包")
            .setMessage("新人专享红包，打开领取金币")
            .setPositiveButton("开") { _, _ ->
                UserInfoRequest.requestNewUserRedPacket {
                    if (it.success()) {
                        BenefitUtils.setNewUserGotCoin()
                        ToastUtil.show("恭喜获得${it.data?.rewards ?: 0}金币")
                        MessageBus.post("benefit", NewUserRedPacketOpenMsg())
                    } else {
                        ToastUtil.show(it.retMsg ?: "网络异常，请稍后重试")
                    }
                    MessageBus.post("benefit", NewUserDialogCloseMessage())
                }
            }
            .setNegativeButton("关闭") { _, _ -> MessageBus.post("benefit", NewUserDialogCloseMessage()) }
            .setCancelable(false)
            .show()
    }
}
