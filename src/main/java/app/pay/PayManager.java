/*
 * Starts payments by two routes and reports each outcome to a PayCallback. pay() runs the Alipay
 * SDK's PayTask on a thread-pool AsyncTask and maps the returned status to success or failure.
 * payWithOrder() checks the WeChat app and the order JSON, registers a broadcast receiver and
 * sends a WeChat pay request. The final result comes later as a broadcast, which PayResultReceiver
 * passes to notifyResult, and notifyResult unregisters the receiver before calling the stored
 * callback. The callback field is the state shared between the sent request and that later
 * broadcast.
 */
package app.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.elbebex.trade.constants.TradeResultCode;
import com.elbebex.trade.third.result.WxPayResult;
import com.quararex.wifilocating.wxapi.WkWeiXinUtil;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import toast.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import json.JsonUtils;
import org.json.JSONObject;
import payresult.PayResultParser;
import util.ContextUtil;

public class PayManager {
    /**
     * Context used to register and unregister the receiver; it is set once in the constructor.
     */
    public Activity activity;
    /**
     * Set only after a WeChat request has been sent and cleared at the start of payWithOrder;
     * notifyResult reads it when the result broadcast arrives.
     */
    public PayCallback callback;

    /**
     * Carries a failure code and message from sendWxPayRequest back to payWithOrder; a null
     * PayStatus means the request went out.
     */
    public static class PayStatus {
        public int code;
        public String message;

        public PayStatus(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public static int getCode(PayStatus payStatus) {
            return payStatus.code;
        }

        public static String getMessage(PayStatus payStatus) {
            return payStatus.message;
        }
    }

    /**
     * One receiver per manager, created in the constructor, registered in sendWxPayRequest and
     * unregistered in notifyResult.
     */
    public PayResultReceiver receiver;

    public PayManager(Activity activity) {
        this.activity = activity;
        receiver = new PayResultReceiver();
    }

    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any other action, or a "payresult" extra that is not a WxPayResult, is ignored.
            if ("com.zennora.shop.trade.broadcasereceiver.RESULTRECEIVER".equals(action)) {
                //字面意图：返回支付结果。通过获取Intent参数中的取微信支付结果
                Serializable extras = intent.getSerializableExtra("payresult");
                if (extras instanceof WxPayResult) {
                    onWxResult(PayManager.this, (WxPayResult) extras);
                }
            }
        }
    }

    public static void onWxResult(PayManager manager, WxPayResult wxPayResult) {
        manager.notifyResult(wxPayResult);
    }

    /**
     * Unregisters first, so one registration ends with one result; with no stored callback the
     * result is dropped.
     */
    public final void notifyResult(WxPayResult wxPayResult) {
        ContextUtil.unregisterReceiver(activity, receiver);
        if (callback != null) callback.onPayResult(wxPayResult.getErrCode(), wxPayResult.getErrMsg(), wxPayResult.getExtdata());
    }

    @SuppressLint("StaticFieldLeak")
    public void pay(final Activity payActivity, final String order, final PayCallback payCallback) {
        new AsyncTask<Void, Void, Void>() {
            // resultStatus and memo are written in doInBackground and read in onPostExecute; both
            // start empty, so an early return leads to a failure report.
            public String resultStatus = "";
            public String memo = "";

            @Override
            public Void doInBackground(Void... voids) {
                // The in-progress code is reported from the worker thread before parsing, with
                // memo still empty.
                if (payCallback != null) {
                    payCallback.onPayResult(
                            TradeResultCode.CODE_PAY_INT.getCode(),
                            TradeResultCode.CODE_PAY_INT.getMessage(),
                            memo);
                }
                JSONObject json = JsonUtils.parse(order);
                // With an unparseable order, resultStatus stays "" and onPostExecute reports
                // CODE_FAILED.
                if (json == null) {
                    return null;
                }
                // Only the "orderString" field goes to payV2; if the key is missing, optString
                // yields "".
                String orderString = json.optString("orderString");
                // payV2 blocks until the payment flow ends, which is why it runs in doInBackground
                // rather than on the main thread.
                Map<String, String> result = new PayTask(payActivity).payV2(orderString, true);
                PayResultParser parser = new PayResultParser(result);
                memo = parser.getMemo();
                resultStatus = parser.getResultStatus();
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                if (payCallback == null) {
                    return;
                }

                // Only the exact status "9000" counts as success; any other value, including "",
                // reports CODE_FAILED, and memo is passed in both cases.
                if (TextUtils.equals(resultStatus, "9000")) {
                    payCallback.onPayResult(
                            TradeResultCode.CODE_SUCCESS.getCode(),
                            TradeResultCode.CODE_SUCCESS.getMessage(),
                            memo);//suc
                } else {
                    payCallback.onPayResult(
                            TradeResultCode.CODE_FAILED.getCode(),
                            TradeResultCode.CODE_FAILED.getMessage(),
                            memo);//fail
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void payWithOrder(String orderStr, PayCallback payCallback) {
        // Cleared first so that a request failing its checks leaves no callback set;
        // sendWxPayRequest sets it again only after sending.
        this.callback = null;
        PayStatus payStatus = sendWxPayRequest(orderStr, payCallback);
        if (payCallback == null) {
            return;
        }
        // A non-null status means a check failed before sending and is reported with null data;
        // when it is null, the in-progress report was already made inside sendWxPayRequest.
        if (payStatus != null) {
            payCallback.onPayResult(
                    PayStatus.getCode(payStatus),
                    PayStatus.getMessage(payStatus),
                    null);//交易失败提示
        }
    }

    /**
     * Checks run in order: app installed, supported API level, non-empty order JSON. The first
     * check that fails shows a toast and returns its PayStatus, and the receiver is never
     * registered.
     */
    public PayStatus sendWxPayRequest(String orderStr, PayCallback payCallback) {
        IWXAPI api = WkWeiXinUtil.getWxApi();
        if (!api.isWXAppInstalled()) {
            TradeResultCode resultCode = TradeResultCode.CODE_APP_UN_INSTALL;
            int code = resultCode.getCode();
            String errMsg = resultCode.getMessage();
            ToastUtil.show(errMsg);
            return new PayStatus(code, errMsg);
        }

        int sdkVersion = api.getWXAppSupportAPI();
        if (sdkVersion < Build.PAY_SUPPORTED_SDK_INT) {
            TradeResultCode resultCode = TradeResultCode.CODE_UN_SUPPORT_VERSION;
            int code = resultCode.getCode();
            String errMsg = resultCode.getMessage();
            ToastUtil.show(errMsg);
            return new PayStatus(code, errMsg);
        }

        JSONObject jsonObject = JsonUtils.parse(orderStr);
        // An empty object such as {} is rejected just like unparseable text.
        if (jsonObject == null || jsonObject.length() == 0) {
            TradeResultCode resultCode = TradeResultCode.CODE_PARAM_ERROR;
            int code = resultCode.getCode();
            String errMsg = resultCode.getMessage();
            ToastUtil.show(errMsg);
            return new PayStatus(code, errMsg);
        }
        // 广播注册
        IntentFilter intentFilter = new IntentFilter("com.zennora.shop.trade.broadcasereceiver.RESULTRECEIVER");
        // The receiver is registered before sendReq, so the result broadcast cannot arrive before
        // anyone is listening.
        ContextUtil.registerReceiver(activity, receiver, intentFilter);
        //准备参数
        PayReq req = new PayReq();
        // Each missing key becomes an empty string in the request.
        req.appId = jsonObject.optString("appid", "");
        req.partnerId = jsonObject.optString("partnerid", "");
        req.prepayId = jsonObject.optString("prepayid", "");
        req.packageValue = jsonObject.optString("package", "");
        req.nonceStr = jsonObject.optString("noncestr", "");
        req.timeStamp = jsonObject.optString("timestamp", "");
        req.sign = jsonObject.optString("sign", "");
        Map<String, String> attachParams = new HashMap<String, String>();
        attachParams.put("call_type","wk_trade");
        // extData becomes the JSON text {"call_type":"wk_trade"}.
        req.extData = new JSONObject(attachParams).toString();
        api.sendReq(req);

        // The callback is stored after sending so the receiver can reach it, and it then gets an
        // in-progress report with empty data.
        this.callback = payCallback;
        if (payCallback != null) {
            payCallback.onPayResult(
                    TradeResultCode.CODE_PAY_INT.getCode(),
                    TradeResultCode.CODE_PAY_INT.getMessage(),
                    "");
        }
        return null;
    }
}
