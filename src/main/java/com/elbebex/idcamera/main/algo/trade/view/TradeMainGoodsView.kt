/*
 * Shows the goods card on the purchase page. The constructor inflates layout_trade_main_goods into
 * this layout. It then posts a refresh that rounds the content corners and lets AltaLinManager
 * fill the photo and type views. setGoodsDetailInfo is called by the activity for each non-null
 * GoodsInfo. It writes the price and title and appends one spacer plus one inflated row per
 * detailInfo entry.
 */
package com.elbebex.idcamera.main.algo.trade.view

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutCompat
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import com.elbebex.idcamera.R
import jp.co.cyberagent.android.gpuimage.GPUImageView
import corner.CornerUtils
import display.DisplayUtils
import app.payment.GoodsInfo
import app.money.MoneyFormatter
import altalin.AltaLinManager

/**
 * 照片支付页 - 商品支付页面笔记详情展示页
 */
class TradeMainGoodsView : ConstraintLayout {

    /**
     * Read once at construction. It serves both as the corner radius and as the height of the
     * spacer before each detail row.
     */
    private val padding: Int = DisplayUtils.dp2px(8f, context.resources)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_trade_main_goods, this)
        // post runs refreshOnPost later on the UI thread, after the constructor has returned and
        // the view is attached.
        post(::refreshOnPost)
    }

    private fun refreshOnPost() {
        // 应用内容布局
        applyContentCorner()
        // 应用照片相关样式
        applyPhotoStyle()
    }

    /**
     * 应用照片相关样式
     */
    private fun applyPhotoStyle() {
        val photo = findViewById<GPUImageView>(R.id.gpuImageView)
        AltaLinManager.setBitmapToView(photo)

        val typeView = findViewById<AppCompatTextView>(R.id.tradeGoodsTypeView)
        AltaLinManager.setTitleText(typeView)
    }

    /**
     * 应用内容圆角
     */
    private fun applyContentCorner() {
        CornerUtils.setCorner(findViewById<RelativeLayout>(R.id.mainGoodsContentView), padding)
    }

    /**
     * 只负责将数据填充到View层中
     */
    fun setGoodsDetailInfo(tradeGoodsInfo: GoodsInfo) {
        // 商品价格
        val totalPrice = tradeGoodsInfo.goodsPrice
        // A null price leaves whatever mainGoodsPriceView already shows. In the same way, a null
        // or empty title leaves mainGoodsTitle as it is.
        if (totalPrice != null) {
            val priceStr = MoneyFormatter.formatFen(totalPrice)
            val priceView = findViewById<TextView>(R.id.mainGoodsPriceView)
            priceView.text = context?.getString(
                R.string.algo_app_trade_price,
                priceStr
            )
        }

        if (!TextUtils.isEmpty(tradeGoodsInfo.title)) {
            findViewById<AppCompatTextView>(R.id.mainGoodsTitle)
                .text = tradeGoodsInfo.title
        }

        tradeGoodsInfo.detailInfo ?: return
        val contentLayout = findViewById<LinearLayoutCompat>(R.id.goodsInfoLayout)
        tradeGoodsInfo.detailInfo?.forEach { (title, content) ->
            // 添加间距
            val margin = Space(contentLayout.context)
            // The spacer is 1 pixel wide and padding tall, so each row, the first included, is
            // preceded by an 8dp gap.
            margin.layoutParams = LinearLayoutCompat.LayoutParams(1, padding)
            contentLayout.addView(margin)

            // With a null root, the inflated row's own layout params are not applied. addView then
            // gives it the layout's default params.
            val contentView = View.inflate(
                contentLayout.context,
                R.layout.layout_trade_main_goods_info,
                null
            )
            // 填充标题
            contentView.findViewById<TextView>(R.id.goodsInfoTitleView)?.text = title
            // 填充内容
            contentView.findViewById<TextView>(R.id.goodsInfoContentView)?.text = content

            contentLayout.addView(contentView)
        }
    }
}
