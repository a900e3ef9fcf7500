package com.quararex.lstt.benefits.newuser

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.quararex.lstt.benefits.BenefitUtils
import com.quararex.lstt.benefits.ext.click

/** Shown while the new-user coins wait to be withdrawn; a tap opens the withdrawal page. */
class NewUserWaitBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    init {
        text = "新人红包已到账，去提现"
        click { BenefitUtils.toWithdrawalPage(context as? Activity) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestUpdateStatus(false)
    }

    fun requestUpdateStatus(update: Boolean) {
        visibility = if (BenefitUtils.isNewUserGotCoin() && !BenefitUtils.isNewUserWithdraw()) VISIBLE else GONE
    }
}
