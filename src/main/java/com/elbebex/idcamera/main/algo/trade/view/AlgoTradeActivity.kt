/*
 * Hosts the purchase page for a custom algorithm: it builds the view, reports a show event and
 * drives the screen from a TradeViewModel. Goods details arrive through goodsInfoFlow, collected
 * in mainScope, and fill TradeMainGoodsView and the total price. The payMessage and payStatus
 * LiveData drive toasts and the shared TradeDownloadDialog. Tapping the pay button opens a pay
 * type chooser whose choice starts payment in payScope. onDestroy cancels both scopes and the load
 * job, so no collection or payment coroutine outlives the activity.
 */
package com.elbebex.idcamera.main.algo.trade.view

import android.arch.lifecycle.ViewModelProvider
import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.widget.Toast
import bluefay.app.BaseActivity
import clickutil.ClickUtils
import com.elbebex.idcamera.R
import com.elbebex.idcamera.main.algo.trade.mvvm.TradeViewModel
import corner.CornerUtils
import app.trade.TradeDownloadDialog
import display.DisplayUtils
import app.payment.GoodsInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.money.MoneyFormatter
import altalin.AltaLinManager
import toast.ToastUtil

/**
 * 定制算法模块 - 购买页Activity
 */
class AlgoTradeActivity : BaseActivity() {

    /**
     * Created on first access through viewModel. NONE skips locking, so it must only be read from
     * the main thread. ViewModelProvider keeps the instance in this activity's ViewModelStore, so
     * it survives configuration changes.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TradeViewModel::class.java)
    }

    // 主线程协程域
    private val mainScope = MainScope()

    // 传给支付流程的协程域
    private val payScope = MainScope()

    // 协程任务
    private var collectJob: Job? = null

    // Loading弹框
    private val loadingDialog = TradeDownloadDialog()

    private val viewModel: TradeViewModel
        get() = viewModelLazy.value

    /**
     * Views must exist before observeData runs, because the collector and observers look up views
     * with findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        observeData()
        AltaLinManager.reportEvent("photo_gddetail_show")
    }

    /**
     * Cancelling mainScope stops goodsInfoFlow collection, so no later emission can call
     * findViewById or finish on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
        payScope.cancel()
        collectJob?.cancel()
    }

    private fun initViews() {
        initWindow()
        // 标题等相关的设置
        setTitle(R.string.algo_app_trade_title)
        setBarColor(R.color.white, true)
        setContentLayout(R.layout.algo_activity_trade)

        val contentView = findViewById<TradeMainGoodsView>(R.id.mTradeMainGoodsView)
        CornerUtils.setCorner(contentView, DisplayUtils.dp2px(8.0f, resources))

        // 底部购买信息
        val payButton = findViewById<AppCompatTextView>(R.id.payButtonView)
        payButton.setOnClickListener {
            if (ClickUtils.isFastClick(it)) {
                // 防抖
                return@setOnClickListener
            }
            AltaLinManager.reportEvent("photo_pay_click")

            // The callback gets the chosen pay type as it. Passing payScope means the payment
            // work is cancelled with this activity.
            loadingDialog.showPayTypeDialog(this) {
                AltaLinManager.reportEvent("photo_pay_wechat_click")
                viewModel.startPay(this, it, payScope)
            }
        }
    }

    private fun initData() {
        // do nothing
    }

    private fun observeData() {
        // A null GoodsInfo closes the page. A non-null one fills the card, and if its goodsPrice
        // is null the collector returns early and leaves totalPriceView unchanged.
        mainScope.launch {
            viewModel.goodsInfoFlow.collect(object : FlowCollector<GoodsInfo?> {
                override suspend fun emit(value: GoodsInfo?) {
                    value?.let {
                        findViewById<TradeMainGoodsView>(R.id.mTradeMainGoodsView)
                            .setGoodsDetailInfo(it)

                        // 商品总价
                        val totalPrice = value.goodsPrice ?: return
                        // The formatted amount is inserted into the algo_app_trade_price string
                        // template, the same template the goods card uses for its own price.
                        val priceStr = MoneyFormatter.formatFen(totalPrice)
                        val totalPriceText =
                            findViewById<AppCompatTextView>(R.id.totalPriceView)
                        totalPriceText.text = getString(
                            R.string.algo_app_trade_price,
                            priceStr
                        )
                    } ?: run {
                        finish()
                    }
                }
            })
        }
        payScope.launch {

        }

        // 观察Toast提示
        viewModel.payMessage.observe(this) {
            // These observers are lifecycle-bound: they deliver only while the activity is started
            // and are removed when it is destroyed.
            showToast(this, it)
        }

        // 观察支付状态
        viewModel.payStatus.observe(this) {
            handlePayState(this, it)
        }

        // 开启结果收集
        collectJob = viewModel.loadGoodsInfo(mainScope)
    }

    /**
     * Any value other than 1, 2 or 3, including null, leaves the dialog as it is. Case 3 dismisses
     * the tip dialog first and then reuses the same loadingDialog for the download dialog.
     */
    private fun handlePayState(context: AlgoTradeActivity, payState: Int?) {
        when (payState) {
            1 -> {
                // 支付中Toast
                context.loadingDialog.showTipDialog(
                    context,
                    context.getString(R.string.algo_app_trade_paying)
                )
            }
            2 -> {
                // 关闭支付中Toast
                context.loadingDialog.dismiss()
            }
            3 -> {
                // 支付成功，需要下载模型
                context.loadingDialog.dismiss()
                // 下载模型
                context.loadingDialog.showDownloadDialog(context)
            }
        }
    }

    private fun showToast(context: AlgoTradeActivity, message: String?) {
        // TextUtils.isEmpty treats null and "" alike, so neither one shows a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(context, message, Toast.LENGTH_SHORT)
        }
    }
}
