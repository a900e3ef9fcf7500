/*
 * Starts a payment through a fresh PayManager; when the context reports disabled, nothing runs and
 * no callback fires.
 */
package pay;

import android.app.Activity;

import paymodel.PayOrder;

import util.ContextUtil;

public class PayLauncher {

    public static void pay(Activity activity, PayOrder payOrder, PayCallback callback) {
        if (ContextUtil.isDisabled()) {
            return;
        }

        PayManager payManager = new PayManager();
        payManager.pay(activity, payOrder, callback);
    }
}
