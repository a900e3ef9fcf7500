package app.trade

import android.app.Activity
import android.app.Dialog
import com.elbebex.idcamera.R
import core.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import log.Logger
import paydialog.DownloadingDialog
import paydialog.PayTypeDialog
import altalin.AltaLinManager
import session.TradeSession
import widget.TipDialog

class TradeDownloadDialog {
    var dialog: TipDialog? = null
    /**
     * Set on the first successful showDownloadDialog call and never cleared, so later calls on the
     * same instance do nothing.
     */
    var downloadShown = false

    fun showDownloadDialog(activity: Activity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed || downloadShown) {
            return
        }
        downloadShown = true
        val downloadDialog = DownloadingDialog(activity)
        downloadDialog.setOnIKnowClickListener(IKnowListener(activity))
        downloadDialog.show()
        Logger.log("qqq_a TradeDownloadDialog : show")

        // Captured before the upload starts so AutoDownloadFinishAction can measure how long the
        // upload took.
        val startTime = System.currentTimeMillis()
        AltaLinManager.reportEvent("photo_autodownload_start")
        AltaLinManager.uploadOrder(true, AutoDownloadFinishAction(activity, startTime, downloadDialog))
    }

    fun showTipDialog(activity: Activity?, text: String?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Replaces any earlier tip dialog reference without dismissing it, so dismiss() only
        // closes the most recent one.
        dialog = TipDialog(activity).apply {
            setCancelOnTouch(false)
            setTip(text)
            show()
        }
    }

    fun showPayTypeDialog(activity: Activity?, selectPayType: (payType: Int) -> Unit) {
        if (activity == null || activity.isDestroyed || activity.isFinishing) return

        // The bound reference hands both the chosen type and the dialog to PayTypeSelectAction,
        // which decides whether to forward and close.
        val payTypeDialog = PayTypeDialog(activity, PayTypeSelectAction(selectPayType)::onPayTypeSelected)
        payTypeDialog.show()
    }

    fun dismiss() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog = null
    }

    private class IKnowListener(private val activity: Activity) : DownloadingDialog.OnIKnowClickListener {
        override fun onIKnowClick(dialog: Dialog?) {
            AltaLinManager.reportEvent("photo_iknow_click")
            dialog?.dismiss()
            with(activity) {
                if (!isFinishing && !isDestroyed) {
                    finish()
                }
            }
            TradeSession.setCallback(null)
        }
    }

    private class PayTypeSelectAction(private val selectPayType: (payType: Int) -> Unit) {
        fun onPayTypeSelected(payType: Int, dialog: Dialog) {
            // Only pay type 3 reaches the caller and closes the dialog; any other choice leaves
            // the dialog open and the callback uncalled.
            if (payType == 3) {
                selectPayType.invoke(payType)
                dialog.dismiss()
            }
        }
    }

    /**
     * Completion callback for uploadOrder; it returns true on every path.
     */
    private class AutoDownloadFinishAction(private val activity: Activity?,
                                           private val startTime: Long,
                                           private val downloadDialog: DownloadingDialog) : () -> Boolean {
        override fun invoke(): Boolean {
            AltaLinManager.reportEvent("photo_autodownload_finish")
            with(activity) {
                // If the activity is already gone, the completion text is skipped.
                if (this == null || this.isDestroyed || this.isFinishing) {
                    return true
                }
            }
            // Launches on Main so the status text update in onCompletion runs on the main thread,
            // while flowOn moves the delay onto IO.
            CoroutineScope(Dispatchers.Main).launch {
                flow {
                    val endTime = System.currentTimeMillis()
                    // Example: if the upload took 1200 ms, the flow waits another 1800 ms; if it
                    // took 3500 ms, it does not wait.
                    val dealTime = endTime - (startTime)
                    // keep the progress visible for at least three seconds
                    if (dealTime < 3000) {
                        delay(3000 - dealTime)
                    }
                    emit(true)
                }.flowOn(Dispatchers.IO)
                    .onCompletion {
                        downloadDialog.setStatusText(AppContext.getAppContext().getString(R.string.algo_app_trade_download_complete))
                    }
                    .launchIn(this)
            }
            return true
        }
    }
}
