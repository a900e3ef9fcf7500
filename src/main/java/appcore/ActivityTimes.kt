package appcore

import android.content.Context

/** Times of user actions on the main screen, kept in prefs. */
object ActivityTimes {
    private const val PREFS = "activity_times"

    @JvmStatic
    fun getLastBackPressTime(context: Context): Long =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong("last_back_press", 0)

    @JvmStatic
    fun setLastBackPressTime(context: Context, time: Long) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong("last_back_press", time).apply()
    }
}
