/*
 * Runs TradeOrderManager against a local TradeGateway that the app is pointed at before each test
 * and that sells one goods item at 990. Orders are created through the manager and then checked
 * from the gateway's side. The checks cover the pay mode chosen from the pay type, the pay status
 * that only the gateway's markPaid changes, and the pay report the gateway keeps. Trade numbers,
 * the default gateway URL and the login report sent on a message are covered as well.
 */
package app.trade

import android.content.Context
import android.os.Looper
import android.os.Message
import altalin.AltaLinManager
import bluefay.app.BaseApplication
import com.elbebex.idcamera.main.algo.trade.view.AlgoTradeActivityTest
import core.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tradegateway.TradeGateway

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TradeOrderManagerTest {
    private lateinit var gateway: TradeGateway
    private val manager = TradeOrderManager()

    @Before
    fun setUp() {
        // A fresh gateway for each test keeps orders and login counts from leaking between tests;
        // tearDown stops it.
        gateway = TradeGateway()
        AlgoTradeActivityTest.pointAppAt(gateway)
        gateway.putGoods(AlgoTradeActivityTest.goods("7", 990))
    }

    @After
    fun tearDown() = gateway.stop()

    @Test
    fun payTypeThreeIsWechatAnyOtherAlipay() {
        val wechat = manager.createOrder(3)
        val ali = manager.createOrder(1)
        // Pay type 3 maps to WECHAT_APP, and 1 maps to ALI_APP, as the test name says any other
        // type does.
        assertEquals("WECHAT_APP", gateway.getOrder(wechat.data!!.orderNo).getString("pay_mode"))
        assertEquals("ALI_APP", gateway.getOrder(ali.data!!.orderNo).getString("pay_mode"))
        assertTrue(ali.data!!.pageInfo!!.contains("orderString"))
    }

    @Test
    fun ordersStayUnpaidUntilPaidAndReportsAreKept() {
        val orderNo = manager.createOrder(3).data!!.orderNo
        assertEquals(0, manager.queryOrder(orderNo).data!!.payStatus)
        assertTrue(manager.reportPayResult(3, "ok", 0, orderNo).isSuccess())
        // Reporting a payment result stores the report but leaves the order unpaid; only the
        // gateway's markPaid flips the status to 1.
        assertEquals(0, manager.queryOrder(orderNo).data!!.payStatus)
        assertEquals("0", gateway.getPayReport(orderNo).getString("pay_code"))
        gateway.markPaid(orderNo)
        assertEquals(1, manager.queryOrder(orderNo).data!!.payStatus)
        // An unknown order number comes back with return code 0, the refused case, not as an
        // exception.
        assertEquals(0, manager.queryOrder("nope").retCode)
    }

    @Test
    fun tradeNumberIsMillisRandomAndChannel() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putString("channel", "store").commit()
        // The number joins the millisecond time, a random number and the channel from app_config
        // with underscores.
        assertTrue(manager.buildTradeNo().matches(Regex("\\d+_\\d+_store")))
    }

    @Test
    fun withoutEnvironmentTheDefaultGatewayIsUsed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().remove("environment").commit()
        assertEquals("https://default.trade.example/alps/fa.sec", app.trade2.AlpsUrlProvider.buildUrl())
    }

    @Test
    fun signInMessageReportsTheLogin() {
        AltaLinManager.getGoodsType()
        AppContext.sendMessage(Message.obtain(null, 128202))
        val end = System.currentTimeMillis() + 10000
        // The login report arrives asynchronously, so the loop sleeps and drains the main looper
        // until the gateway counts a login or ten seconds pass.
        while (gateway.logins == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, gateway.logins)
    }
}
