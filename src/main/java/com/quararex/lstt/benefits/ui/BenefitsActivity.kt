package com.quararex.lstt.benefits.ui

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.quararex.lstt.benefits.BenefitUtils

/** The benefits page on its own ("com.quararex.lstt.benefits.MAIN"). */
class BenefitsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BenefitUtils.benefitAct = this
        if (savedInstanceState == null) {
            val page = BenefitsMainFragment().apply { fromBenAct = true }
            supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            page.onSelected(this, intent.extras)
        }
    }

    override fun onDestroy() {
        if (BenefitUtils.benefitAct === this) {
            BenefitUtils.benefitAct = null
        }
        super.onDestroy()
    }
}
