/*
 * Shows a non-cancelable alert with a message and one OK button; showMessage passes a null
 * listener, so OK only closes the dialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {

    public static void showMessage(Context context, CharSequence msg) {
        showDialog(context, msg, null);
    }

    public static void showDialog(Context context, CharSequence msg, DialogInterface.OnClickListener onOk) {
        // Because setCancelable(false) is set, back presses and outside taps do not dismiss the
        // dialog; only the OK button does.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, onOk)
                .show();
    }
}
