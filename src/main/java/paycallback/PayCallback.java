package paycallback;

import com.elbebex.trade.constants.TradeResultCode;

/** The pay SDK's callback (app.pay.PayCallback) told apart by result, as the photo purchase takes it. */
public interface PayCallback extends app.pay.PayCallback {
    void onPayStart();

    void onPaying();

    void onFail(int code, String msg);

    void onPaySuccess(int code, String msg);

    @Override
    default void onPayResult(int code, String msg, Object data) {
        if (code == TradeResultCode.CODE_PAY_INT.getCode()) {
            onPaying();
        } else if (code == TradeResultCode.CODE_SUCCESS.getCode()) {
            onPaySuccess(code, msg);
        } else {
            onFail(code, msg);
        }
    }
}
