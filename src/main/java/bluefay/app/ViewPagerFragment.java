package bluefay.app;

import android.support.v4.app.Fragment;

/** Base of the pages that the tab screen hosts. */
public class ViewPagerFragment extends Fragment {
}
