/*
 * Builds a two-button dialog: the positive button stores the scan setting as true, the negative
 * one only closes, and each show records that the offer was made.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.elbebex.tools.clean.alone.R;

import core.SettingsPrefs;
import utils.PrefUtils;

/**
 * Offers the background junk scan once ("back_scan_show"); turning it on sets the
 * "settings_pref_scan" setting that the silent scan checks.
 */
public class BackScanDialog extends AlertDialog {

    public BackScanDialog(Activity activity) {
        super(activity);
        setTitle(R.string.back_scan_title);
        setMessage(activity.getString(R.string.back_scan_message));
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.back_scan_on),
                (d, which) -> SettingsPrefs.setBoolean(activity, "settings_pref_scan", true));
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.back_scan_off),
                (d, which) -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show(), so the flag is recorded each time the dialog appears, whichever
        // button is pressed afterwards.
        PrefUtils.setBoolean("back_scan_show", true);
    }
}
