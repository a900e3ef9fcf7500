/*
 * Robolectric tests that drive the trade page end to end against a TradeGateway, which the app is
 * pointed at through shared preferences. setUp creates a new gateway and writes those preferences
 * before each test, and tearDown stops the gateway. Pages open the way the app opens them:
 * AltaLinManager.startTradeActivity starts an intent from a plain host activity, and
 * AlgoTradeActivity is then built from that intent. WeChat is reached only through the OpenSDK:
 * installWechat makes its package visible, and answerFromWechat delivers a reply through
 * WXPayEntryActivity. Background work of the page is awaited with waitFor, which keeps idling the
 * main looper until a condition holds.
 */
package com.elbebex.idcamera.main.algo.trade.view

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ConfigurationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.net.ConnectivityManager
import android.os.Looper
import android.support.v7.widget.LinearLayoutCompat
import android.widget.TextView
import altalin.AltaLinManager
import com.elbebex.idcamera.R
import com.elbebex.idcamera.main.algo.trade.mvvm.TradeViewModel
import com.elbebex.trade.constants.TradeResultCode
import com.quararex.wifilocating.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tradegateway.TradeGateway

@RunWith(RobolectricTestRunner::class)
class AlgoTradeActivityTest {
    /**
     * Created anew for each test, so goods and orders from one test do not reach the next.
     */
    private lateinit var gateway: TradeGateway

    @Before
    fun setUp() {
        gateway = TradeGateway()
        // Runs before any page is opened, so the gateway URL and goods id "7" are already stored
        // when the page starts.
        pointAppAt(gateway)
    }

    @After
    fun tearDown() = gateway.stop()

    @Test
    fun startTradeActivityShowsGoodsAndPriceFromGateway() {
        // The price is given in fen: 990 fen is expected to show as ¥9.9, that is 990 / 100 yuan.
        gateway.putGoods(goods("7", 990))
        val activity = openTradePage()

        // Waiting until the total price is non-empty lets the goods load finish before any field
        // is read.
        waitFor { activity.findViewById<TextView>(R.id.totalPriceView).text.isNotEmpty() }
        assertEquals("¥9.9", activity.findViewById<TextView>(R.id.totalPriceView).text.toString())
        assertEquals("¥9.9", activity.findViewById<TextView>(R.id.mainGoodsPriceView).text.toString())
        assertEquals("一寸证件照", activity.findViewById<TextView>(R.id.mainGoodsTitle).text.toString())
        val info = activity.findViewById<LinearLayoutCompat>(R.id.goodsInfoLayout)
        // a spacer and a row for each detail; the DPI placeholder is filled in
        assertEquals(4, info.childCount)
        // Children without a goodsInfoContentView, such as the spacer, are dropped by mapNotNull.
        val rows = (0 until info.childCount).mapNotNull { info.getChildAt(it).findViewById<TextView>(R.id.goodsInfoContentView) }
        assertTrue(rows.any { it.text.toString() == "300DPI" })
    }

    @Test
    fun payingEndsUnpaidWithTheSdkMessageAndTheOrderLeftUnpaid() {
        val activity = payWithWechat()
        // Without installWechat the OpenSDK finds no WeChat package, so the page is expected to
        // report the message of CODE_APP_UN_INSTALL.
        val message = TradeResultCode.CODE_APP_UN_INSTALL.message
        waitFor { ShadowToast.getTextOfLatestToast() == message }

        // A ViewModelProvider keyed on the activity returns the TradeViewModel already held in
        // that activity's store, so this reads the page's own live values.
        val viewModel = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(TradeViewModel::class.java)
        assertEquals(message, viewModel.payMessage.value)
        // This is the status value expected after an attempt that ended unpaid; the success test
        // checks that it never appears.
        assertEquals(2, viewModel.payStatus.value)
        // single() also proves that exactly one order was created for the attempt.
        val order = gateway.orders.values.single()
        assertEquals("WECHAT_APP", order.getString("pay_mode"))
        assertEquals(0, order.getInt("pay_status"))
        // the paying tip is gone and no download dialog came up
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aWechatCancelReachesThePageAndLeavesTheOrderUnpaid() {
        installWechat()
        val activity = payWithWechat()
        // The reply is sent only once the page's PAY_RESULT receiver is registered, so the page is
        // listening when WeChat answers.
        waitFor { waitingForWechat() }
        // The order's key is passed as the prepay id, so the reply names the order that was just
        // created.
        answerFromWechat(BaseResp.ErrCode.ERR_USER_CANCEL, "用户取消", gateway.orders.keys.single())
        waitFor { ShadowToast.getTextOfLatestToast() == "用户取消" }

        val viewModel = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(TradeViewModel::class.java)
        assertEquals(2, viewModel.payStatus.value)
        // The receiver is expected to be unregistered once the answer has been handled.
        assertFalse(waitingForWechat())
        assertEquals(0, gateway.orders.values.single().getInt("pay_status"))
    }

    @Test
    fun aWechatSuccessKeepsThePageWaitingUntilTheGatewaySeesTheOrderPaid() {
        installWechat()
        val activity = payWithWechat()
        waitFor { waitingForWechat() }
        val viewModel = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(TradeViewModel::class.java)
        val statuses = mutableListOf<Int>()
        // observeForever records every status the page passes through, not only the last one, so a
        // brief 2 before the 3 would be caught.
        viewModel.payStatus.observeForever { statuses.add(it!!) }

        val orderNo = gateway.orders.keys.single()
        answerFromWechat(BaseResp.ErrCode.ERR_OK, "", orderNo)
        // The gateway first receives the pay report, and only then is the order marked paid, so no
        // status before markPaid can come from the gateway seeing payment.
        waitFor { gateway.getPayReport(orderNo) != null }
        gateway.markPaid(orderNo)
        // 3 is the value the page is expected to reach once the gateway has the order paid.
        waitFor { viewModel.payStatus.value == 3 }
        assertFalse(statuses.contains(2))
    }

    @Test
    fun onlyWechatIsTakenFromThePayTypeDialog() {
        gateway.putGoods(goods("7", 990))
        val activity = openTradePage()
        waitFor { activity.findViewById<TextView>(R.id.totalPriceView).text.isNotEmpty() }

        activity.findViewById<TextView>(R.id.payButtonView).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Clicking the aliLayout row must neither close the dialog nor create an order.
        dialog.findViewById<TextView>(R.id.aliLayout).performClick()
        // Runs the queued main-looper work, so any reaction to the click has happened before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertTrue(gateway.orders.isEmpty())
    }

    @Test
    fun goodsTheGatewayDoesNotSellCloseThePageWithItsMessage() {
        // No putGoods here, so the gateway has no goods with id 7.
        val activity = openTradePage()
        waitFor { activity.isFinishing }
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offlineStartOnlyToasts() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the manager is expected to refuse before it starts any page.
        shadowOf(cm).setActiveNetworkInfo(null)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AltaLinManager.startTradeActivity(host)
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(host.getString(R.string.algo_app_trade_net_error), ShadowToast.getTextOfLatestToast())
    }

    /** Opens the trade page of goods the gateway sells and chooses to pay with WeChat. */
    private fun payWithWechat(): AlgoTradeActivity {
        gateway.putGoods(goods("7", 990))
        val activity = openTradePage()
        waitFor { activity.findViewById<TextView>(R.id.totalPriceView).text.isNotEmpty() }
        activity.findViewById<TextView>(R.id.payButtonView).performClick()
        // The pay type dialog is the latest dialog after the pay button click.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.wechatLayout).performClick()
        return activity
    }

    /**
     * Robolectric keeps the application's registered receivers, so a page waiting on WeChat shows
     * up as a receiver whose filter has PAY_RESULT.
     */
    private fun waitingForWechat() =
        shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.any { it.intentFilter.hasAction(PAY_RESULT) }

    private fun openTradePage(): AlgoTradeActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AltaLinManager.startTradeActivity(host)
        // Declared as a non-null Intent, so the test fails at once if startTradeActivity started
        // nothing.
        val intent: Intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(AlgoTradeActivity::class.java, intent).setup().get()
    }

    companion object {
        private const val PAY_RESULT = "com.zennora.shop.trade.broadcasereceiver.RESULTRECEIVER"

        /** Makes the OpenSDK see WeChat installed: its package, signing certificate and SDK level. */
        fun installWechat() {
            // Reflection reads the SDK's private static field; get(null) works because the field
            // is static, and its value becomes the signature of the installed package.
            val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = "com.tencent.mm"
                signatures = arrayOf(Signature(cert))
                applicationInfo = ApplicationInfo().apply {
                    packageName = "com.tencent.mm"
                    // Set to the OpenSDK's own SDK_INT, so the installed version equals that of
                    // the linked SDK.
                    metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT) }
                }
            })
        }

        /** WeChat answers the pay request of order prepayId, as it does through the app's pay entry. */
        fun answerFromWechat(code: Int, message: String, prepayId: String) {
            val resp = PayResp().apply {
                errCode = code
                errStr = message
                this.prepayId = prepayId
                // extData holds the JSON call type wk_trade that the pay entry is expected to
                // receive.
                extData = "{\"call_type\":\"wk_trade\"}"
            }
            val content = "weixin://sendresp"
            // The response fields go into the intent through PayResp.toBundle, and the _mmessage
            // extras give the content, SDK level and sending package.
            val answer = Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) })
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"))
            // The pay entry activity is expected to finish as soon as it has handled the reply.
            assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup().get().isFinishing)
        }

        fun pointAppAt(gateway: TradeGateway) {
            val app = RuntimeEnvironment.getApplication()
            // the photo view draws with OpenGL ES 2.0, which every phone has
            shadowOf(app.getSystemService(ActivityManager::class.java))
                .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
            // commit writes synchronously, so environment "test" and buy_goods_host set to the
            // gateway's URL exist before the next page is opened.
            app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                .putString("environment", "test").putString("buy_goods_host", gateway.url()).commit()
            // photo_pay names goods id 7, the id the tests give their goods.
            app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString("photo_pay", "{\"goodsId\":\"7\"}").commit()
        }

        /**
         * goods_introduction is itself a JSON string; its detail_info has two entries, and the
         * second holds a {dpi} placeholder.
         */
        fun goods(id: String, priceFen: Long): JSONObject = JSONObject()
            .put("goods_id", id).put("goods_type", 4).put("goods_title", "一寸证件照").put("goods_price", priceFen)
            .put("goods_introduction", "{\"detail_info\":[{\"尺寸\":\"295x413\"},{\"分辨率\":\"{dpi}\"}]}")

        /**
         * Polls until the condition holds or 10 seconds of wall time pass, and check then throws
         * IllegalStateException with "timed out". The condition is tested before any idling, so a
         * condition that is already true returns at once. Each pass sleeps 10 ms to let background
         * threads progress, then runs whatever they posted to the main looper.
         */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }
}
