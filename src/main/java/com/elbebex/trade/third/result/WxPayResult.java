/*
 * An immutable holder for the pay answer's code, message and extra data. It implements
 * Serializable, so it can travel as an Intent or Bundle extra.
 */
package com.elbebex.trade.third.result;

import java.io.Serializable;

/** WeChat's answer to a pay request, as broadcast to app.pay.PayManager. */
public class WxPayResult implements Serializable {
    /**
     * All three fields are final and set only by the constructor, and the strings may be null as
     * passed.
     */
    private final int errCode;
    private final String errMsg;
    private final String extdata;

    public WxPayResult(int errCode, String errMsg, String extdata) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.extdata = extdata;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getExtdata() {
        return extdata;
    }
}
