/*
 * Draws an endless vertical sweep. A ValueAnimator moves a value from one band height above the
 * view to one band height below it. Each frame rebuilds a gradient shader and a rectangle path,
 * which onDraw then paints. onMeasure restarts the animation with the measured size, and
 * onDetachedFromWindow stops it.
 */
package com.elbebex.idcamera.main.algo.trade.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import display.DisplayUtils

class TradeLoadingView : View {

    private var paint: Paint? = Paint()
    private var path: Path? = Path()

    private var animator: ValueAnimator?= null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun startAnimation(width: Int, height: Int) {
        // 重复测量时先停掉上一次的动画
        animator?.cancel()
        // The band is 50dp tall, in pixels. At density 2 that is 100, so for a 400px view the
        // value runs from -100 to 500 every 1500ms.
        val floatWidth = DisplayUtils.dp2px(50f, context.resources).toFloat()
        val floatHeight = floatWidth
        val gradientX = 0f
        val startY = 0f - floatWidth
        val endY = height + floatWidth

        animator = ValueAnimator.ofFloat(startY, endY).also {
            it.repeatCount = ValueAnimator.INFINITE
            it.interpolator = LinearInterpolator()
            it.duration = 1500
            it.addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                // gradientX is 0, so both gradient ends sit at x 0 and the gradient runs straight
                // down from y value to y value plus band. Because of CLAMP, it is transparent
                // above value and the tint at and below value plus band.
                paint?.shader = LinearGradient(
                    gradientX * value, value,
                    gradientX * (value + floatHeight), value + floatHeight,
                    Color.TRANSPARENT, Color.parseColor("#336979F8"),
                    Shader.TileMode.CLAMP)

                val point0 = Point(0, 0)
                val point1 = Point(width, 0)
                // The path is a full-width rectangle from the top edge down to value plus band, so
                // with this shader only its bottom band shows color.
                val point2 = Point(width, (value + floatHeight).toInt())
                val point3 = Point(0, (value + floatHeight).toInt())
                path?.reset()
                path?.moveTo(point0.x.toFloat(), point0.y.toFloat())
                path?.lineTo(point1.x.toFloat(), point1.y.toFloat())
                path?.lineTo(point2.x.toFloat(), point2.y.toFloat())
                path?.lineTo(point3.x.toFloat(), point3.y.toFloat())
                path?.close()
                invalidate()
            }
            it.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        startAnimation(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = path ?: return
        val paint = paint ?: return
        canvas.drawPath(path, paint)
    }
}
