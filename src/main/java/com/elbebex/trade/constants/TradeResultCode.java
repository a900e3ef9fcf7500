/*
 * Pairs each payment outcome with a number and a user-facing message. CODE_SUCCESS is 0,
 * CODE_PAY_INT is the only positive code, and the rest are negative.
 */
package com.elbebex.trade.constants;

/** Results of a payment through the pay SDKs (see app.pay.PayManager and pay.PayManager). */
public enum TradeResultCode {
    CODE_PAY_INT(1, "支付中"),
    CODE_SUCCESS(0, "支付成功"),
    CODE_FAILED(-99, "支付失败"),
    CODE_APP_UN_INSTALL(-2, "未安装微信，无法支付"),
    CODE_UN_SUPPORT_VERSION(-3, "微信版本过低，无法支付"),
    CODE_PARAM_ERROR(-4, "支付参数错误");

    /**
     * Declaration order differs from code order, so ordinal() is not the code; getCode gives the
     * number.
     */
    private final int code;
    private final String message;

    TradeResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
