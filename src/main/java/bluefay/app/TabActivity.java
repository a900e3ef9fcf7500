/*
 * Keeps an ordered list of tabs, a row of tab views in the tab bar, and the id of the current tab.
 * Selection by id, by index or by click goes through openTab. openTab builds one fragment
 * transaction, hides the old page and adds or shows the new one, commits it at once, then tells
 * the new page it was selected. Pages are found again by their fragment tag, which is the tab id.
 * onCreate must run before tabs are added, since it finds the tab bar.
 */
package bluefay.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.tools.clean.alone.R;

import java.util.ArrayList;
import java.util.List;

import tabwidget.TabItem;

/**
 * A screen of pages with a tab bar below them. Each tab's view (tab_text, tab_image, tab_lottie)
 * carries the tab's id as its tag; its page is a fragment made from the tab's page class, or an
 * empty ViewPagerFragment while that class is not in the app.
 */
public class TabActivity extends AppCompatActivity implements TintManagerProvider {
    private final List<TabItem> mTabs = new ArrayList<>();
    private ViewGroup mTabHost;
    private String mCurrentTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_activity);
        mTabHost = findViewById(R.id.tab_host);
    }

    /** The tab bar that holds the tab views. */
    public ViewGroup getTabHost() {
        return mTabHost;
    }

    public void addTab(TabItem tab) {
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, mTabHost, false);
        // The id tag is how getTabView finds this view later to set its selected state.
        v.setTag(tab.getId());
        ((TextView) v.findViewById(R.id.tab_text)).setText(tab.getText());
        ((ImageView) v.findViewById(R.id.tab_image)).setImageResource(tab.getIcon());
        // A click takes the same path as selectTab, so clicking the current tab counts as a
        // reselect.
        v.setOnClickListener(view -> selectTab(tab.getId()));
        mTabHost.addView(v);
        mTabs.add(tab);
    }

    /** Replaces every tab; no tab is selected afterwards. */
    public void setTabs(List<TabItem> tabs) {
        FragmentManager fm = getSupportFragmentManager();
        TabTransaction tx = new TabTransaction(fm.beginTransaction());
        for (TabItem tab : mTabs) {
            Fragment f = fm.findFragmentByTag(tab.getId());
            if (f != null) {
                tx.ft.remove(f);
            }
        }
        // The removal is committed before the new tabs are added, so a new tab that reuses an old
        // id gets a fresh page instead of the removed one.
        tx.ft.commitNowAllowingStateLoss();
        mTabs.clear();
        mTabHost.removeAllViews();
        // With no current tag, the next selection has no old tab to unselect.
        mCurrentTag = null;
        for (TabItem tab : tabs) {
            addTab(tab);
        }
    }

    public boolean hasTab(String tag) {
        return getTabIndex(tag) != -1;
    }

    public int getTabIndex(String tag) {
        for (int i = 0; i < mTabs.size(); i++) {
            // A null tag matches no id and gives -1.
            if (mTabs.get(i).getId().equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfTab(TabItem tab) {
        return tab == null ? -1 : getTabIndex(tab.getId());
    }

    public View getTabView(String tag) {
        return mTabHost.findViewWithTag(tag);
    }

    public String getCurrentTabTag() {
        return mCurrentTag;
    }

    public void selectTab(String tag) {
        openTab(tag, null);
    }

    public void selectTabAt(int index) {
        // An index out of range is ignored.
        if (index >= 0 && index < mTabs.size()) {
            openTab(mTabs.get(index).getId(), null);
        }
    }

    /** Shows the tab's page and hands it the extras. */
    public void openTab(String tag, Bundle extras) {
        int index = getTabIndex(tag);
        // An unknown tag does nothing and no transaction is committed.
        if (index == -1) {
            return;
        }
        TabItem tab = mTabs.get(index);
        TabTransaction tx = new TabTransaction(getSupportFragmentManager().beginTransaction());
        // Selecting the current tab again calls onTabReselected, which does nothing here, instead
        // of hiding and showing pages.
        if (tag.equals(mCurrentTag)) {
            onTabReselected(tab, tx, extras);
        } else {
            // Before the first selection mCurrentTag is null, which gives -1, so there is nothing
            // to unselect.
            int old = getTabIndex(mCurrentTag);
            if (old != -1) {
                onTabUnselected(mTabs.get(old), tx, extras);
            }
            mCurrentTag = tag;
            onTabSelected(tab, tx, extras);
        }
        // The commit runs synchronously, so a page just added is found by tag on the next line.
        // Allowing state loss keeps a switch after the state is saved from throwing.
        tx.ft.commitNowAllowingStateLoss();
        Fragment page = getSupportFragmentManager().findFragmentByTag(tag);
        // onSelected also runs on a reselect, with the new extras. A page that is not a
        // ViewPagerFragment gets no call.
        if (page instanceof ViewPagerFragment && tag.equals(mCurrentTag)) {
            ((ViewPagerFragment) page).onSelected(this, extras);
        }
    }

    public void onTabSelected(TabItem tab, TabTransaction tx, Bundle extras) {
        Fragment page = getSupportFragmentManager().findFragmentByTag(tab.getId());
        if (page == null) {
            // When the page class can't be made, the runtime exception is caught and an empty
            // ViewPagerFragment is used instead, so the tab still has a page.
            try {
                page = Fragment.instantiate(this, tab.getPageClass(), tab.getArgs());
            } catch (RuntimeException e) {
                page = new ViewPagerFragment();
            }
            // The page is added under the tab id as its tag, and later lookups rely on that tag.
            tx.ft.add(R.id.tab_content, page, tab.getId());
        } else {
            tx.ft.show(page);
        }
        View v = getTabView(tab.getId());
        if (v != null) {
            v.setSelected(true);
        }
    }

    public void onTabUnselected(TabItem tab, TabTransaction tx, Bundle extras) {
        Fragment page = getSupportFragmentManager().findFragmentByTag(tab.getId());
        if (page != null) {
            tx.ft.hide(page);
            // The hide is only queued in the transaction, so onUnSelected runs before the page is
            // actually hidden.
            if (page instanceof ViewPagerFragment) {
                ((ViewPagerFragment) page).onUnSelected(this);
            }
        }
        View v = getTabView(tab.getId());
        if (v != null) {
            v.setSelected(false);
        }
    }

    public void onTabReselected(TabItem tab, TabTransaction tx, Bundle extras) {
    }

    private TintManager mTintManager;

    @Override
    public TintManager getTintManager() {
        // The TintManager is made on first use and then reused.
        if (mTintManager == null) {
            mTintManager = new TintManager(this);
        }
        return mTintManager;
    }
}
