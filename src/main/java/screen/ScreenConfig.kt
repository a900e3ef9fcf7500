package screen

import android.content.Context

/** Whether the screen features are on, kept in prefs. */
object ScreenConfig {
    @JvmStatic
    fun setEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences("screen_config", Context.MODE_PRIVATE).edit().putBoolean("enabled", enabled).apply()
    }
}
