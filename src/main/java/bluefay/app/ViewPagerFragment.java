package bluefay.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/** Base of the pages that the tab screen hosts. */
public class ViewPagerFragment extends Fragment {

    /** Its tab was selected; extras are those the tab was opened with (may be null). */
    public void onSelected(Context context, Bundle extras) {
    }

    /** Another tab was selected. */
    public void onUnSelected(Context context) {
    }
}
