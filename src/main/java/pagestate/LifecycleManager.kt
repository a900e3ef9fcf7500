package pagestate

import android.app.Activity
import java.lang.ref.WeakReference

/** The state of the page that is showing: the screen it is attached to, paused or resumed. */
class LifecycleManager private constructor() {
    private var activity: WeakReference<Activity>? = null
    var resumed = false
        private set

    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun pause() {
        resumed = false
    }

    fun resume() {
        resumed = true
    }

    fun release() {
        activity = null
        resumed = false
    }

    companion object {
        private val instance = LifecycleManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
