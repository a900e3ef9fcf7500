package tabui;

import android.view.View;

import bluefay.app.TabActivity;

import com.elbebex.tools.clean.alone.R;

/** The app's tab screen base: a bluefay TabActivity (and so a LifecycleOwner). */
public class BaseTabActivity extends TabActivity {

    /** The id of the tab that is showing, or null before one is selected. */
    public String getCurrentTabId() {
        return getCurrentTabTag();
    }

    /** The page area that the tabs switch. */
    public View getTabController() {
        return findViewById(R.id.tab_content);
    }
}
