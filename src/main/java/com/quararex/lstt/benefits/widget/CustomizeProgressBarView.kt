package com.quararex.lstt.benefits.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/** A ring that fills clockwise from the top: progress 0..100. */
class CustomizeProgressBarView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    var ringColor = 0
    var ringWidth = 0

    override fun onDraw(canvas: Canvas) {
        val half = ringWidth / 2f
        oval.set(half, half, width - half, height - half)
        paint.color = ringColor
        paint.strokeWidth = ringWidth.toFloat()
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
    }
}
