package com.elbebex.tools.clean.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import benefitserver.BenefitsServer;
import feedback.FeedbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app the way its launcher does, under Robolectric: the launcher activity, or the
 * screen that -Dintent="intent:#Intent;...;end" names. Prints the screen's views and texts and
 * the screens it started, and saves target/screenshot.png where native graphics load.
 * Run: mvn -q test -Dtest=Launcher [-Dintent=...]
 * The screen has a phone's size: 360 x 780 dp at 480 dpi (1080 x 2340 pixels).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // the loopback stand-ins of the benefits and feedback servers, and the settings that point
        // the app at them
        BenefitsServer benefits = new BenefitsServer();
        FeedbackServer feedback = new FeedbackServer();
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString("benefits_server", "{\"url\":\"" + benefits.url() + "\"}")
                .putString("feedback", "{\"url\":\"" + feedback.getUrl() + "\"}").commit();
        String uri = System.getProperty("intent");
        Intent intent = uri == null || uri.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        for (int i = 0; i < 20; i++) { // a second for the pages' background loads to answer
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + cls.getName() + " (" + activity.getTitle() + ")");
        print(root, "  ");
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("Started: " + next.toUri(0));
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/screenshot.png");
        } catch (Throwable e) {
            System.out.println("No screenshot (native graphics did not load here): " + e);
        }
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.isSelected()) {
            line.append(" [selected]");
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
