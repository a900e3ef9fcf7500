/*
 * Shows a message dialog through DialogHelper and checks that the text reaches the dialog's
 * message view and that the positive button runs the given action once and closes the dialog.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    @Test
    public void messageDialogShowsTheTextAndOkRunsTheAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda change the count, since Java lambdas can only
        // capture effectively final locals.
        int[] clicks = {0};
        DialogHelper.showDialog(activity, "Disk is full", (dialog, which) -> clicks[0]++);
        // DialogHelper returns no handle, so the dialog is taken from Robolectric's record of the
        // last one shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Disk is full", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click is handled through the dialog's handler, so the looper must run before
        // the count and the dismissal are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks[0]);
        assertFalse(dialog.isShowing());
    }
}
