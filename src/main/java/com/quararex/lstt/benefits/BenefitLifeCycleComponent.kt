/*
 * Ties benefit features to the lifecycle of an activity that must be a TabActivity with a
 * FrameLayout decor view. On create it fetches the per-wifi coin bonus. On resume it registers the
 * activity with BenefitUtils and passes the "Benefits" tab's horizontal bounds to the new-user
 * dialog; on destroy it clears that registration. onConnect is called with the connected access
 * point and decides whether to request a connection reward. A successful reward plays a
 * full-screen coin animation and then an animation on the "Benefits" tab.
 */
package com.quararex.lstt.benefits

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import bluefay.app.TabActivity
import bus.MessageBus
import com.airbnb.lottie.LottieAnimationView
import com.elbebex.core.model.WkAccessPoint
import com.quararex.lstt.benefits.message.UpdateUserInfoMsg
import com.quararex.lstt.benefits.newuser.NewUserRedPacketDialog
import com.quararex.lstt.benefits.request.RedPacketsReportRequest
import com.quararex.lstt.benefits.request.RedPacketsRequest
import log.Logger
import toast.ToastUtil

class BenefitLifeCycleComponent(val context: Activity) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.debug("fxa onCreate ->${context}")
        requestWifiListRewardInfo()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Logger.debug("fxa onResume ->${context}")
        // Registered on each resume and cleared in onDestroy.
        BenefitUtils.setConnActContext(context)
        (context as TabActivity).getTabView("Benefits")?.let {
            // Posting waits until the tab has been laid out, so left and right hold measured
            // positions.
            it.post {
                NewUserRedPacketDialog.updateBenefitTabLocation(
                    context,
                    it.left,
                    it.right
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Logger.debug("fxa onStop ->${context}")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Logger.debug("fxa onPause ->${context}")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.debug("fxa onDestroy ->${context}")
        BenefitUtils.setConnActContext(null)
    }

    /**
     * Acts only when source is 0 and the current tab is "Connect"; every other call is just
     * logged.
     */
    fun onConnect(ap: WkAccessPoint?, source: Int) {
        val tab = (context as TabActivity).getCurrentTabTag()
        Logger.info("fxa benefit source:${source},tab:${tab}")
        if (source == 0 && tab == "Connect") {//就在连接页，看当前连的是啥
            // needBlock starts from the config and is cleared when the user has already received
            // the new-user coin or withdrawn; while blocking, the reward is requested only if
            // BenefitUtils.check returns false.
            var needBlock = NewUserConfig.connNewUserDialogEnable()
            if (!needBlock) {
                Logger.info("fxa benefit connNewUserDialogEnable false")
            }
            if ((BenefitUtils.isNewUserGotCoin() || BenefitUtils.isNewUserWithdraw())) {
                //新手礼领过红包或提现过，不拦截
                Logger.info("fxa benefit has receive coin")
                needBlock = false
            }
            if (needBlock) {
                if (!BenefitUtils.check(context, true)) {
                    //只弹新人红包，不弹其他
                    requestConnReward(ap)
                }
            } else {
                requestConnReward(ap)
            }
        }
    }

    private fun requestConnReward(ap: WkAccessPoint?) {
        // Nothing is requested when the wifi coin feature is off, the access point is null, or its
        // security is 0.
        if (!WifiCoinConfig.isWifiCoinOpen()) {
            return
        }
        if (ap == null || ap.security == 0) {
            //免费wifi
            return
        }
        // On success it plays the coin animation and posts UpdateUserInfoMsg; on failure it shows
        // a non-null retMsg as a toast and logs the code.
        RedPacketsReportRequest.reportTask(null, "1", "WC") {
            if (it.success()) {
                startCoinAnim()
                MessageBus.post("benefit", UpdateUserInfoMsg(true))
            } else {
                it.retMsg?.let {
                    ToastUtil.show(it)
                }
                Logger.info("fxa requestConnReward error->${it.retCode}:${it.retMsg}")
            }
        }
    }

    private fun requestWifiListRewardInfo() {
        if (WifiCoinConfig.isWifiCoinOpen()) {
            RedPacketsRequest.requestWifiApCoinNum {
                if (it.success()) {
                    // Stores onceBonus in shared BenefitUtils state, or 0 when data or wifi is
                    // missing.
                    BenefitUtils.mWifiListRewardNum = it.data?.wifi?.onceBonus ?: 0
                }
            }
        }
    }

    /**
     * Both getters query the activity on every read, so they reflect the tabs as they are at that
     * moment.
     */
    private val benefitTabIndex: Int
        private get() = (context as TabActivity).getTabIndex("Benefits")
    private val benefitTabView: View?
        private get() = (context as TabActivity).getTabView("Benefits")

    /**
     * The default argument is evaluated at call time, so a missing "Benefits" tab ends the method
     * before any view is added.
     */
    private fun startCoinAnim(tabView: View? = benefitTabView) {
        if (tabView == null) {
            return
        }
        // A full-screen layer in the decor view lets the coin animation draw over all content; it
        // is removed when the animation ends.
        val decorView = context.window.decorView as FrameLayout
        val layout = FrameLayout(context)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
        val v = LottieAnimationView(context)
		layout.addView(
            v, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        )
        decorView.addView(layout,lp)
        v.repeatCount = 0
        // Chooses the coin asset by tab position 0 to 3; any other index removes the overlay and
        // returns before the tab animation is set up.
        var anim = when (benefitTabIndex) {
            0 -> "coin_anim_1.json"
            1 -> "coin_anim_2.json"
            2 -> "coin_anim_3.json"
            3 -> "coin_anim_4.json"
            else -> ""
        }
        if (TextUtils.isEmpty(anim)) {
            decorView.removeView(layout)
            return;
        }
        v.setAnimation(anim)
        v.playAnimation()
        val tv = tabView.findViewById<TextView>(R.id.tab_text)!!
        val normal = tabView.findViewById<View>(R.id.tab_image)!!
        val tabLottie = tabView.findViewById<LottieAnimationView>(R.id.tab_lottie)!!
        // Swaps the tab's static image for its Lottie view now, but the tab animation starts only
        // when the coin animation ends.
        tabLottie.visibility = View.VISIBLE
        normal.visibility = View.INVISIBLE
        tabLottie.repeatCount = 0
        tabLottie.setAnimation("tab_anim.json")
        v.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                decorView.removeView(layout)
                tabLottie.playAnimation()
            }
        })
        
        tabLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Removes its own listener so repeated rewards do not stack restore listeners,
                // then brings back the static image.
                tabLottie.removeAnimatorListener(this)
                normal.visibility = View.VISIBLE
                tabLottie.visibility = View.GONE
            }
        })
    }

}
