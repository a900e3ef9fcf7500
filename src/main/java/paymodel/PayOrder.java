package paymodel;

/** An order to pay: pay mode 1 is Alipay, 2 is WeChat. */
public class PayOrder {
    private final int payMode;
    private final PayParams payParams;

    public PayOrder(int payMode, PayParams payParams) {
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
