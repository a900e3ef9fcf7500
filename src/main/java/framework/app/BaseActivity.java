package framework.app;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toolbar;

/** A screen with a title bar above a content area that the subclass fills. */
public class BaseActivity extends Activity {
    public Toolbar titleBar;
    public FrameLayout contentLayout;

    /** Sets the screen to the title bar and the empty content area. */
    public void initContentLayout() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new Toolbar(this);
        titleBar.setTitle(getTitle());
        contentLayout = new FrameLayout(this);
        root.addView(titleBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(contentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
