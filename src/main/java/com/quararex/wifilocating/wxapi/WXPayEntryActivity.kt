package com.quararex.wifilocating.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elbebex.trade.third.result.WxPayResult
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's answer to a payment lands here; its PayResp goes out as the RESULTRECEIVER broadcast
 * that app.pay.PayManager waits for.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is PayResp) {
            sendBroadcast(Intent("com.zennora.shop.trade.broadcasereceiver.RESULTRECEIVER")
                .putExtra("payresult", WxPayResult(resp.errCode, resp.errStr, resp.extData)))
        }
    }
}
