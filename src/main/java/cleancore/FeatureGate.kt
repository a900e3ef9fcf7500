package cleancore

import android.content.Context

/** The full feature set (services, page loader, intent handling) is on in this app. */
object FeatureGate {
    @JvmStatic
    fun isEnabled(context: Context): Boolean = true
}
