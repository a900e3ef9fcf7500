/*
 * Receives a payment outcome as a result code, a message and a payload object.
 */
package app.pay;

public interface PayCallback {
    void onPayResult(int code, String msg, Object data);
}
