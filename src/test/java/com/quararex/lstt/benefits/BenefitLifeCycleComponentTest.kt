/*
 * Connects to Wi-Fi on the main screen's Connect tab against the local benefits server and checks
 * the coins earned. setUp points the app at the server before the activity is built. tearDown
 * destroys the activity before stopping the server.
 */
package com.quararex.lstt.benefits

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import benefitserver.BenefitsServer
import com.elbebex.core.model.WkAccessPoint
import com.elbebex.tools.clean.main.CleanMainActivity
import com.quararex.lstt.benefits.BenefitsTesting.startServer
import com.quararex.lstt.benefits.BenefitsTesting.waitUntil
import com.quararex.lstt.benefits.request.BenefitHttp
import netevent.EventRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BenefitLifeCycleComponentTest {
    private lateinit var server: BenefitsServer
    private lateinit var controller: ActivityController<CleanMainActivity>

    @Before
    fun setUp() {
        server = startServer()
        val intent = Intent(RuntimeEnvironment.getApplication(), CleanMainActivity::class.java).putExtra("jump_tab", "Connect")
        controller = Robolectric.buildActivity(CleanMainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    private fun coins() = server.coins(BenefitHttp.uid())

    @Test
    fun connectRewardGoesToNewUserRedPacketFirstThenReportsWifiCoins() {
        // 20 is the server's wifi_coin bonus (the WC task reward), so this waits until the app has
        // fetched it before any connect.
        waitUntil("coin amount prefetch") { BenefitUtils.mWifiListRewardNum == 20 }
        EventRegistry.notifyConnect(WkAccessPoint("home", "00:11", 1), 0)
        // The cast fails the test if the first connect showed no dialog; its positive button
        // claims the server's 1000 new-user coins.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("new-user coins") { BenefitUtils.isNewUserGotCoin() }
        assertEquals(1000, coins())

        val decor = controller.get().window.decorView as ViewGroup
        // The coin animation counts as one extra child of the window's decor view, added and later
        // removed.
        val layers = decor.childCount
        EventRegistry.notifyConnect(WkAccessPoint("home", "00:11", 1), 0)
        // 1020 is the 1000 new-user coins plus one WC task report of 20.
        waitUntil("WC reward") { coins() == 1020 }
        waitUntil("coin animation") { decor.childCount == layers + 1 }
        val tab = controller.get().getTabView("Benefits")
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.tab_lottie).visibility)
        waitUntil("coin animation end") {
            // Moving the looper clock 100 ms per poll lets the animation's timed steps run until
            // its layer is gone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            decor.childCount == layers
        }
    }

    @Test
    fun openNetworkOtherSourceOrOtherTabEarnNothing() {
        BenefitUtils.setNewUserGotCoin()
        // Each of the three connects differs from the rewarded one in one thing: the access
        // point's third argument, the second argument of notifyConnect, or the selected tab.
        EventRegistry.notifyConnect(WkAccessPoint("free", "00:12", 0), 0)
        EventRegistry.notifyConnect(WkAccessPoint("home", "00:11", 1), 1)
        controller.get().selectTab("Benefits")
        EventRegistry.notifyConnect(WkAccessPoint("home", "00:11", 1), 0)
        val end = System.currentTimeMillis() + 500
        // The condition only watches the clock, but waitUntil idles the main looper on each poll,
        // so answers posted within half a second are handled before the checks.
        waitUntil("answers") { System.currentTimeMillis() > end }
        assertEquals(0, coins())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
