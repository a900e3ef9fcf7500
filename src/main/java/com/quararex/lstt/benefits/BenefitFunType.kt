package com.quararex.lstt.benefits

/** The benefits server's task codes. */
enum class BenefitFunType(val code: String) {
    WIFI_CONNECT("WC"),
    CHECK_RESULT_CIRCLE("CIRCLE"),
    DO_TASKS_WALLET_CLOCK("WALLET_CLOCK")
}
