/*
 * Validates a pay order, turns it into a PayRequest and hands the order string to the platform
 * payment manager, translating its numeric result into PayCallback events. pay stores the callback
 * in a field that doPay and the result listener read, so pay must run before doPay on the same
 * instance for events to arrive.
 */
package pay;

import android.app.Activity;
import android.text.TextUtils;

import com.elbebex.trade.constants.TradeResultCode;

import paymodel.PayOrder;
import paymodel.PayRequest;

import log.Logger;

public class PayManager implements PayRequester {

    public PayCallback callback;

    @Override
    public void pay(final Activity activity, final PayOrder payOrder, PayCallback callback) {
        this.callback = callback;
        // A null order, a pay mode of zero or below, or empty order info reports CODE_PARAM_ERROR
        // with an empty PayRequest and stops.
        if (payOrder == null || payOrder.getPayMode() <= 0 || TextUtils.isEmpty(payOrder.getPayParams().getOrderInfo())) {
            if (this.callback != null) {
                TradeResultCode code = TradeResultCode.CODE_PARAM_ERROR;
                this.callback.onError(code.getCode(), code.getMessage(), new PayRequest());
            }
            return;
        }

        PayRequest payRequest = new PayRequest(payOrder.getPayMode(), payOrder.getPayParams());
        doPay(activity, payRequest);
    }

    /**
     * Mode 1 pays with the activity and mode 2 uses payWithOrder; any other mode starts nothing
     * and produces no callback.
     */
    public final void payWithMode(Activity activity, int payMode, String payOrder, app.pay.PayCallback callback) {
        app.pay.PayManager payManager = new app.pay.PayManager(activity);
        switch (payMode) {
            case 1:
                payManager.pay(activity, payOrder, callback);
                break;
            case 2:
                payManager.payWithOrder(payOrder, callback);
                break;
        }
    }

    public void doPay(Activity activity, final PayRequest request) {
        Logger.debug("pay : payMode = " + request.getPayMode());
        final String payOrder = request.getPayParams().getOrderInfo();
        // The empty-order check and onPayStart run only when a callback is set; without one,
        // payment still proceeds to payWithMode.
        if (callback != null) {
            if (TextUtils.isEmpty(payOrder)) {
                TradeResultCode code = TradeResultCode.CODE_PARAM_ERROR;
                callback.onError(code.getCode(), code.getMessage(), request);
                return;
            } else {
                callback.onPayStart(request);
            }
        }
        payWithMode(activity, request.getPayMode(), payOrder, new app.pay.PayCallback() {
            @Override
            public void onPayResult(int resultStatus, String resultInfo, Object extraData) {
                Logger.debug(String.format("支付业务成功，结果码: %s\n结果信息: %s\n结果数据: %s", resultStatus, resultInfo, extraData));
                if (callback == null) {
                    return;
                }
                // Result 0 maps to onSuccess, -1 to onCancel, and the listed failure codes to
                // onError; any other code is not forwarded to the callback.
                switch (resultStatus) {
                    case 0:
                        callback.onSuccess(resultStatus, resultInfo, extraData);
                        break;
                    case -1:
                        callback.onCancel(request);
                        break;
                    case 5000:
                    case -2:
                    case -3:
                    case -4:
                    case -5:
                    case -99:
                        callback.onError(resultStatus, resultInfo, request);
                        break;
                }
            }
        });
    }
}
