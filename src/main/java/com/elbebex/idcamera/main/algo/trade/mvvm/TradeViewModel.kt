/*
 * Runs a paid-order flow for a view. startPay creates an order, launchPay hands its pageInfo to
 * PayManager, and the PayCallback hooks start startPayCheck, which polls the order's status on an
 * IO dispatcher until it leaves the pending states. Results reach the UI as payStatus codes and
 * payMessage texts, while loadGoodsInfo pushes goods data into goodsInfoFlow. The volatile
 * currentOrderId is shared by the callbacks and the poll: "default" means no poll is running, and
 * resetting it ends a running poll at its next check.
 */
package com.elbebex.idcamera.main.algo.trade.mvvm

import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.text.TextUtils
import app.payment.ApiResult
import app.payment.GoodsInfo
import app.payment.OrderInfo
import app.trade.TradeOrderManager
import com.elbebex.idcamera.R
import core.AppContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import log.Logger
import paycallback.PayCallback
import pay.PayManager
import altalin.AltaLinManager
import java.util.ArrayList

class TradeViewModel : ViewModel() {

    /**
     * Order numbers whose success event has already been reported, kept for the ViewModel's
     * lifetime so a repeated poll of a paid order reports "photo_pay_suc" only once.
     */
    private val paidOrders = ArrayList<String>()

    private val repository = TradeOrderManager()

    /**
     * A shared flow with no replay or buffer, so a value emitted while nothing collects is lost;
     * null signals that loading failed.
     */
    val goodsInfoFlow = MutableSharedFlow<GoodsInfo?>()

    /**
     * UI state: 1 while an order is being created, 2 on every failure or unpaid result, and 3 once
     * polling sees the order paid.
     */
    val payStatus = MutableLiveData<Int>()

    val payMessage = MutableLiveData<String>()

    /**
     * Written by the pay callbacks and the flow completion, and read by the polling loop on an IO
     * thread.
     */
    @Volatile
    private var currentOrderId: String? = "default"

    /**
     * Yields -1 when the query has no data. The loop treats this as a final, non-pending answer,
     * so it ends as status 2.
     */
    private fun queryPayStatus(orderNo: String?): Int {
        return repository.queryOrder(orderNo).data?.payStatus ?: -1
    }

    private fun startPayCheck(orderInfo: OrderInfo?) {
        if (TextUtils.isEmpty(orderInfo?.orderNo)) {
            payStatus.postValue(2)
            return
        }
        // onPaying and onPaySuccess can both fire for one order. This check keeps a second poll
        // from starting while the first is still running; onCompletion resets the id afterwards.
        if (TextUtils.equals(currentOrderId, orderInfo?.orderNo)) {
            return
        }
        currentOrderId = orderInfo?.orderNo
        // flowOn moves only the polling loop to IO, so onEach and the LiveData posts run on Main.
        CoroutineScope(Dispatchers.Main).launch {
            flow {
                var j = 0
                var payStatus = -1
                Logger.log("qqq checkPayResult start")
                // Poll the order once a second while it is still pending (0 or 2), at most 60 times
                while (j < 60 && !TextUtils.isEmpty(
                        currentOrderId
                    ) && !TextUtils.equals(currentOrderId, "default")
                ) {
                    payStatus = queryPayStatus(currentOrderId)
                    j++
                    Logger.log("qqq checkPayResult : $payStatus")
                    if (payStatus != 2 && payStatus != 0) {
                        break
                    }
                    delay(1000)
                }
                // When the 60th query still finds the order unpaid, the result is replaced by 9,
                // which the collector below treats as a timeout.
                if (j >= 60 && payStatus != 1) payStatus = 9
                // Example: queries returning 2, 0, 1 stop with j = 3 and emit 1, which posts 3.
                emit(payStatus)
            }.flowOn(Dispatchers.IO).onEach {
                Logger.log("qqq_a payResult : $it")
                if (it == 1) {
                    payStatus.postValue(3)
                    if (!TextUtils.isEmpty(currentOrderId)) {
                        if (!paidOrders.contains(currentOrderId)) {
                            AltaLinManager.reportEvent("photo_pay_suc")
                            paidOrders.add(currentOrderId!!)
                            Logger.log("qqq_a report photo_pay_suc")
                        } else {
                            Logger.log("qqq_a report photo_pay_suc repeat return")
                        }
                    }
                } else {
                    payStatus.postValue(2)
                    if (it == 9) {
                        payMessage.postValue(AppContext.getContext().getString(R.string.algo_app_trade_paying_time_out))
                        //打点、上报、埋点。
                        AltaLinManager.reportEvent("photo_pay_fail")
                    }
                }
            }.onCompletion { currentOrderId = "default" }
                .catch {
                    payStatus.postValue(2)
                    it.printStackTrace()
                }.launchIn(this)
        }
    }

    /**
     * Runs one goods query on IO and forwards either the data or null plus the server message. A
     * thrown exception is only printed, so nothing is emitted in that case.
     */
    fun loadGoodsInfo(scope: CoroutineScope): Job {
        return flow<ApiResult<GoodsInfo>> {
            emit(repository.queryGoodsInfo())
        }.flowOn(Dispatchers.IO).onEach { goodsInfoObject ->
            if (!goodsInfoObject.isSuccess()) {
                payMessage.postValue(goodsInfoObject.retMsg)
                goodsInfoFlow.emit(null)
            } else {
                goodsInfoFlow.emit(goodsInfoObject.data)
            }
        }.catch { it.printStackTrace() }.launchIn(scope)
    }

    private fun launchPay(
        activity: Activity,
        orderInfo: OrderInfo?,
        type: Int
    ) {
        Logger.log("qqq_a go to pay : ${orderInfo?.pageInfo} - $type")
        // Type 3 selects pay mode 2; every other type selects mode 1.
        PayManager().payWithMode(
            activity,
            if (type == 3) 2 else 1,
            orderInfo?.pageInfo,
            object :
                PayCallback {
                override fun onPayStart() {
                    Logger.log("qqq_a onPayStart")
                }

                override fun onPaying() {
                    Logger.log("qqq_a onPaying")
                    startPayCheck(orderInfo)
                }

                override fun onFail(code: Int, msg: String?) {
                    Logger.log("qqq_a onFail $code - $msg")
                    // Resetting the id makes a running poll leave its loop at the next check, and
                    // it lets the same order be polled again later.
                    currentOrderId = "default"
                    payMessage.postValue(msg)
                    payStatus.postValue(2)
                    //打点，上报，埋点。
                    AltaLinManager.reportEvent("photo_pay_fail")
                }

                override fun onPaySuccess(code: Int, msg: String?) {
                    Logger.log("qqq_a onPaySuccess $code - $msg")
                    startPayCheck(orderInfo)
                    reportPayResult(orderInfo, type, code, msg)
                }
            })
    }

    /**
     * A fire-and-forget report on its own IO scope; the handler prints any exception and does not
     * pass it on.
     */
    private fun reportPayResult(
        orderInfo: OrderInfo?,
        type: Int,
        code: Int,
        msg: String?
    ) {
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            repository.reportPayResult(type, msg, code, orderInfo?.orderNo!!)
        }
    }

    /**
     * Posts 1 before the order request. An order that fails or has an empty pageInfo posts its
     * message, status 2 and an order-failure event instead of reaching launchPay.
     */
    fun startPay(
        activity: Activity,
        type: Int,
        scope: CoroutineScope
    ) {
        Logger.log("qqq_a startPay")
        flow<ApiResult<OrderInfo>> {
            payStatus.postValue(1)
            emit(repository.createOrder(type))
        }.flowOn(Dispatchers.IO).onEach { result ->
            if (result.isSuccess() && !TextUtils.isEmpty(result.data?.pageInfo)) {
                launchPay(activity, result.data, type)
            } else {
                payMessage.postValue(result.retMsg)
                payStatus.postValue(2)
                //打点,上报,埋点。
                AltaLinManager.reportEvent("photo_order_fail")
            }
        }.catch {
            payStatus.postValue(2)
            it.printStackTrace()
        }.launchIn(scope)
    }

    companion object
}
