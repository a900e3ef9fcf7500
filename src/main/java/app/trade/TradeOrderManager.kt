/*
 * Wraps TradeApi calls for creating and querying orders, fetching goods info and reporting pay
 * results. Each of these first checks network availability and returns ApiResult(10) without
 * calling the API when offline. Order creation and pay reporting each build a fresh trade number
 * from the current time, a random long and the app channel. userLogin calls straight through with
 * no network check.
 */
package app.trade

import app.payment.ApiResult
import app.payment.DefaultParser
import app.payment.GoodsInfo
import app.payment.OrderInfo
import app.payment.PayStatusInfo
import app.trade2.TradeApi
import core.AppContext as ContextProvider
import core.AppContext
import kotlin.random.Random
import utils.NetworkUtils
import altalin.AltaLinManager

class TradeOrderManager {
    val orderApi: TradeApi = TradeApi()

    fun queryOrder(orderNumber: String?): ApiResult<PayStatusInfo> {
        if (!NetworkUtils.isNetworkAvailable(ContextProvider.getContext())) {
            return ApiResult(10)
        }
        return orderApi.queryOrder(orderNumber)
    }

    /**
     * Type 3 selects the "WECHAT_APP" channel and any other value selects "ALI_APP"; goods id and
     * type come from AltaLinManager.
     */
    fun createOrder(type: Int): ApiResult<OrderInfo> {
        if (!NetworkUtils.isNetworkAvailable(ContextProvider.getContext())) {
            return ApiResult(10)
        }
        val upTradeNo = buildTradeNo()
        val goodsId = AltaLinManager.getGoodsId()
        val goodsType = AltaLinManager.getGoodsType()
        val channelName = if (type == 3) "WECHAT_APP" else "ALI_APP"
        return orderApi.createPayOrder(upTradeNo, goodsId, goodsType, type, channelName)
    }

    fun queryGoodsInfo(): ApiResult<GoodsInfo> {
        if (!NetworkUtils.isNetworkAvailable(ContextProvider.getContext())) {
            return ApiResult(10)
        }
        return orderApi.fetchGoodsInfo()
    }

    fun buildTradeNo(): String {
        val time = System.currentTimeMillis()
        // Random value lies in [0, Long.MAX_VALUE).
        val random = Random.nextLong(Long.MAX_VALUE)
        val channel = AppContext.getAppConfig().getChannel()
        // Example: time 1000, random 42 and channel "abc" give "1000_42_abc".
        return "${time}_${random}_$channel"
    }

    fun reportPayResult(payType: Int, payMsg: String?, payCode: Int, orderNumber: String?): ApiResult<DefaultParser> {
        if (!NetworkUtils.isNetworkAvailable(ContextProvider.getContext())) {
            return ApiResult(10)
        }
        // Builds a new trade number rather than reusing the one from createOrder; the order is
        // identified by orderNumber.
        return orderApi.reportPayResult(buildTradeNo(), payType, payMsg, payCode, orderNumber)
    }

    fun userLogin() {
        orderApi.userLogin()
    }

}
