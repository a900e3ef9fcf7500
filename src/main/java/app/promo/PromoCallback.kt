/*
 * Contract for a promotion provider: show a promo with a lifecycle callback, report results to it,
 * and handle an incoming intent.
 */
package app.promo

import android.content.Context
import android.content.Intent
import callback.PromoLifeCycleCallBack

interface PromoCallback {
    fun showPromo(context: Context, project: String, style: String, position: String, type: String, promoLifeCycleCallBack: PromoLifeCycleCallBack)
    fun onResult(promoLifeCycleCallBack: PromoLifeCycleCallBack)
    fun handleIntent(context: Context, intent: Intent, promoInfo: PromoInfo)
}
