package com.quararex.wifilocating.wxapi

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Message
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import core.AppContext
import org.json.JSONObject

/**
 * WeChat's answer to a sign-in lands here; its SendAuth.Resp goes out as message 128803, which
 * the benefits page turns into a code or an account binding for the sign-in's listener.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    interface AuthListener {
        fun onResp(data: JSONObject?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            AppContext.sendMessage(Message.obtain().apply {
                what = 128803
                obj = resp
            })
        }
    }

    companion object {
        private var onlyGetCode = false
        private var authListener: AuthListener? = null

        @JvmStatic
        fun isOnlyGetCode() = onlyGetCode

        @JvmStatic
        fun getAuthListener() = authListener

        /**
         * Asks WeChat for a sign-in code; onlyCode hands the listener the code, else the benefits
         * account binding. False when WeChat is not installed.
         */
        @JvmStatic
        fun login(context: Context, onlyCode: Boolean, listener: AuthListener?): Boolean {
            onlyGetCode = onlyCode
            authListener = listener
            val api = WXAPIFactory.createWXAPI(context, null)
            if (!api.isWXAppInstalled) {
                return false
            }
            return api.sendReq(SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "benefits"
            })
        }
    }
}
