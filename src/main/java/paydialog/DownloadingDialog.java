/*
 * Builds a dialog from its layout that can't be cancelled. Its button passes the dialog to the
 * listener if one is set, and otherwise closes it.
 */
package paydialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.elbebex.idcamera.R;

/** Shown after payment while the photo is saved: a status line and an "I know" button. */
public class DownloadingDialog extends Dialog {
    private OnIKnowClickListener listener;

    public interface OnIKnowClickListener {
        void onIKnowClick(Dialog dialog);
    }

    public DownloadingDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_trade_downloading);
        // Back presses and outside taps don't close it, so only the button or code can.
        setCancelable(false);
        findViewById(R.id.downloadIKnowView).setOnClickListener(v -> {
            if (listener != null) {
                // The listener gets the dialog and has to dismiss it itself if it should close.
                listener.onIKnowClick(this);
            } else {
                dismiss();
            }
        });
    }

    public void setOnIKnowClickListener(OnIKnowClickListener listener) {
        this.listener = listener;
    }

    public void setStatusText(String text) {
        ((TextView) findViewById(R.id.downloadStatusView)).setText(text);
    }
}
