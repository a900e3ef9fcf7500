/*
 * Points the app's remote config at a local benefits server and polls for results while letting
 * the main looper run.
 */
package com.quararex.lstt.benefits

import android.content.Context
import android.os.Looper
import benefitserver.BenefitsServer
import core.AppContext
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Test helpers: the stand-in server as the app's benefits server, and waiting for its answers. */
object BenefitsTesting {
    fun startServer(): BenefitsServer = BenefitsServer().also { pointAt(it.url()) }

    fun pointAt(url: String) {
        AppContext.get().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
            .putString("benefits_server", "{\"url\":\"$url\"}").commit()
    }

    /**
     * The condition is checked before any idling, so one already true returns at once; between
     * checks posted main-looper work runs, and the test fails after five seconds.
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(5)
        }
    }
}
