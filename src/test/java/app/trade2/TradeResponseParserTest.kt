/*
 * Checks how TradeResponseParser maps the server envelope to its own return codes, which order and
 * goods models it fills, and the fen and yuan text MoneyFormatter produces.
 */
package app.trade2

import app.money.MoneyFormatter
import app.payment.DefaultParser
import app.payment.GoodsInfo
import app.payment.OrderInfo
import app.payment.PayStatusInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TradeResponseParserTest {
    @Test
    fun envelopeStatusCodes() {
        // A null or empty body gives return code 10.
        assertEquals(10, TradeResponseParser.parseTradeResponse(null, DefaultParser::class.java).retCode)
        assertEquals(10, TradeResponseParser.parseTradeResponse("", DefaultParser::class.java).retCode)
        val ok = TradeResponseParser.parseTradeResponse("{\"retCd\":0,\"retMsg\":\"ok\",\"data\":{\"order_no\":\"T1\",\"pay_status\":1}}", PayStatusInfo::class.java)
        // Server code 0 becomes return code 1, with the data parsed into the requested type; any
        // other server code becomes 0 and keeps the server's message.
        assertEquals(1, ok.retCode)
        assertEquals(1, ok.data!!.payStatus)
        val refused = TradeResponseParser.parseTradeResponse("{\"retCd\":3001,\"retMsg\":\"order not found\"}", PayStatusInfo::class.java)
        assertEquals(0, refused.retCode)
        assertEquals("order not found", refused.retMsg)
        val bad = TradeResponseParser.parseTradeResponse("<html>", PayStatusInfo::class.java)
        // A body that is not JSON gives 30, a fixed network error message and no data.
        assertEquals(30, bad.retCode)
        assertEquals("网络异常，请稍后重试", bad.retMsg)
        assertNull(bad.data)
    }

    @Test
    fun orderAndGoodsParsing() {
        val order = TradeResponseParser.parseTradeResponse(
            "{\"retCd\":0,\"retMsg\":\"ok\",\"data\":{\"order\":{\"order_no\":\"T2\",\"pay_amount\":990},\"payData\":{\"page_info\":\"{}\"}}}",
            OrderInfo::class.java).data!!
        assertEquals("T2", order.orderNo)
        // The order number comes from the nested order object and page_info from payData.
        assertEquals("{}", order.pageInfo)

        val goods = GoodsInfo().parseGoods(org.json.JSONObject(
            "{\"goods_price\":1990,\"goods_introduction\":\"{\\\"detail_info\\\":[{\\\"a\\\":\\\"{dpi} {resolution}\\\"}]}\",\"goods_gift_info\":{\"goods_price\":0}}"))!!
        // The introduction is JSON inside a string. In its detail text {dpi} becomes 300DPI and
        // {resolution} becomes nothing, which leaves the trailing space.
        assertEquals(hashMapOf("a" to "300DPI "), goods.detailInfo)
        assertEquals(1990L, goods.goodsPrice)
        // The gift object is parsed as goods of its own, with its own price.
        assertEquals(0L, goods.giftGoods!!.goodsPrice)
        // a broken introduction keeps the other fields
        assertNull(GoodsInfo().parseGoods(org.json.JSONObject("{\"goods_price\":5,\"goods_introduction\":\"x\"}"))!!.detailInfo)
    }

    @Test
    fun pricesInFenShowAsYuanCutNotRounded() {
        // Prices are in fen, 100 to the yuan: 990 reads 9.9 and 1000 reads 10, with no trailing
        // zeros.
        assertEquals("9.9", MoneyFormatter.formatFen(990))
        assertEquals("10", MoneyFormatter.formatFen(1000))
        assertEquals("0.01", MoneyFormatter.formatFen(1))
        // The third decimal is dropped, not rounded, so 1.999 stays 1.99.
        assertEquals("1.99", MoneyFormatter.formatYuan(1.999))
    }
}
