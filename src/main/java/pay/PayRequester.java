/*
 * Declares one contract: pay an order from an Activity, reporting through a callback.
 */
package pay;

import android.app.Activity;

import paymodel.PayOrder;

public interface PayRequester {
    void pay(Activity activity, PayOrder payOrder, PayCallback payCallback);
}
