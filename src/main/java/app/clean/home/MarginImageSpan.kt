/*
 * An ImageSpan that reserves marginStart and marginEnd pixels around its drawable, which getSize
 * adds to the width. draw shifts the drawable right by marginStart and centers it on the text
 * line, not on the baseline.
 */
package app.clean.home

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class MarginImageSpan(
    drawable: Drawable,
    val marginStart: Int = 0,
    val marginEnd: Int = 0,
) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val drawable = getDrawable()
        val fm = paint.getFontMetricsInt()
        // center the drawable vertically on the text line
        val transY = (y + y + fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2

        canvas.save()
        canvas.translate(x + marginStart, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        return marginStart + marginEnd + super.getSize(paint, text, start, end, fm)
    }
}
