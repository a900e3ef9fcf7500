package app.clean2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object ColorTextHelper {
    /** The text with [start, end) in the given colour. */
    @JvmStatic
    fun colorSpan(text: String, start: Int, end: Int, color: Int): CharSequence {
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
