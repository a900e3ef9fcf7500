package paydialog

import android.app.Activity
import android.app.Dialog
import com.elbebex.idcamera.R

/** Lets the buyer choose WeChat (pay type 3) or Alipay (pay type 1); onSelected gets the type and this dialog. */
class PayTypeDialog(activity: Activity, private val onSelected: (Int, Dialog) -> Unit) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_trade_pay_type)
        findViewById<android.view.View>(R.id.wechatLayout).setOnClickListener { onSelected(3, this) }
        findViewById<android.view.View>(R.id.aliLayout).setOnClickListener { onSelected(1, this) }
    }
}
