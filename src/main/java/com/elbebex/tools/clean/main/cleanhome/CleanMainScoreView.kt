/*
 * Switches one score field between two modes: an animated point score, and a file size with a unit
 * during scanning. The text of the unit view acts as shared state. While it shows the point unit,
 * the next score animation continues from the number on screen, and after onProgress has written a
 * size unit it counts down from 100 instead. showDialogCancelable sets the subtitle, the start
 * button with its pulse, the check image and the scan link, and setLoading(false) reaches it with
 * default texts. The callbacks stored by setListeners are optional: itemClickListener runs only
 * from the default button, and refreshBackground runs after each full or refresh update.
 */
package com.elbebex.tools.clean.main.cleanhome

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatTextView
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import app.callback.ScoreView
import app.clean.home.MarginImageSpan
import app.clean2.getGreeting
import app.clean2.getLevelBackground
import app.clean2.getLevelColor
import core.StatReporter
import score.ScoreManager
import clean.scan.ScanHelper
import com.airbnb.lottie.LottieAnimationView
import com.elbebex.tools.clean.alone.R
import com.scanfiles.clean.NumberFontTextView
import display.DimenUtils
import kotlin.math.abs

/**
 * Home card that shows the score, scan progress and the start button. It is driven through
 * ScoreView callbacks.
 */
class CleanMainScoreView : ConstraintLayout, ScoreView {
    /**
     * Stays null until setListeners is called; it is invoked with 1 only by the default button
     * from setLoading(false).
     */
    private var itemClickListener: ((Int) -> Any)? = null
    /**
     * Runs last in showDialogCancelable and onRefresh, after the level colours are applied.
     */
    private var refreshBackground: (() -> Unit)? = null

    /**
     * Kept so that the branch which hides the button can cancel the running pulse; startPulse
     * replaces it each time.
     */
    private var pulseAnimation: ScaleAnimation? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs for every constructor and inflates the layout into this view, so every findViewById
     * call below depends on it.
     */
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.clean_main_score_view, this)
    }

    override fun init() {
    }

    fun setListeners(
        itemClick: (Int) -> Any,
        refreshBackground: () -> Unit
    ) {
        this.itemClickListener = itemClick
        this.refreshBackground = refreshBackground
    }

    override fun stopScanAnimation() {
        findViewById<View>(R.id.animation_view)?.clearAnimation()
    }

    /**
     * Not cancelable, so the scan link is hidden and is not clickable.
     */
    override fun showDialog(titleText: CharSequence?, btnStr: String, function: (Int?) -> Unit) {
        showDialogCancelable(titleText, btnStr, function, false)
    }

    /**
     * The button click calls function(null) and the scan link click calls function(102229), so a
     * single callback serves both controls. The button is hidden, and its pulse is stopped, only
     * when btnStr equals the no-need-to-clean string.
     */
    override fun showDialogCancelable(
        titleText: CharSequence?,
        btnStr: String,
        function: (Int?) -> Unit,
        isCancelable: Boolean
    ) {
        val score: Int = ScoreManager.getInstance().getScore()
        val pointUnit: String = getContext().getString(R.string.main_home_point_unit)

        // After onProgress the number on screen is a size, so the animation starts from 0, which
        // animateScore treats as 100. For example, if the view shows 80 points and the new score
        // is 95, the count runs from 80 to 95 over 750 ms.
        if ((findViewById<View>(R.id.tv_score_unit) as TextView).text.equals(pointUnit)) {
            val originScore: Int = Integer.parseInt((findViewById<View>(R.id.tv_score) as NumberFontTextView).text.toString())
            val scoreField = findViewById<View>(R.id.tv_score) as NumberFontTextView
            animateScore(scoreField, originScore, score)
        } else {
            val scoreField = findViewById<View>(R.id.tv_score) as NumberFontTextView
            animateScore(scoreField, 0, score)
        }
        (findViewById<View>(R.id.tv_subtitle) as TextView).text = titleText
        (findViewById<View>(R.id.tv_score_unit) as TextView).text = pointUnit
        (findViewById<View>(R.id.tv_score_unit) as TextView?)?.setTextColor(resources.getColor(getLevelColor()))
        if (btnStr == getContext().getString(R.string.main_home_no_need_to_clean)) {
            findViewById<View>(R.id.btn_start)!!.clearAnimation()
            findViewById<View>(R.id.btn_start)!!.invalidate()
            findViewById<View>(R.id.btn_start)!!.visibility = View.INVISIBLE
            if (pulseAnimation != null) {
                pulseAnimation!!.cancel()
                pulseAnimation = null
            }
        } else {
            (findViewById<View>(R.id.btn_start) as AppCompatTextView).text = btnStr
            findViewById<View>(R.id.btn_start)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.btn_start)!!.background =
                resources.getDrawable(getLevelBackground())
            findViewById<View>(R.id.btn_start)!!.isClickable = true
            findViewById<View>(R.id.btn_start)!!
                .setOnClickListener { v: View? -> onButtonClick(function, v) }
            startPulse()
        }
        // The check image is shown only for a score of exactly 100.
        if (score == 100) {
            findViewById<View>(R.id.animation_view)!!.visibility = View.VISIBLE
            (findViewById<View>(R.id.animation_view) as LottieAnimationView).setImageResource(R.drawable.main_check_blue_bg_v2)
        } else {
            findViewById<View>(R.id.animation_view)!!.visibility = View.INVISIBLE
        }
        val builder: SpannableString = SpannableString(getContext().getString(R.string.main_home_safe_to_clean_detail))
        val img: Drawable = getContext().getDrawable(R.drawable.main_tools_clean_detail_right)!!
        // A drawable has empty bounds until they are set; here they match its minimum size.
        img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
        val imgSpan: MarginImageSpan =
            MarginImageSpan(img, DimenUtils.dpToPx(getContext(), 4))
        // The span covers only the last character of the string, with a margin of 4 dp converted
        // to pixels.
        builder.setSpan(
            imgSpan,
            builder.length - 1,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        (findViewById<View>(R.id.tv_clean_scan) as TextView).text = builder
        // The link is shown only when the view is cancelable and the scan cache is valid;
        // clickability follows isCancelable alone.
        findViewById<View>(R.id.tv_clean_scan)!!.visibility =
            if (isCancelable && ScanHelper.isCacheValid()) View.VISIBLE else View.GONE
        findViewById<View>(R.id.tv_clean_scan)!!.isClickable = isCancelable
        findViewById<View>(R.id.tv_clean_scan)!!.setOnClickListener { v: View? ->
            this.onScanClick(
                function,
                v
            )
        }
        if (findViewById<View?>(R.id.tv_score) != null) {
            (findViewById<View>(R.id.tv_score) as NumberFontTextView).setTextColor(resources.getColor(getLevelColor()))
        }
        if (refreshBackground != null) {
            refreshBackground!!.invoke()
        }
    }

    /**
     * Writes the score without animation and leaves the unit text, the button text and the
     * visibility unchanged; the check drawable is set whatever the score.
     */
    override fun onRefresh() {
        val score: Int = ScoreManager.getInstance().getScore()
        (findViewById<View>(R.id.tv_score) as NumberFontTextView).text = score.toString()
        if (findViewById<View?>(R.id.tv_score_unit) != null) {
            (findViewById<View>(R.id.tv_score_unit) as TextView).setTextColor(
                resources.getColor(
                    getLevelColor()
                )
            )
        }
        findViewById<View>(R.id.btn_start)!!.background =
            resources.getDrawable(getLevelBackground())
        (findViewById<View>(R.id.animation_view) as LottieAnimationView).setImageDrawable(
            resources.getDrawable(
                R.drawable.main_check_blue_bg_v2
            )
        )
        if (findViewById<View?>(R.id.tv_score) != null) {
            (findViewById<View>(R.id.tv_score) as NumberFontTextView).setTextColor(resources.getColor(getLevelColor()))
        }
        if (refreshBackground != null) {
            refreshBackground!!.invoke()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // While loading, the subtitle shows the greeting and the button ignores taps; once loading
        // ends, the defaults go through showDialog.
        if (isLoading) {
            (findViewById<View>(R.id.tv_subtitle) as TextView).text =
                getContext().getString(R.string.main_home_default_place_holder, getGreeting())
            findViewById<View>(R.id.btn_start)!!.isClickable = false
        } else {
            val titleText: String = getContext().getString(R.string.main_home_default_subtitle)
            val btnText: String = getContext().getString(R.string.main_home_default_button)
            showDialog(titleText, btnText, { _: Int? ->
                itemClickListener?.invoke(1)
            })
        }
    }

    private fun onScanClick(function: (Int?) -> Unit, v: View?) {
        function.invoke(102229)
        StatReporter.onEvent("cl_list_click")
    }

    private fun onButtonClick(function: (Int?) -> Unit, v: View?) {
        function.invoke(null)
    }

    /**
     * Uses decimal units, and each threshold is strictly greater than 1. For example,
     * 2,500,000,000 bytes shows "2.50" GB, 3,400,000 bytes shows "3" MB, and 800 bytes shows "0"
     * KB. Exactly 1,000,000,000 bytes shows 1000 MB.
     */
    override fun onProgress(fileSize: Long, path: String?) {
        if (findViewById<View?>(R.id.tv_score_unit) == null) return
        val gb: Double = fileSize.toDouble() / 1000000000.0
        var size: Double
        if (gb > 1.0) {
            size = gb
            (findViewById<View>(R.id.tv_score_unit) as TextView).text =
                getContext().getString(R.string.main_home_unit_gb)
            (findViewById<View>(R.id.tv_score) as NumberFontTextView).text =
                String.format("%.2f", size.toFloat())
        } else {
            val mb: Double = fileSize.toDouble() / 1000000.0
            if (mb > 1.0) {
                size = mb
                (findViewById<View>(R.id.tv_score_unit) as TextView).text =
                    getContext().getString(R.string.main_home_unit_mb)
            } else {
                val kb: Double = fileSize.toDouble() / 1000.0
                size = kb
                (findViewById<View>(R.id.tv_score_unit) as TextView).text =
                    getContext().getString(R.string.main_home_unit_kb)
            }
            (findViewById<View>(R.id.tv_score) as NumberFontTextView).text =
                String.format("%1d", size.toInt())
        }
        // During a scan the link shows the current path and cannot be clicked.
        findViewById<View>(R.id.tv_clean_scan)!!.visibility = View.VISIBLE
        (findViewById<View>(R.id.tv_clean_scan) as TextView).text =
            getContext().getString(R.string.wifitools_clean_can_path, path)
        findViewById<View>(R.id.tv_clean_scan)!!.isClickable = false
    }

    override fun showNoNeedCleanSubtitle() {
        (findViewById<View>(R.id.tv_subtitle) as TextView).text =
            getContext().getString(R.string.main_home_no_need_to_clean)
    }

    override fun startScanAnimation() {
        if (findViewById<View?>(R.id.animation_view) != null) {
            val lav: LottieAnimationView = findViewById<View>(R.id.animation_view) as LottieAnimationView
            // The animation is loaded by file name from the app's assets.
            lav.setAnimation("home_progress.json")
            lav.playAnimation()
        }
    }

    /**
     * Scales the button from 1 to 1.1 around its centre, 500 ms each way, reversing with no end.
     */
    private fun startPulse() {
        pulseAnimation = ScaleAnimation(
            1f, 1.1f,
            1f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        pulseAnimation!!.repeatCount = Animation.INFINITE
        pulseAnimation?.repeatMode = Animation.REVERSE
        pulseAnimation?.duration = 500
        if (findViewById<View?>(R.id.btn_start) != null) {
            findViewById<View>(R.id.btn_start)!!.startAnimation(pulseAnimation)
        }
    }

    /**
     * The duration is 50 ms for each point of change, after a 50 ms delay. For example, with
     * origin 0 and target 72, the count runs from 100 to 72 in 1400 ms, and equal values give a
     * duration of 0.
     */
    private fun animateScore(targetView: TextView, originValue: Int, targetValue: Int) {
        val animator: ValueAnimator
        if (originValue == 0) {
            animator = ValueAnimator.ofInt(100, targetValue)
            val dt = 50 * abs(targetValue - 100)
            animator.duration = dt.toLong()
        } else {
            animator = ValueAnimator.ofInt(originValue, targetValue)
            val dt = 50 * abs(targetValue - originValue)
            animator.duration = dt.toLong()
        }
        animator.startDelay = 50
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            targetView.text = value.toString()
        }
        animator.start()
    }
}
