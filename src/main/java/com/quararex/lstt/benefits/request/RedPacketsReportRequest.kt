package com.quararex.lstt.benefits.request

/** Reports a done reward task to the benefits server. */
object RedPacketsReportRequest {
    fun reportTask(id: String?, step: String, type: String, callback: (BenefitResponse<RewardData>) -> Unit) {
        callback(BenefitResponse(-1, "benefits server not set", null))
    }
}
