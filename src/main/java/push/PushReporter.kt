package push

import core.StatReporter
import org.json.JSONObject

/** Reports what the user did with a push, by its serial number and business type. */
class PushReporter {
    companion object {
        fun reportClick(serialnum: String, businesstype: Int) {
            StatReporter.onEvent(
                "push_click",
                JSONObject().put("serialnum", serialnum).put("businesstype", businesstype)
            )
        }
    }
}
