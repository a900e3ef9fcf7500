package com.quararex.lstt.benefits.request

import org.json.JSONObject

/** Reports a done reward task to the benefits server. */
object RedPacketsReportRequest {
    fun reportTask(id: String?, step: String, type: String, callback: (BenefitResponse<RewardData>) -> Unit) {
        val params = JSONObject().put("id", id ?: "1").put("step", step).put("code", type)
        BenefitHttp.post("report_task", params, { RewardData(it.optInt("rewards")) }, callback)
    }
}
