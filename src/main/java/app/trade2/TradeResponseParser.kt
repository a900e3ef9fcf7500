/*
 * Turns a trade response body into an ApiResult. parseEnvelope splits the retCd/retMsg envelope
 * into a (code, message, data) triple, and parseTradeResponse reflectively builds the parser for
 * the data.
 */
package app.trade2

import app.payment.ApiResult
import app.payment.PayStatusInfo
import app.payment.ResponseParser
import com.elbebex.idcamera.R
import log.Logger
import core.AppContext
import org.json.JSONException
import org.json.JSONObject

/**
 * 交易响应解析
 */
object TradeResponseParser {

	fun parseEnvelope(response: String?):
		Triple<Int, String?, JSONObject?> {
		if (response.isNullOrEmpty()) {
			return Triple(10, "", null)
		}
		var resPair: Triple<Int, String?, JSONObject?>
		try {

			val jsonObject = JSONObject(response)

			// A missing or mistyped retCd or retMsg throws JSONException, which gives code 30.
			val errorCode = jsonObject.getInt("retCd")
			val errorMsg = jsonObject.getString("retMsg")
			// retCd 0 maps to code 1, so {"retCd":0,"retMsg":"ok","data":{…}} gives (1, "ok",
			// data); any other retCd gives (0, retMsg, null).
			resPair = if (errorCode == 0) {
				val innerObjData = jsonObject.optJSONObject("data")
				Triple(1, errorMsg, innerObjData)
			} else {
				Triple(0, errorMsg, null)
			}
		} catch (e: JSONException) {
			Logger.error(e)
			resPair = Triple(30,
				AppContext.getContext().getString(R.string.algo_app_trade_net_error), null)
		} catch (e: Exception) {
			Logger.error(e)
			resPair = Triple(0,
				AppContext.getContext().getString(R.string.algo_app_trade_net_error), null)
		}
		return resPair
	}

	fun <T : ResponseParser> parseTradeResponse(response: String?,
	                                            parser: Class<T>): ApiResult<T> {
		val pair = parseEnvelope(response)
		// A null data object ends here with the envelope code and message, including a code-1
		// success that carried no data.
		if (pair.third == null) {
			return ApiResult(pair.first, pair.second)
		}
		try {
			val p = parser.getConstructor().newInstance()
			val obj = pair.third
			if (parser == PayStatusInfo::class.java) {
				Logger.debug("qqq parse response : " + obj + " - " + pair.first + " - " + pair.second)
			} else {
				Logger.debug("qqq_a parse response : " + obj + " - " + pair.first + " - " + pair.second)
			}

			return ApiResult(pair.first, pair.second, p.parse(pair.third!!) as T)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// Reached when construction or parsing throws; the envelope message is dropped and only
		// code 0 is returned.
		return ApiResult(0)
	}
}
