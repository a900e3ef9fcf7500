/*
 * Shows a Wi-Fi network name and password in a transparent dialog sized to its content, which a
 * touch outside does not close. Callers set the name, the password, the canCopy flag and a
 * CopyActionListener before the first show, because onCreate reads them once to fill the views and
 * set up the copy button. A copy click hands the password to the listener, and the close view
 * dismisses the dialog. Showing, copying and closing each send a report event string through the
 * same listener.
 */
package app.wifi

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.view.Display
import android.view.View
import android.view.ViewGroup
import com.elbebex.wifipassword.R
import ui.ViewHelper

class WifiPasswordDialog(context:Context):Dialog(context){
    private var wifiNameView: AppCompatTextView? = null
    private var wifiPasswordView: AppCompatTextView? = null
    private var copyPasswordView: AppCompatButton? = null
    private var closeView:View ?= null
    private var wifiName:String ?= null
    private var wifiPassword:String ?= null
    private var dialogContentView:View ?= null
    private var copyListener:CopyActionListener ?= null
    /**
     * Read only in onCreate. When it is false, the copy button is disabled and relabelled, and the
     * password text becomes selectable so the user can copy it by hand.
     */
    var canCopy:Boolean= true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wifipswd_dialog_layout)
        wifiNameView = findViewById(R.id.wifiNameView)
        wifiPasswordView = findViewById(R.id.wifiPasswordView)
        copyPasswordView = findViewById(R.id.copyPasswordView)
        closeView = findViewById(R.id.closeView)
        dialogContentView = findViewById(R.id.dialogContentView)
        val windowManager = window?.windowManager
        val display: Display? = windowManager?.defaultDisplay
        val layoutParams = window?.attributes
        val point = Point()
        display?.getSize(point)
        // The window wraps its content; the display size read into point is never applied.
        layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setAttributes(layoutParams)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        setCanceledOnTouchOutside(false)

        // These values come from setWifiInfo; a call made after the dialog is created does not
        // reach these views.
        wifiNameView?.setText(wifiName)
        wifiPasswordView?.setText(wifiPassword)
        ViewHelper.setVisibility(dialogContentView, View.VISIBLE)
        ViewHelper.setVisibility(wifiPasswordView, View.VISIBLE)
        copyPasswordView?.apply {
            isEnabled = canCopy
            text = context.getString(if (canCopy)R.string.wifipswd_button_copy_password else R.string.wifipswd_button_copy_password_by_user)
        }
        wifiPasswordView?.apply {
            setTextIsSelectable(!canCopy)
        }
        copyPasswordView?.setOnClickListener(::onCopyClick)
        closeView?.setOnClickListener(::onCloseClick)

    }

    private fun onCopyClick(v: View){
        // Passes the stored password, which may be null; the dialog stays open after a copy.
        copyListener?.onCopy(wifiPassword)
        copyListener?.onReport("wifitools_page2_click")
    }

    private fun onCloseClick(v: View){
        // Reports the return event and then closes; no copy event is sent on this path.
        copyListener?.onReport("wifitools_page2_return")
        dismiss()
    }

    fun setOnCopyClickListener(onCopyClickListener: CopyActionListener){
        copyListener = onCopyClickListener
    }

    fun setWifiInfo(name:String?,password: String?){
        wifiName = name;
        wifiPassword = password
    }

    override fun show() {
        super.show()
        // Reports after super.show on every call, so a reopened dialog reports again; if no
        // listener was set beforehand, the event is lost.
        copyListener?.onReport("wifitools_page2_show")
    }

    interface CopyActionListener{
        fun onCopy(data:String?);
        fun onReport(event:String);
    }
}
