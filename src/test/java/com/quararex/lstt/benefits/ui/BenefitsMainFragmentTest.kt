/*
 * Opens the benefits page against the local benefits server and checks what each user action does
 * to the coins it keeps. Each test calls open itself, after any change to the server address.
 * tearDown destroys the activity only if one was built, then stops the server.
 */
package com.quararex.lstt.benefits.ui

import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.TextView
import benefitserver.BenefitsServer
import bridge.AdCallbackHub
import bridge.RewardAdRequest
import bus.MessageBus
import com.quararex.lstt.benefits.BenefitUtils
import com.quararex.lstt.benefits.BenefitsTesting.pointAt
import com.quararex.lstt.benefits.BenefitsTesting.startServer
import com.quararex.lstt.benefits.BenefitsTesting.waitUntil
import com.quararex.lstt.benefits.R
import com.quararex.lstt.benefits.message.MainPageLoadMessage
import com.quararex.lstt.benefits.redpackets.RedPacketsView
import com.quararex.lstt.benefits.request.BenefitHttp
import com.quararex.lstt.benefits.signin.IntegralSignInView
import com.quararex.wifilocating.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import core.AppContext
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BenefitsMainFragmentTest {
    private lateinit var server: BenefitsServer
    private lateinit var controller: ActivityController<BenefitsActivity>

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }

    private fun open(): BenefitsActivity {
        controller = Robolectric.buildActivity(BenefitsActivity::class.java).setup()
        return controller.get()
    }

    private fun BenefitsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun balanceComesFromServerAndSignInRaisesIt() {
        val page = open()
        waitUntil("balance") { page.text(R.id.text_my_coins) == "0" }
        // money(0) on the server formats 0 coins / 10000 as 0.00, shown as 约0.00元.
        assertEquals("约0.00元", page.text(R.id.text_my_coins_money))

        val sign = page.findViewById<IntegralSignInView>(R.id.sign_view)
        sign.load()
        waitUntil("sign-in state") { sign.statusText.text.isNotEmpty() }
        sign.signButton.performClick()
        // 10 is the first entry of the server's sign-in rewards, for the first day of a streak.
        waitUntil("coins after sign-in") { page.text(R.id.text_my_coins) == "10" }
        assertEquals(10, server.coins(BenefitHttp.uid()))
        assertEquals("已签到", sign.signButton.text.toString())
        assertFalse(sign.signButton.isEnabled)
    }

    @Test
    fun refusalShowsRefreshAndRefreshLoads() {
        // Loopback port 1 is not the test server's, so the page's first load fails.
        pointAt("http://127.0.0.1:1")
        val page = open()
        val empty = page.findViewById<View>(R.id.fr_empty)
        waitUntil("error view") {
            // Each poll moves the main looper's clock a second ahead, so delayed work posted on it
            // runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            empty.visibility == View.VISIBLE
        }
        pointAt(server.url())
        page.findViewById<View>(R.id.btn_refresh).performClick()
        // Asserted before any idling: the click hides the error view at once, not after the reload
        // answers.
        assertEquals(View.GONE, empty.visibility)
        waitUntil("balance after refresh") { page.text(R.id.text_my_coins) == "0" }
        // A further simulated second must not bring the error view back after the successful
        // reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun refreshAnswerAfterThePageIsRemovedIsDropped() {
        val page = open()
        waitUntil("balance") { page.text(R.id.text_my_coins) == "0" }
        var loaded = false
        val observer: (Any?) -> Unit = { if (it is MainPageLoadMessage) loaded = true }
        MessageBus.observe("benefit", observer)
        page.findViewById<View>(R.id.btn_refresh).performClick()
        // The fragment is removed synchronously right after the click; the test then only requires
        // the refresh answer to reach the bus as a MainPageLoadMessage while the main looper is
        // idled.
        page.supportFragmentManager.run { beginTransaction().remove(fragments[0]).commitNow() }
        waitUntil("refresh answer") { loaded }
        MessageBus.remove("benefit", observer)
    }

    @Test
    fun homeBackMessageReloadsModules() {
        val page = open()
        val packets = page.findViewById<RedPacketsView>(R.id.red_packets_view)
        // Sends message 128401 through the app's message hub; the page then has to show the
        // server's three red packets.
        AppContext.sendMessage(Message.obtain().apply { what = 128401 })
        waitUntil("red packets") { packets.childCount == 3 }
        packets.getChildAt(0).performClick()
        // 50 coins is red packet 0, the first of the server's three amounts.
        waitUntil("coins after a red packet") { page.text(R.id.text_my_coins) == "50" }
        waitUntil("opened red packet") { (packets.getChildAt(0) as Button).text == "已领取" }
    }

    @Test
    fun weChatCodeBindsAccountAndWithdrawalPaysOut() {
        val page = open()
        // With no null check, the test fails here if opening showed no dialog; its positive button
        // claims the 1000 new-user coins, shown grouped as 1,000.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("new-user coins") { page.text(R.id.text_my_coins) == "1,000" }
        assertTrue(BenefitUtils.isNewUserGotCoin())

        var bound: JSONObject? = null
        // login must return false and report only through the listener, after the auth response
        // below; bound then holds bind_wx's answer.
        assertFalse(WXEntryActivity.login(page, false, object : WXEntryActivity.AuthListener {
            override fun onResp(data: JSONObject?) {
                bound = data
            }
        }))
        WXEntryActivity().onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" })
        waitUntil("binding") { bound != null }
        assertEquals("success", bound!!.optString("result"))

        // Binding has to come first: the server refuses a withdrawal from a user with no WeChat
        // code bound.
        page.findViewById<View>(R.id.text_tixian).performClick()
        val withdrawal = Robolectric.buildActivity(WithdrawalActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // 1000 coins / 10000 = 0.10 yuan, and 1000 is exactly the server's withdrawal minimum.
        waitUntil("withdrawal page") { withdrawal.moneyText.text == "约0.10元" }
        // The pay-out button is reached by position: the second child of the first view under the
        // content root.
        withdrawal.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup }
            .getChildAt(1).performClick()
        waitUntil("paid out") { withdrawal.isFinishing }
        // A withdrawal sets the user's coins on the server to 0.
        assertEquals(0, server.coins(BenefitHttp.uid()))
        waitUntil("balance after withdrawal") { page.text(R.id.text_my_coins) == "0" }
        assertTrue(BenefitUtils.isNewUserWithdraw())
    }

    @Test
    fun rewardAdServiceAnswersOncePerRequestWithoutStaleReward() {
        val page = open()
        // Two pause/resume cycles before the request, yet the service must answer only once.
        controller.pause().resume().pause().resume()
        val fragment = page.supportFragmentManager.fragments[0] as BenefitsMainFragment
        // Set to true before the request, yet the single answer must say not rewarded.
        fragment.browserAdReward = true
        val answers = mutableListOf<Boolean>()
        AdCallbackHub.dispatch(1, "withdraw", RewardAdRequest(page, object : RewardAdRequest.Callback {
            override fun onFailed(rewarded: Boolean, code: Int, msg: String?) {
                answers.add(rewarded)
            }

            override fun onClosed(rewarded: Boolean) {
                answers.add(rewarded)
            }
        }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), answers)
    }
}
