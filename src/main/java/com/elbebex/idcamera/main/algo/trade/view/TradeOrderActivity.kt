/*
 * Sets up the order list screen. onCreate only prepares the window, title, white bar and the
 * algo_activity_trade_order layout, and this class loads no data itself.
 */
package com.elbebex.idcamera.main.algo.trade.view

import android.os.Bundle
import bluefay.app.BaseActivity
import com.elbebex.idcamera.R

/**
 * 定制算法模块 - 订单列表Activity
 */
class TradeOrderActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // 标题等相关的设置
        initWindow()
        setTitle(R.string.norm_actionbar_my_orders)
        setBarColor(R.color.white, true)
        setContentLayout(R.layout.algo_activity_trade_order)
    }
}
