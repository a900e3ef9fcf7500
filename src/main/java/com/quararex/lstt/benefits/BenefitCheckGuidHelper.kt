/*
 * Puts a small floating widget in the top corner of the activity's window after a check finishes.
 * A ring progress fills over three seconds around a red-packet icon. When it completes, a second
 * icon appears and rocks back and forth, an automatic reward report is sent, and the shared
 * `second` flag is set. Tapping either icon goes through toResultPage: once `second` is set it
 * reports again and shows the result dialog, and before that it opens the benefits main screen.
 * `second` and `chuiziAnimator` live on this singleton, so every widget shares them, and
 * onCheckFinish clears `second` before each countdown starts.
 */
package com.quararex.lstt.benefits

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import bus.MessageBus
import com.benefit.BenefitsCheckUtils
import com.quararex.lstt.benefits.dialog.RewardResultDialogActivity
import com.quararex.lstt.benefits.ext.click
import com.quararex.lstt.benefits.ext.updateBtnRewardStatus
import com.quararex.lstt.benefits.message.UpdateUserInfoMsg
import com.quararex.lstt.benefits.request.RedPacketsReportRequest
import com.quararex.lstt.benefits.widget.CustomizeProgressBarView
import log.Logger
import toast.ToastUtil
import ui.DisplayUtil

object BenefitCheckGuidHelper {
    /**
     * Becomes true only when a countdown finishes, and false when onCheckFinish builds a widget or
     * a result dialog is shown; toResultPage reads it to choose between reporting and just opening
     * the main page.
     */
    var second = false
    /**
     * Holds the animator most recently started by chuiziAnim, so that toResultPage can cancel its
     * endless repeat.
     */
    internal var chuiziAnimator: ObjectAnimator? = null
    /**
     * Countdown length in milliseconds, also the denominator of the progress percentage.
     */
    const val duration = 3000L

    internal fun progressStart(
        activity: Activity,
        progressBar: CustomizeProgressBarView,
        textView: TextView,
        redPacketView: ImageView,
        chuiziView: ImageView
    ) {
        progressBar.progress = 0.0f
        // Ticks every 100 ms for the full duration; the timer is started once and kept by no
        // field.
        val timer: CountDownTimer = object : CountDownTimer(duration, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Progress is the elapsed share as a percentage: with 1200 ms left, (3000 - 1200)
                // * 100 / 3000 = 60.
                progressBar.progress = (duration - millisUntilFinished) * 100f / duration
            }

            override fun onFinish() {
                // The timer keeps running if the activity is closing, so this stops it from
                // touching views or sending a report for a finishing or destroyed activity.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                progressBar.progress = 100f
                chuiziView.visibility = View.VISIBLE
                chuiziAnim(chuiziView)
                // Set before the report is sent, so a tap while that report is still in flight
                // already takes the reporting path in toResultPage.
                second = true
                autoRewardGot(textView)
            }
        }
        timer.start()
    }

    internal fun toResultPage(
        activity: Activity,
        clkView: View,
        redPacketView: ImageView,
        chuiziView: ImageView,
        circleProgressBarView: CustomizeProgressBarView
    ) {
        if (second) {
            // Uses first argument "2", where autoRewardGot uses "1", with the same "CIRCLE" type.
            RedPacketsReportRequest.reportTask("2", "1", "CIRCLE") {
                // Sets the clicked view's status back to true on every response, undoing the false
                // set by the click handlers.
                clkView.updateBtnRewardStatus(true, "")
                if (it.success()) {
                    BenefitUtils.event("wf_rpentrance_click", null, "egg")
                    val data = it.data
                    // The dialog and reset happen when data is missing or rewards is non-zero;
                    // with data present and rewards 0 nothing changes and `second` stays true, so
                    // the next tap reports again.
                    if (data == null || data.rewards != 0) {
                        RewardResultDialogActivity.show(
                            activity,
                            BenefitFunType.CHECK_RESULT_CIRCLE,
                            it.data?.rewards
                        )
                        // Returns the widget to its look before the countdown: ring hidden, second
                        // icon removed, and the flag cleared so later taps open the main page.
                        redPacketView.setImageResource(R.drawable.benefits_check_guid_redpacket)
                        circleProgressBarView.visibility = View.INVISIBLE
                        chuiziView.visibility = View.GONE
                        second = false
                        try {
                            chuiziView.clearAnimation()
                            chuiziAnimator?.cancel()
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    // A failed report shows its message when there is one, then opens the main
                    // page instead.
                    if (!TextUtils.isEmpty(it.retMsg)) {
                        ToastUtil.show(it.retMsg)
                    }
                    openBenefitPage(activity)
                }
            }
        } else {
            // No request is pending here, so the status is restored right away.
            openBenefitPage(activity)
            clkView.updateBtnRewardStatus(true, "")
        }
    }

    /**
     * Starts the app's own activity for this action by restricting the intent to its package;
     * CLEAR_TOP removes activities above an existing instance. Any exception from startActivity is
     * swallowed.
     */
    internal fun openBenefitPage(activity: Activity) {
        BenefitUtils.event("wf_rpentrance_click", null, "entrance")
        try {
            val intent = Intent("com.quararex.lstt.benefits.MAIN")
            intent.setPackage(activity.packageName)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        } catch (e: Exception) {
        }
    }


    /**
     * On success shows "+N" over the widget for 2 s, with "+0" when data is missing, and posts
     * UpdateUserInfoMsg on the "benefit" channel. Failures are only logged, and only when they
     * carry a message.
     */
    internal fun autoRewardGot(view: TextView) {
        RedPacketsReportRequest.reportTask(
            "1",
            "1",
            "CIRCLE"
        ) {
            if (it.success()) {
                val data = it.data
                view.text = "+${data?.rewards ?: 0}"
                view.visibility = View.VISIBLE
                view.postDelayed({
                    view.visibility = View.INVISIBLE
                }, 2000)
                MessageBus.post("benefit", UpdateUserInfoMsg(true))
            } else if (!TextUtils.isEmpty(it.retMsg)) {
                Logger.info("fxa autoRewardGot error ${it.retMsg}")
            }
        }
    }

    internal fun chuiziAnim(chuiziView: ImageView) {
        // Rotates through 0, -30, 0 and 30 degrees in 500 ms; REVERSE with INFINITE plays each
        // repeat backwards, so the motion loops until cancelled.
        val anim = ObjectAnimator.ofFloat(
            chuiziView,
            "rotation",
            0f, -30f, 0f, 30f
        )
        anim.duration = 500
        anim.repeatMode = ObjectAnimator.REVERSE
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.start()
        chuiziAnimator = anim
    }

    fun onCheckFinish(
        activity: Activity,
        check: BenefitsCheckUtils.Check
    ) {
        val config = CheckResultCircleConfig.getConfig(activity)
        // A wholeSwitch of 0 turns the whole widget off.
        if (config.wholeSwitch == 0) {
            return
        }
        // Casts the decor view to FrameLayout; the 50 x 100 dp container is pinned to the top end,
        // 70 dp down and 15 dp in from the edge.
        val decorView = activity.window.decorView as FrameLayout
        val layout = FrameLayout(activity)
        val width = DisplayUtil.dp2px(50f)
        val height = DisplayUtil.dp2px(100f)
        val params = FrameLayout.LayoutParams(width, height).apply {
            gravity = Gravity.END
            topMargin = DisplayUtil.dp2px(70f)
            marginEnd = DisplayUtil.dp2px(15f)
        }
        decorView.addView(layout, params)

        // The ring is as wide as the container and centred; the red-packet icon is added after it,
        // so it draws on top.
        val circleProgressSize = DisplayUtil.dp2px(50f)
        val circleProgressBarView = CustomizeProgressBarView(activity).apply {
            progress = 0.0f
            ringColor = Color.parseColor("#FFF386")
            ringWidth = DisplayUtil.dp2px(5f)
        }
        layout.addView(
            circleProgressBarView, FrameLayout.LayoutParams(
                circleProgressSize,
                circleProgressSize
            ).apply {
                gravity = Gravity.CENTER
            })


        val redPacketIcon = ImageView(activity).apply {
            setImageResource(R.drawable.benefits_check_guid_redpacket)
        }

        layout.addView(
            redPacketIcon, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            })

        // The 24 dp icon sits at the end edge 20 dp from the top and stays hidden until the
        // countdown ends.
        val chuiziSize = DisplayUtil.dp2px(24f);
        val chuiziIcon = ImageView(activity).apply {
            setImageResource(R.drawable.benefits_check_guid_chuizi)
        }
        layout.addView(
            chuiziIcon, FrameLayout.LayoutParams(
                chuiziSize,
                chuiziSize
            ).apply {
                gravity = Gravity.END
                topMargin = DisplayUtil.dp2px(20f)
                marginEnd = DisplayUtil.dp2px(0f)
            })
        chuiziIcon.visibility = View.GONE

        // The reward text spans the container's width at the top and is shown only by
        // autoRewardGot.
        val rewardTxt = TextView(activity).apply {
            setTextColor(Color.parseColor("#FFF386"))
            gravity = Gravity.CENTER
            textSize = 20f
        }

        layout.addView(
            rewardTxt, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP
            })
        rewardTxt.visibility = View.INVISIBLE

        // Clears a true value left by an earlier widget, so taps on this one open the main page
        // until its own countdown ends.
        second = false
        progressStart(
            activity,
            circleProgressBarView,
            rewardTxt,
            redPacketIcon,
            chuiziIcon
        )

        // Both icons set their status to false and then share toResultPage, which sets it back to
        // true.
        chuiziIcon.click {
            it.updateBtnRewardStatus(false, "")
            toResultPage(activity, it, redPacketIcon, chuiziIcon, circleProgressBarView)
        }
        redPacketIcon.click {
            it.updateBtnRewardStatus(false, "")
            toResultPage(activity, it, redPacketIcon, chuiziIcon, circleProgressBarView)
        }
        BenefitUtils.event("wf_rpentrance_show", null, "entrance")
    }

}
