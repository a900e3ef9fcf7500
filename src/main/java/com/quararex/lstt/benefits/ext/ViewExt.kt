package com.quararex.lstt.benefits.ext

import android.view.View
import android.widget.TextView
import java.text.DecimalFormat

fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Enables or disables a reward button; a non-empty text replaces its label. */
fun View.updateBtnRewardStatus(enable: Boolean, text: String) {
    isEnabled = enable
    if (this is TextView && text.isNotEmpty()) {
        this.text = text
    }
}

/** Coins with thousands separators, e.g. 12345 as "12,345". */
fun moneyFormat(coins: Int): String = DecimalFormat("#,##0").format(coins)
