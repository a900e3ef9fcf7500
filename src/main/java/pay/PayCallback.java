/*
 * Receives payment lifecycle events: start, cancel, an error with a code, or success with extra
 * data.
 */
package pay;

import paymodel.PayRequest;

public interface PayCallback {
    void onPayStart(PayRequest payRequest);

    void onCancel(PayRequest payRequest);

    void onError(int errorCode, String errorInfo, PayRequest payRequest);

    void onSuccess(int successCode, String successInfo, Object extraData);
}
