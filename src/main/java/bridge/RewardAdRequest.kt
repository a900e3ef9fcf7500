package bridge

import android.app.Activity

/** A reward video asked for on activity; callback hears whether the reward was earned. */
class RewardAdRequest(val activity: Activity?, val callback: Callback?) {
    interface Callback {
        fun onFailed(rewarded: Boolean, code: Int, msg: String?)

        fun onClosed(rewarded: Boolean)
    }
}
