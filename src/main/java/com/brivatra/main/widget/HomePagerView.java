/*
 * Lays out a page frame that takes all spare height, above a bar of equal-width text tabs, one per
 * module copied from AppConfigHolder when the view is built. setCurPage is the only switch point.
 * It hides the old module's fragment and adds or shows the new one, then recolours both tabs and
 * reports deselect then select to the modules. A tab tap goes through setCurPage and then the
 * optional listener. attach selects the first tab once.
 */
package com.brivatra.main.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import nav.page.view.tab.TabSwitcher;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The home page: one page per tab module that AppConfigHolder holds (each a fragment, created
 * when first shown) above a bar with a tab per module, showing its config's title (its name
 * where it has none).
 */
public class HomePagerView extends LinearLayout {

    private static final int TAB_SELECTED = Color.parseColor("#FF3D5AFE");
    private static final int TAB_NORMAL = Color.parseColor("#FF757575");

    private final FragmentActivity activity;
    private final List<IQfqModule> modules = new ArrayList<>();
    private final FrameLayout pageFrame;
    private final LinearLayout tabBar;
    /**
     * -1 means no page has been selected yet, and both attach and setCurPage depend on that value.
     */
    private int curPage = -1;
    private TabSwitcher.OnTabSelectedListener tabSelectedListener;

    public HomePagerView(Activity activity) {
        super(activity);
        // The cast requires a FragmentActivity, because pages are switched with fragment
        // transactions; any other Activity throws ClassCastException here.
        this.activity = (FragmentActivity) activity;
        setOrientation(VERTICAL);
        pageFrame = new FrameLayout(activity);
        // A generated id is needed because FragmentTransaction.add places a fragment by its
        // container's id.
        pageFrame.setId(View.generateViewId());
        // A height of 0 with weight 1 gives the frame all the height the tab bar leaves.
        addView(pageFrame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tabBar = new LinearLayout(activity);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The modules are copied once, so later changes to the holder's list add no tabs. A null
        // list gives a home with no tabs and no pages.
        List<IQfqModule> configured = AppConfigHolder.getInstance().getModules();
        if (configured != null) {
            modules.addAll(configured);
        }
        for (int i = 0; i < modules.size(); i++) {
            // Tab i is tabBar child i, which setCurPage relies on when it recolours tabs by index.
            final int index = i;
            TextView tab = new TextView(activity);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setTextColor(TAB_NORMAL);
            QfqModuleConfig config = modules.get(i).getConfig();
            // The tab text is empty when the module has no config. Otherwise it is the title,
            // falling back to the name when the title is empty; for example, a title of "" and a
            // name of "theater" shows "theater".
            tab.setText(config == null ? "" : TextUtils.isEmpty(config.getTitle()) ? config.getName() : config.getTitle());
            tab.setOnClickListener(v -> {
                setCurPage(index);
                // The listener still runs when the tapped tab is already current, even though
                // setCurPage then returns early.
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(index);
                }
            });
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Shows the first page once the home page is on screen. */
    public void attach(Activity activity) {
        // Does nothing once a page is selected or when there are no modules, so repeated calls
        // change nothing.
        if (curPage < 0 && !modules.isEmpty()) {
            setCurPage(0);
        }
    }

    public void setCurPage(int index) {
        // An out-of-range or already-current index is ignored, so no transaction or selection
        // callback repeats for the same tab.
        if (index < 0 || index >= modules.size() || index == curPage) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment shown = curPage >= 0 ? modules.get(curPage).getFragment() : null;
        if (shown != null) {
            transaction.hide(shown);
        }
        if (curPage >= 0) {
            modules.get(curPage).onModuleSelected(activity, false, false);
            ((TextView) tabBar.getChildAt(curPage)).setTextColor(TAB_NORMAL);
        }
        // A module may have no page (a web tab without a url); its tab is still selected.
        Fragment page = modules.get(index).getFragment();
        // A page's first visit adds its fragment to the frame. Later visits only show it again, so
        // a hidden page keeps its state.
        if (page != null && page.isAdded()) {
            transaction.show(page);
        } else if (page != null) {
            transaction.add(pageFrame.getId(), page);
        }
        // Committing now attaches the fragment before onModuleSelected(true). Allowing state loss
        // keeps the switch from throwing after the activity's state is saved.
        transaction.commitNowAllowingStateLoss();
        // curPage changes only after the commit. For example, going from tab 0 to tab 2 hides 0's
        // page, shows 2's, then sets curPage to 2.
        curPage = index;
        ((TextView) tabBar.getChildAt(index)).setTextColor(TAB_SELECTED);
        modules.get(index).onModuleSelected(activity, true, false);
    }

    public void setOnTabSelectedListener(TabSwitcher.OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getCurPageIndex() {
        return curPage;
    }

    public int getPageSize() {
        return modules.size();
    }

    public IQfqModule getPage(int index) {
        // Bounds-checked, so the -1 from a failed name lookup gives null, which findModuleByName
        // relies on.
        return index < 0 || index >= modules.size() ? null : modules.get(index);
    }

    public IQfqModule getModule(int index) {
        return getPage(index);
    }

    public IQfqModule getModuleAt(int index) {
        return getPage(index);
    }

    /** The index of the tab whose module has this name, or -1. */
    public int getPageIndexByTag(String tag) {
        for (int i = 0; i < modules.size(); i++) {
            // Matches the config name, not the title, case-sensitively, and returns the first
            // match. A null tag, or a module without a config, never matches.
            if (modules.get(i).getConfig() != null && tag != null && tag.equals(modules.get(i).getConfig().getName())) {
                return i;
            }
        }
        return -1;
    }

    public int findPageIndex(String name) {
        return getPageIndexByTag(name);
    }

    public IQfqModule findModuleByName(String name) {
        return getPage(getPageIndexByTag(name));
    }
}
