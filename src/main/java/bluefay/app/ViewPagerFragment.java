package bluefay.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

/** Base of the pages that the tab screen hosts. */
public class ViewPagerFragment extends Fragment {

    /** Its tab was selected; extras are those the tab was opened with (may be null). */
    public void onSelected(Context context, Bundle extras) {
    }

    /** Another tab was selected. */
    public void onUnSelected(Context context) {
    }

    /** The host's action bar (an AppCompat theme's toolbar), or null when it has none. */
    public Toolbar getActionTopBar() {
        View bar = getActivity() == null ? null : getActivity().findViewById(android.support.v7.appcompat.R.id.action_bar);
        return bar instanceof Toolbar ? (Toolbar) bar : null;
    }
}
