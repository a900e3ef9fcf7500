/*
 * Each getConfig call reads remote config into a fresh instance, so no parsed value is cached
 * between calls.
 */
package com.quararex.lstt.benefits

import android.content.Context
import config.BaseConfig
import config.ConfigManager
import org.json.JSONObject

/** The result screen's red packet: remote config "check_result_circle", whole_switch 0 turns it off. */
class CheckResultCircleConfig : BaseConfig() {
    var wholeSwitch = 1

    public override fun onParse(json: JSONObject) {
        // A missing key keeps the default 1, so the red packet stays on unless whole_switch is
        // given.
        wholeSwitch = json.optInt("whole_switch", 1)
    }

    companion object {
        @JvmStatic
        fun getConfig(context: Context): CheckResultCircleConfig = CheckResultCircleConfig().apply {
            onParse(ConfigManager.getInstance(context).getJsonObject("check_result_circle") ?: JSONObject())
        }
    }
}
