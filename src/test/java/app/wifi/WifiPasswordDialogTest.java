/*
 * Shows WifiPasswordDialog for one network and checks both copy modes. The listener set in setUp
 * records what the copy button hands over and each report event, so a test can assert the exact
 * order of the show, click and return events. With copying allowed, the button copies the
 * password. With copying turned off, the button is disabled and the password text can be selected
 * by hand instead.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elbebex.wifipassword.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiPasswordDialogTest {
    /**
     * What the copy callback received, in order.
     */
    private final List<String> copied = new ArrayList<>();
    /**
     * Report events in the order the dialog sent them.
     */
    private final List<String> events = new ArrayList<>();
    private WifiPasswordDialog dialog;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new WifiPasswordDialog(activity);
        dialog.setWifiInfo("HomeWifi", "pass1234");
        dialog.setOnCopyClickListener(new WifiPasswordDialog.CopyActionListener() {
            @Override
            public void onCopy(String data) {
                copied.add(data);
            }

            @Override
            public void onReport(String event) {
                events.add(event);
            }
        });
    }

    /**
     * Cast to TextView because every view the tests read this way shows text.
     */
    private TextView view(int id) {
        return (TextView) dialog.findViewById(id);
    }

    @Test
    public void showsNameAndPasswordAndCopiesIt() {
        dialog.show();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialogContentView).getVisibility());
        assertEquals("HomeWifi", view(R.id.wifiNameView).getText().toString());
        assertEquals("pass1234", view(R.id.wifiPasswordView).getText().toString());
        assertTrue(view(R.id.wifiPasswordView).isShown());
        assertEquals(dialog.getContext().getString(R.string.wifipswd_button_copy_password),
                view(R.id.copyPasswordView).getText().toString());

        // performClick returns true only when a click listener is attached, so this also proves
        // the copy button is wired.
        assertTrue(view(R.id.copyPasswordView).performClick());
        assertEquals("pass1234", copied.get(0));
        // Closing reports the return event and dismisses the dialog.
        view(R.id.closeView).performClick();
        assertFalse(dialog.isShowing());
        // Events come in the order show, copy click, close.
        assertEquals("[wifitools_page2_show, wifitools_page2_click, wifitools_page2_return]", events.toString());
    }

    @Test
    public void withoutCopyThePasswordIsSelectableByHand() {
        // Called before show so the button and the password view are set up for copying by hand.
        dialog.setCanCopy(false);
        dialog.show();
        assertFalse(view(R.id.copyPasswordView).isEnabled());
        assertEquals(dialog.getContext().getString(R.string.wifipswd_button_copy_password_by_user),
                view(R.id.copyPasswordView).getText().toString());
        assertTrue(view(R.id.wifiPasswordView).isShown());
        // The password stays visible and selectable, so the user can copy it without the button.
        assertTrue(view(R.id.wifiPasswordView).isTextSelectable());
    }
}
