/*
 * Converts dp to pixels, rounding to nearest: 2 dp at density 2.75 gives 5.5 + 0.5, which is 6.
 */
package ui

import core.AppContext

object DisplayUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * AppContext.get().resources.displayMetrics.density + 0.5f).toInt()
}
