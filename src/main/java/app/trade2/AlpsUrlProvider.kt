/*
 * Builds the trade endpoint URL on every call. With an environment set, it uses the configured
 * buy_goods_host, or a fixed fallback host if none is configured; without an environment, it uses
 * a fixed default host.
 */
package app.trade2

import core.AppConfig

object AlpsUrlProvider {
	fun buildUrl(): String {
		val environment = AppConfig.getEnvironment()
		val buyGoodsHostUrl = AppConfig.getConfig().getString("buy_goods_host")
		return if (environment != null) {
			if (buyGoodsHostUrl == null) {
				"https://primary.trade.example" + "/alps/fa.sec"
			} else {
				buyGoodsHostUrl + "/alps/fa.sec"
			}
		} else {
			"https://default.trade.example" + "/alps/fa.sec"
		}
	}
}
