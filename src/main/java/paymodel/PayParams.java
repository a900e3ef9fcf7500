package paymodel;

/** What a pay SDK needs for one order: the order string (Alipay) or JSON (WeChat). */
public class PayParams {
    private final String orderInfo;

    public PayParams(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
