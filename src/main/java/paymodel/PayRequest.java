/*
 * Holds a pay mode and its parameters; the no-argument form gives mode 0 and null parameters.
 */
package paymodel;

/** One pay attempt, handed back in pay.PayCallback. */
public class PayRequest {
    private final int payMode;
    private final PayParams payParams;

    public PayRequest() {
        this(0, null);
    }

    public PayRequest(int payMode, PayParams payParams) {
        this.payMode = payMode;
        this.payParams = payParams;
    }

    public int getPayMode() {
        return payMode;
    }

    public PayParams getPayParams() {
        return payParams;
    }
}
