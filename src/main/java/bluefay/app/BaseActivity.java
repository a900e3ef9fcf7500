package bluefay.app;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

/** Base of the app's screens: an AppCompat activity (lifecycle and view-model owner) with a tinted status bar. */
public class BaseActivity extends AppCompatActivity {

    /** Lets the window draw the status bar's background, which setBarColor tints. */
    protected void initWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /** Tints the status bar with the colour resource; light asks for dark icons on it. */
    protected void setBarColor(int colorRes, boolean light) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected void setContentLayout(int layoutRes) {
        setContentView(layoutRes);
    }
}
