package bluefay.app;

import android.support.v4.app.FragmentTransaction;

/** The fragment transaction that one tab switch runs in; TabActivity commits it. */
public class TabTransaction {
    public final FragmentTransaction ft;

    public TabTransaction(FragmentTransaction ft) {
        this.ft = ft;
    }
}
