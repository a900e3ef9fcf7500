package widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.elbebex.idcamera.R;

/** A small dialog showing a spinner and a line of text. */
public class TipDialog extends Dialog {

    public TipDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_trade_tip);
    }

    public void setCancelOnTouch(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
    }

    public void setTip(String tip) {
        ((TextView) findViewById(R.id.tradeTipsView)).setText(tip);
    }
}
