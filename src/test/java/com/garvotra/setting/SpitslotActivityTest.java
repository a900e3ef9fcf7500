/*
 * Robolectric tests for SpitslotActivity, a feedback form with three types chosen by the "type"
 * extra, submitting to a local FeedbackServer. setUp writes the server URL as JSON under
 * "feedback" in the "remote_config" preferences, which the activity is expected to read as its
 * endpoint, and tearDown stops the server. The tests enter text through fill, then click submit
 * and wait with awaitSend. awaitSend alternates short sleeps with idling the main looper until the
 * activity finishes or clears submitting, for at most 500 rounds.
 */
package com.garvotra.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.garvotra.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import feedback.FeedbackServer;

@RunWith(RobolectricTestRunner.class)
public class SpitslotActivityTest {
    private FeedbackServer server;

    @Before
    public void setUp() throws Exception {
        server = new FeedbackServer();
        // commit writes synchronously, so the URL is stored before any activity is built in a
        // test.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString("feedback", "{\"url\":\"" + server.getUrl() + "\"}").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SpitslotActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpitslotActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(SpitslotActivity.class, intent).setup().get();
    }

    private void fill(SpitslotActivity activity, String message, String contact) {
        ((EditText) activity.findViewById(R.id.settings_feedback_msg)).setText(message);
        ((EditText) activity.findViewById(R.id.settings_feedback_contact)).setText(contact);
    }

    /** Runs the main looper until the activity finishes or the submit is done with. */
    private void awaitSend(SpitslotActivity activity) throws InterruptedException {
        // Both flags are read on each round: finishing means the send succeeded, and submitting
        // turning false means it ended without closing.
        for (int i = 0; i < 500 && activity.submitting && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void eachTypeSubmitsToTheServer() throws Exception {
        int[] titles = {R.string.settings_pref_feedback_title1, R.string.settings_pref_feedback_title2,
                R.string.settings_pref_feedback_title3};
        int[] toasts = {R.string.settings_feedback_send_ok, R.string.settings_spitslot_send_ok,
                R.string.settings_spitslot_send_ok2};
        // Types run 1 to 3, and the title and toast arrays are indexed by type - 1.
        for (int type = 1; type <= 3; type++) {
            SpitslotActivity activity = open(type);
            assertEquals(activity.getString(titles[type - 1]), activity.titleBar.getTitle().toString());
            // Type 3 is expected to hide the gender row and show rl_feedback3, while only type 2
            // shows rl_feedback1.
            assertEquals(type == 3, activity.findViewById(R.id.ll_gender).getVisibility() == View.GONE);
            assertEquals(type == 3, activity.findViewById(R.id.rl_feedback3).getVisibility() == View.VISIBLE);
            assertEquals(type == 2, activity.findViewById(R.id.rl_feedback1).getVisibility() == View.VISIBLE);
            // The spaces around the message are expected to be trimmed off before sending, giving
            // "message 1" and so on.
            fill(activity, " message " + type + " ", "13800000000");
            // For types 1 and 2 submit stays disabled until a gender is chosen; type 3 has no
            // gender row, so nothing is checked for it.
            assertFalse(type != 3 && activity.submitButton.isEnabled());
            if (type != 3) {
                activity.femaleRadio.setChecked(true);
            }
            assertTrue(activity.submitButton.performClick());
            awaitSend(activity);

            assertTrue(activity.isFinishing());
            assertEquals(activity.getString(toasts[type - 1]), ShadowToast.getTextOfLatestToast());
            // The server keeps requests in order of arrival, so the request for a type is at index
            // type - 1.
            Map<String, String> sent = server.getReceived().get(type - 1);
            assertEquals("message " + type, sent.get("content"));
            assertEquals("13800000000", sent.get("contact"));
            assertEquals(String.valueOf(type), sent.get("type"));
            // Type 3 sends an empty gender; the others send "F" from the checked female button.
            assertEquals(type == 3 ? "" : "F", sent.get("gender"));
        }
    }

    @Test
    public void emptyMessageAndBadContactAreRefused() {
        SpitslotActivity activity = open(3);
        fill(activity, "   ", "13800000000");
        assertFalse(activity.submitButton.isEnabled());
        // performClick calls the click listener even on a disabled view, so the content-invalid
        // toast is still reached.
        activity.submitButton.performClick();
        assertEquals(activity.getString(R.string.settings_feedback_content_invalid), ShadowToast.getTextOfLatestToast());

        // The contact 100200300 enables the button but is rejected as a contact, so nothing is
        // sent and submitting stays false.
        fill(activity, "message", "100200300");
        assertTrue(activity.submitButton.isEnabled());
        activity.submitButton.performClick();
        assertEquals(activity.getString(R.string.settings_feedback_contact_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.submitting);
        assertTrue(server.getReceived().isEmpty());
    }

    @Test
    public void failedSendIsToldAndCanBeRetried() throws Exception {
        // Stopping the server before opening makes the request fail; type 2 is expected to show a
        // failure toast and stay open, with submitting cleared so the user can try again.
        server.stop();
        SpitslotActivity activity = open(2);
        fill(activity, "message", "13800000000");
        activity.maleRadio.setChecked(true);
        activity.submitButton.performClick();
        awaitSend(activity);
        assertFalse(activity.isFinishing());
        assertFalse(activity.submitting);
        assertEquals(activity.getString(R.string.settings_spitslot_send_failed), ShadowToast.getTextOfLatestToast());

        // Toasts are cleared so the next check is not fooled; a failed type 1 send is expected to
        // show no toast at all.
        ShadowToast.reset();
        activity = open(1);
        fill(activity, "message", "13800000000");
        activity.maleRadio.setChecked(true);
        activity.submitButton.performClick();
        awaitSend(activity);
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyButtonsPutTheContactIdsOnTheClipboard() {
        SpitslotActivity activity = open(3);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy button is expected to put a fixed id on the clipboard and show its own toast.
        activity.copyWechatButton.performClick();
        assertEquals("example_wechat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.settings_spitslot_copy_wechat_toast), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.settings_feedback_click_to_copy_qq_type_3).performClick();
        assertEquals("100200400", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.settings_spitslot_copy_qq_toast), ShadowToast.getTextOfLatestToast());
    }
}
