/*
 * Wraps the trade endpoints. Each method takes base parameters from the app server and adds its
 * own fields. It signs them with an endpoint-specific code and posts them to the URL from
 * AlpsUrlProvider. The response body then goes to TradeResponseParser, which returns a typed
 * ApiResult.
 */
package app.trade2

import app.payment.ApiResult
import app.payment.DefaultParser
import app.payment.GoodsInfo
import app.payment.OrderInfo
import app.payment.PayStatusInfo
import log.Logger
import base.NetworkRequest
import core.AppContext
import altalin.AltaLinManager

/**
 * 交易相关接口封装
 */
class TradeApi {

	/**
	 * 支付状态查询
	 */
	fun queryOrder(orderNumber: String?): ApiResult<PayStatusInfo> {
		val server = AppContext.getServer()
		// getBaseParams is called on a second getServer lookup rather than on server; the fields
		// below are added before the map is passed to signParams.
		val alpsParams = AppContext.getServer().getBaseParams()
		// order_no may be null and is put into the map as is.
		alpsParams["order_no"] = orderNumber
		val signedParams = server.signParams("66673031", alpsParams)
		val response = NetworkRequest.post(
			AlpsUrlProvider.buildUrl(),
			signedParams
		)
		// The parser class must have a no-argument constructor, because TradeResponseParser
		// creates it by reflection.
		return TradeResponseParser.parseTradeResponse(response, PayStatusInfo::class.java)
	}

	/**
	 * 创建订单
	 */
	fun createPayOrder(requestId: String, goodsId: String, goodsType: Int, payType: Int,
	                   payMode: String): ApiResult<OrderInfo> {
		Logger.debug("qqq_a createPayOrder start")
		val server = AppContext.getServer()
		val alpsParams = AppContext.getServer().getBaseParams()
		alpsParams["request_id"] = requestId
		alpsParams["goods_id"] = goodsId
		// Numeric arguments are sent as their decimal strings, so a goodsType of 2 becomes "2".
		alpsParams["goods_type"] = goodsType.toString()
		alpsParams["pay_type"] = payType.toString()
		alpsParams["pay_mode"] = payMode
		// order_source and market_mode are sent with fixed values on every order.
		alpsParams["order_source"] = "3"
		alpsParams["market_mode"] = "3"
		val signedParams = server.signParams("66673029", alpsParams)
		val response = NetworkRequest.post(
			AlpsUrlProvider.buildUrl(),
			signedParams
		)
		return TradeResponseParser.parseTradeResponse(response, OrderInfo::class.java)
	}

	/**
	 * 查询商品信息
	 */
	fun fetchGoodsInfo(): ApiResult<GoodsInfo> {
		Logger.debug("qqq_a fetchGoodsInfo start")
		// The goods id comes from AltaLinManager rather than a parameter.
		val goodsId = AltaLinManager.getGoodsId()
		val server = AppContext.getServer()
		val alpsParams = AppContext.getServer().getBaseParams()
		alpsParams["goods_id"] = goodsId
		val signedParams = server.signParams("66673027", alpsParams)
		val response = NetworkRequest.post(
			AlpsUrlProvider.buildUrl(),
			signedParams
		)
		// Yields GoodsInfo only when the response carries a data object; otherwise the ApiResult
		// holds just the code and message.
		return TradeResponseParser.parseTradeResponse(response, GoodsInfo::class.java)
	}

	/**
	 * 上报充值结果
	 */
	fun reportPayResult(requestId: String, payType: Int, payMsg: String?,
	                    payCode: Int, orderNumber: String?): ApiResult<DefaultParser> {
		Logger.debug("qqq_a reportPayResult start")
		val server = AppContext.getServer()
		val alpsParams = AppContext.getServer().getBaseParams()
		alpsParams["request_id"] = requestId
		alpsParams["pay_type"] = payType.toString()
		alpsParams["pay_code"] = payCode.toString()
		// payMsg and orderNumber are nullable and go into the map unchanged.
		alpsParams["pay_msg"] = payMsg
		alpsParams["order_no"] = orderNumber
		val signedParams = server.signParams("66662620", alpsParams)
		val response = NetworkRequest.post(
			AlpsUrlProvider.buildUrl(),
			signedParams
		)
		return TradeResponseParser.parseTradeResponse(response, DefaultParser::class.java)
	}

	/**
	 * 用户登录
	 */
	fun userLogin(): ApiResult<DefaultParser> {
		Logger.debug("qqq_a userLogin start")
		// Login sends only the base parameters, with no extra fields.
		val signedParams = AppContext.getServer().signParams("66673033", AppContext.getServer().getBaseParams())
		val response =
			NetworkRequest.post(AlpsUrlProvider.buildUrl(), signedParams)
		return TradeResponseParser.parseTradeResponse(response, DefaultParser::class.java)
	}
}
