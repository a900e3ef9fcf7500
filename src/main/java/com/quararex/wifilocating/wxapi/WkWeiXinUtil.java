package com.quararex.wifilocating.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import core.AppContext;

public final class WkWeiXinUtil {
    private WkWeiXinUtil() {
    }

    /** The WeChat API; the app id travels in each request (PayReq.appId). */
    public static IWXAPI getWxApi() {
        return WXAPIFactory.createWXAPI(AppContext.getContext(), null);
    }
}
