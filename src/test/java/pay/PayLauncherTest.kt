/*
 * Calls PayLauncher.pay with orders of modes 1 and 2 and compares the callbacks made, which calls
 * records in order as strings. The WeChat success test drives the payment itself, because the
 * answer from WeChat has to be sent between the pay call and the wait.
 */
package pay

import android.app.Activity
import android.os.Looper
import com.elbebex.idcamera.main.algo.trade.view.AlgoTradeActivityTest
import com.elbebex.trade.constants.TradeResultCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paymodel.PayOrder
import paymodel.PayParams
import paymodel.PayRequest

@RunWith(RobolectricTestRunner::class)
class PayLauncherTest {
    private val calls = mutableListOf<String>()
    private val callback = object : PayCallback {
        override fun onPayStart(payRequest: PayRequest) { calls.add("start ${payRequest.payMode}") }
        override fun onCancel(payRequest: PayRequest) { calls.add("cancel") }
        override fun onError(errorCode: Int, errorInfo: String?, payRequest: PayRequest) { calls.add("error $errorCode $errorInfo") }
        override fun onSuccess(successCode: Int, successInfo: String?, extraData: Any?) { calls.add("success $successCode $extraData") }
    }

    /**
     * Builds a fresh activity for each run and polls for up to 10 s, idling the main looper, until
     * two callbacks have arrived.
     */
    private fun pay(mode: Int, orderInfo: String) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PayLauncher.pay(activity, PayOrder(mode, PayParams(orderInfo)), callback)
        val end = System.currentTimeMillis() + 10000
        while (calls.size < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun alipayRefusesAndCallsBack() {
        pay(1, "{\"orderString\":\"out_trade_no=T1&total_amount=9.9\"}")
        val failed = TradeResultCode.CODE_FAILED
        assertEquals(listOf("start 1", "error ${failed.code} ${failed.message}"), calls)
        // Clears the first run's callbacks so the second run is compared alone.
        calls.clear()
        pay(1, "not json")
        // An order string that is not JSON fails the same way, after the start callback.
        assertEquals(listOf("start 1", "error ${failed.code} ${failed.message}"), calls)
    }

    @Test
    fun wechatSuccessHandsOnWechatsData() {
        AlgoTradeActivityTest.installWechat()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PayLauncher.pay(activity, PayOrder(2, PayParams("{\"appid\":\"a\",\"prepayid\":\"T1\"}")), callback)
        AlgoTradeActivityTest.answerFromWechat(0, "", "T1")
        AlgoTradeActivityTest.waitFor { calls.size == 2 }
        assertEquals(listOf("start 2", "success 0 {\"call_type\":\"wk_trade\"}"), calls)
    }

    @Test
    fun wechatWithoutTheAppCallsBackUninstalled() {
        pay(2, "{\"appid\":\"a\",\"prepayid\":\"T1\"}")
        val missing = TradeResultCode.CODE_APP_UN_INSTALL
        assertEquals(listOf("start 2", "error ${missing.code} ${missing.message}"), calls)
    }

    @Test
    fun anOrderWithoutPayInfoIsAParamError() {
        // An empty order gets only the param error, without onPayStart, so pay waits out its full
        // ten seconds here.
        pay(2, "")
        assertEquals(listOf("error ${TradeResultCode.CODE_PARAM_ERROR.code} ${TradeResultCode.CODE_PARAM_ERROR.message}"), calls)
    }
}
