/*
 * Keeps the shared state of the trade order flow and reads its "photo_pay" feature settings.
 * createInfo stores the pending order, which replacePlaceholders, setTitleText and uploadOrder
 * read, and uploadOrder clears it once it starts the upload. saveBitmapWithResult records the
 * photo's rotation, which setBitmapToView later applies. The handler is registered when the object
 * is first used and stays registered until removeHandler.
 */
package altalin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import app.trade.TradeOrderManager
import auth.AuthManager
import com.elbebex.idcamera.R
import com.elbebex.idcamera.main.algo.trade.view.AlgoTradeActivity
import com.elbebex.idcamera.main.norm.data.NormItem
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.util.Rotation
import config.FeatureConfig
import core.AppContext
import core.StatReporter
import event.TradeEvent
import image.ImageFileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import log.Logger
import msg.MsgHandler
import photo.PhotoHolder
import photo.UploadPhotoData
import recent.RecentTypeStore
import upload.PhotoUploader
import helper.ActivityUtils
import utils.NetworkUtils
import toast.ToastUtil

/**
 * 这里存储支付落地页所需的数据
 * 包括尺寸信息、尺寸对应的照片Bitmap
 */
object AltaLinManager {
    /**
     * The handler is built with only AuthManager.MSG_LOGIN in its message id array.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : MsgHandler(intArrayOf(AuthManager.MSG_LOGIN)) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each sign-in message logs the user in to the trade gateway on an IO thread.
            CoroutineScope(Dispatchers.IO).launch {
                TradeOrderManager().userLogin()
            }
        }
    }

    /**
     * Kotlin runs an object's init block on first access, so the handler is registered only once
     * the manager is first touched.
     */
    init {
        AppContext.registerHandler(handler)
    }

    /**
     * The pending order, or null when createInfo has not run since the last upload.
     */
    @JvmStatic
    private var info: TradeTempPhotoInfo? = null
    /**
     * The last angle found by saveBitmapWithResult, reset to 0 on failure.
     */
    @JvmStatic
    private var rotation = 0

    /**
     * 保存位图并返回结果。
     *
     * 该函数将照片保存到指定的文件路径，并计算保存照片的旋转角度。
     * 它在后台线程中异步执行保存操作，并将结果传递给回调函数。
     *
     * @param onResult 一个函数，将在保存操作完成后被调用。
     *                 它接受一个整数参数，表示保存照片的旋转角度。
     */
    @JvmStatic
    fun saveBitmapWithResult(onResult: (Int) -> Any) {
        CoroutineScope(Dispatchers.Main).launch {
            flow {
                // The bitmap is written to a temp file only so its rotation can be read back, and
                // the file is deleted after that read.
                val bitmap = PhotoHolder.getBitmap()
                val path = ImageFileUtils.getTempPath(AppContext.getApp())
                ImageFileUtils.saveBitmap(bitmap, path)
                val rotate = ImageFileUtils.readRotation(path)
                File(path).delete()
                emit(rotate)
            }.flowOn(Dispatchers.IO)
                .catch {
                    // Any failure in the flow reports 0 so that callers and setBitmapToView treat
                    // the photo as unrotated.
                    onResult(0)
                    rotation = 0
                }
                .collect {
                    // The collect block runs on the Main scope, so onResult runs on the main
                    // thread.
                    onResult(it)
                    rotation = it
                }
        }
    }

    /**
     * 上传订单
     * 将保存好的照片传递到api接口进行订单上传
     *
     * @param isSave 是否是常用母版
     * @param onResult 当上传后，回调
     */
    @JvmStatic
    fun uploadOrder(isSave: Boolean, onResult: (() -> Any)?) {
        // Returns without calling onResult when no order is pending.
        if (info == null) return
        val context = AppContext.getAppContext()
        CoroutineScope(Dispatchers.Main).launch {
            flow {
                val bitmap = PhotoHolder.getBitmap()
                val path = ImageFileUtils.getPhotoPath(AppContext.getApp())
                ImageFileUtils.saveBitmap(bitmap, path)
                emit(path)
            }.flowOn(Dispatchers.IO)
                .collect {
                    // info is read again here because it may have changed while the bitmap was
                    // being written.
                    val order = info ?: return@collect
                    val photoPath = ImageFileUtils.getPhotoPath(context)
                    val title = order.title
                    val data = order.normData
                    // The level becomes 1 for a saved master and 0 otherwise. It is stored only
                    // when normData is not null.
                    val saveLevel = if (isSave) 1 else 0
                    data?.saveLevel = saveLevel
                    PhotoUploader.upload(UploadPhotoData(context, photoPath, title, data), true) { _ ->
                        onResult?.invoke()
                        org.greenrobot.eventbus.EventBus.getDefault().post(TradeEvent<Any>(1000))
                    }
                    // Clearing info makes a later uploadOrder return early until createInfo runs
                    // again.
                    RecentTypeStore.add(order.typeId)
                    info = null
                }
        }
    }

    /**
     * 订单跳转
     * 通过后台控制
     */
    @JvmStatic
    fun getOrderAction(): String? = FeatureConfig.optString("photo_pay", "orderAction", "wifi.intent.action.trade_order")

    /**
     * 订单开关
     * 通过后台控制接口控制
     */
    @JvmStatic
    fun isOrderSwitchOn() = FeatureConfig.optInt("photo_pay", "orderSwitch", 0) == 1

    /**
     * 订单文字
     * 通过后台控制 我的订单文字显示内容
     */
    @JvmStatic
    fun getOrderText(): String? = FeatureConfig.optString(
        "photo_pay", "orderText", AppContext.getAppContext().getString(R.string.norm_actionbar_my_orders)
    )

    /**
     * Detaches the handler registered in init.
     */
    @JvmStatic
    fun removeHandler() = AppContext.removeListener(handler)

    /**
     * Replaces any order that is already pending.
     */
    @JvmStatic
    fun createInfo(title: String, normData: NormItem, typeId: Int) {
        info = TradeTempPhotoInfo(title, normData, typeId)
    }

    @JvmStatic
    fun startTradeActivity(activity: Activity?) {
        // Returns quietly for a missing, destroyed or finishing activity, with no toast.
        if (activity == null || activity.isDestroyed || activity.isFinishing) return
        val context = AppContext.getAppContext()
        if (!NetworkUtils.isConnected(context)) {
            ToastUtil.show(context, AppContext.getAppContext().getString(R.string.algo_app_trade_net_error), Toast.LENGTH_SHORT)
            return
        }

        ActivityUtils.startActivity(activity, Intent(activity, AlgoTradeActivity::class.java))
    }

    /**
     * True only when whole_switch is 1, and the default of 0 means off.
     */
    @JvmStatic
    fun isWholeSwitchOn() = FeatureConfig.optInt("photo_pay", "whole_switch", 0) == 1

    /**
     * The resolution placeholder becomes pixelSizeLabel, or an empty string when no order is
     * pending. The DPI placeholder always becomes "300DPI". Null or empty text is returned
     * unchanged.
     */
    fun replacePlaceholders(text: String?): String? {
        val placeholderSize = AppContext.getAppContext().getString(R.string.algo_app_trade_replace_resolution)
        val placeholderDpi = AppContext.getAppContext().getString(R.string.algo_app_trade_replace_dpi)
        if (TextUtils.isEmpty(text)) return text
        val size = info?.normData?.pixelSizeLabel ?: ""
        val dpi = "300DPI"
        return text?.replace(placeholderSize, size)?.replace(placeholderDpi, dpi)
    }

    /**
     * Returns an empty string when goodsId is not configured.
     */
    fun getGoodsId(): String = FeatureConfig.optString("photo_pay", "goodsId", "")

    /**
     * 商品类型
     * 默认：4
     */
    fun getGoodsType() = FeatureConfig.optInt("photo_pay", "goodsType", 4)

    /**
     * When there is no bitmap, the view is left untouched.
     */
    fun setBitmapToView(imageView: GPUImageView) {
        PhotoHolder.getBitmap()?.let {
            imageView.setImage(it)
            if (rotation > 0) imageView.setRotation(Rotation.fromInt(rotation))
        }
    }

    /**
     * Sets null text when no order is pending.
     */
    fun setTitleText(tvTitle: TextView?) {
        tvTitle?.text = info?.normData?.title
    }

    fun reportEvent(id: String?) {
        Logger.debug("qqq reportEvent : $id")
        StatReporter.onEvent(id)
    }
}
