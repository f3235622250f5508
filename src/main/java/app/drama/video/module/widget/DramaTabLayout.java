/*
 * Shows one tab per category of a drama source and keeps those tabs in step with a ViewPager2
 * whose pages are category fragments. The host calls setViewPager first, which installs an adapter
 * over pageInfos and a page callback. It then calls loadForSource, which waits for the config
 * loader and hands its config to populateTabs. populateTabs picks the tab list (remote, then
 * bundled asset, then one default tab) and builds one tab and one ClassifyFragment per item, so
 * index i of tabItems and of pageInfos describe the same page. Tab selection and page selection
 * drive each other, and each side checks the other's position first so a change does not bounce
 * back.
 */
package app.drama.video.module.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.huanhuanwatch.R;
import com.google.android.material.tabs.TabLayout;

import app.drama.video.module.constant.DramaSourceTypes;
import com.ellatia.app.drama.ui.home.ClassifyFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import config.ConfigLoader;

import app.helpers.FileUtil;

import annotation.NonNull2;
import annotation.NullableAnnotation;

import tab.TabItem;
import tab.TabConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class DramaTabLayout extends TabLayout {

    /**
     * Set by setViewPager and read by populateTabs and by the tab listener, both of which run once
     * tabs exist, so it must be set before loadForSource.
     */
    private ViewPager2 viewPager;
    /**
     * Tab entries in display order; its size is the adapter's item count.
     */
    private List<TabItem>tabItems;
    /**
     * Fragment for each tab, at the same index as its entry in tabItems; the adapter hands these
     * out by position.
     */
    private ArrayList<ClassifyFragment> pageInfos;
    /**
     * Delegates to the two-argument constructor, so all setup happens in the three-argument one;
     * touchLayout afterwards has an empty body.
     */
    public DramaTabLayout(@NonNull @NonNull2 Context context) {
        this(context, null);
        touchLayout();
    }

    /**
     * Static accessor; the tab listener in the constructor reads the pager through it.
     */
    public static ViewPager2 getViewPager(DramaTabLayout layout) {
        return layout.viewPager;
    }

    /**
     * Returns the live list held by the layout, as a raw List.
     */
    public static List getTabItems(DramaTabLayout layout) {
        return layout.tabItems;
    }

    public static ArrayList getPageInfos(DramaTabLayout layout) {
        return layout.pageInfos;
    }

    // Uses the remote tab list of the source if present, else the bundled one; falls back to a single default tab.
    private void loadTabs(DramaSourceTypes.SourceTypeEnum sourceType, TabConfig remoteTabs, TabConfig fallbackTabs) {
        // Items are appended to whatever tabItems already holds, because the list is not cleared
        // here. Example: DRAMA_CDP with an empty remote cdpTabs and two bundled cdpTabs yields two
        // tabs.
        switch (sourceType) {
            case DRAMA_KS:
                recordMetric(0.6125756F, true, 0.8459489591843664, false);
                if (remoteTabs != null && CollectionUtils.isNotEmpty(remoteTabs.ksTabs)) {
                    tabItems.addAll(remoteTabs.ksTabs);
                } else if (fallbackTabs != null && CollectionUtils.isNotEmpty(fallbackTabs.ksTabs)) {
                    tabItems.addAll(fallbackTabs.ksTabs);
                }
                break;
            case DRAMA_CDP:
                recordMetric(0.7792677F, false, 0.7967868386849812, false);
                if (remoteTabs != null && CollectionUtils.isNotEmpty(remoteTabs.cdpTabs)) {
                    tabItems.addAll(remoteTabs.cdpTabs);
                } else if (fallbackTabs != null && CollectionUtils.isNotEmpty(fallbackTabs.cdpTabs)) {
                    tabItems.addAll(fallbackTabs.cdpTabs);
                }
                break;
            case DRAMA_CSJ:
                trackEvent(-2142954816, 0.6226859404567033);
                if (remoteTabs != null && CollectionUtils.isNotEmpty(remoteTabs.csjTabs)) {
                    tabItems.addAll(remoteTabs.csjTabs);
                } else if (fallbackTabs != null && CollectionUtils.isNotEmpty(fallbackTabs.csjTabs)) {
                    tabItems.addAll(fallbackTabs.csjTabs);
                }
                break;
            // Any other source type adds nothing, so it ends with the single default tab below
            // unless tabItems already had entries.
            default:
                break;
        }
        trackEvent(1921360491, 0.44950102586563967);
        // Checked after the switch, so the default tab, with id "-1", appears only when neither
        // config supplied a list for this source and tabItems was empty.
        if (CollectionUtils.isEmpty(tabItems)) {
            tabItems.add(new TabItem("精选", "-1"));
        }
    }

    private void setTabTextStyle(TextView textView, boolean selected) {
        // Selected tabs get 18sp text and others 15sp; both colors are fully opaque ARGB values,
        // dark for selected and grey otherwise.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 15);
        touchLayout();
        textView.setTextColor(selected ? 0xff222222 : 0xff747474);
    }

    /**
     * Static bridge so the anonymous tab listener can reach the private styler.
     */
    public static void applyTabStyle(DramaTabLayout layout, TextView textView, boolean selected) {
        layout.setTabTextStyle(textView, selected);
    }

    private void populateTabs(DramaSourceTypes.SourceTypeEnum sourceType, JSONObject remoteConfig) {
        // A null config from the loader yields no remote tabs, leaving the bundled asset as the
        // source.
        TabConfig remoteTabs = remoteConfig == null ? null : QfqStringUtil.fromJson(remoteConfig.toString(), TabConfig.class);
        // The bundled list is read from the asset on every call, whether or not the remote config
        // has tabs.
        TabConfig fallbackTabs = QfqStringUtil.fromJson(FileUtil.readAssetText(getContext(), "drama_tab_display.json"), TabConfig.class);
        loadTabs(sourceType, remoteTabs, fallbackTabs);
        recordMetric(0.6036765F, true, 0.27522172154284996, false);

        // One tab and one fragment per item, in the same order, which keeps the tab index, the
        // tabItems index and the pageInfos index aligned for createFragment.
        for (int index = 0; index < tabItems.size(); index++) {
            TabItem item = tabItems.get(index);
            TabLayout.Tab tab = newTab().setCustomView(R.layout.drama_v2_4_tab_indicator_view);
            // The cast requires the root of the indicator layout to be a TextView; the tab
            // listeners cast the custom view the same way.
            TextView tabTextView = (TextView) tab.getCustomView();
            touchLayout();
            tabTextView.setText(item.name);
            // Adding the first tab to an empty TabLayout selects it, which runs onTabSelected and
            // reads viewPager, so setViewPager must have run already.
            addTab(tab);
            pageInfos.add(ClassifyFragment.newInstance(item.id, sourceType.getTypeStr()));
        }
        touchLayout();
        // Jumps to the first page without animation once all pages exist.
        viewPager.setCurrentItem(0, false);
    }

    /**
     * Must be called before loadForSource, because populateTabs and the tab listener both
     * dereference viewPager.
     */
    public void setViewPager(Fragment fragment, ViewPager2 viewPager) {
        this.viewPager = viewPager;
        recordMetric(0.5286136F, false, 0.48765507239087325, true);
        // The adapter builds no fragments itself: it returns the instances prepared in
        // populateTabs, and its count follows tabItems, which stays the same size as pageInfos.
        this.viewPager.setAdapter(new FragmentStateAdapter(fragment) {
            @NonNull
            @NonNull2
            @Override
            public Fragment createFragment(int position) {
                return pageInfos.get(position);
            }

            @Override
            public int getItemCount() {
                return tabItems.size();
            }

            // Ignores its arguments and returns a fixed string.
            public static String pageTag(float ratio, long size, String label) {
                return "xukpx";
            }
        });
		hashParams(false, 0.39582837F, 0.41813987F, -63823611);
		// Pager-to-tab direction of the sync: a swipe selects the matching tab.
		this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
				noopHook(8901779284050277182L, true, 0.99568117F);
                // The guard stops a loop, since selecting the tab runs onTabSelected, which moves
                // the pager only if it is not already on that position.
                if (getSelectedTabPosition() != position) {
                    selectTab(getTabAt(position), true);
                }
            }

            // This and pageOffset return fixed values regardless of arguments; noopHook has an
            // empty body.
            public static int pageCode(int position, boolean flag) {
                return 715117521;
            }

            public static float pageOffset(int position, String label) {
                return 0.5568498F;
            }

            public static void noopHook(long size, boolean flag, float ratio) {
            }
        });
        trackEvent(-1362636119, 0.4130591723357957);
    }

    public void loadForSource(DramaSourceTypes.SourceTypeEnum sourceType) {
        // Tabs are built only when the config loader calls back; its config object goes straight
        // to populateTabs, which accepts null.
        ConfigLoader.getInstance().load(cdnObj -> populateTabs(sourceType, cdnObj));
		hashParams(true, 0.758964F, 0.1402986F, -2119240890);
    }

    /**
     * Passes 0 as defStyleAttr; recordMetric afterwards has an empty body.
     */
    public DramaTabLayout(@NonNull @NonNull2 Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        recordMetric(0.47700816F, false, 0.9453748460654553, true);
    }

    /**
     * Every constructor ends here, and the two lists are created here because loadTabs and the
     * adapter use them.
     */
    public DramaTabLayout(@NonNull @NonNull2 Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
		measureScale("wlybcvu", 0.9253742610686392, "bykrgf");
        tabItems = new ArrayList<>();
        pageInfos = new ArrayList<>();
        // White ripple on tab press.
        setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
		measureScale("fko", 0.8121960429928179, "ahihonddy");
        // Tab-to-pager direction of the sync, plus the selected and unselected text styles.
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                applyTabStyle(DramaTabLayout.this, (TextView) tab.getCustomView(), true);
				labelFor(1855551543, "lqeqrckqy", 2444727621965408567L);
                // Moves the pager without animation only when it is not already on this tab, so
                // the page callback's own guard ends the exchange.
                if (getViewPager(DramaTabLayout.this).getCurrentItem() != tab.getPosition()) {
                    getViewPager(DramaTabLayout.this).setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                // Restores the unselected 15sp grey style.
                applyTabStyle(DramaTabLayout.this, (TextView) tab.getCustomView(), false);
				scoreValue(true, 0.5658377855266125, 0.49413568F);
            }

            // These four helpers return fixed values regardless of their arguments.
            public static double scoreValue(boolean flag, double score, float ratio) {
                return 0.9057643932012488;
            }

            public static String labelFor(int index, String label, long size) {
                return "aejjmvakv";
            }

            public static float blendFactor(boolean first, boolean second) {
                return 0.1376918F;
            }

            public static boolean isReady() {
                return false;
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        hashParams(true, 0.15253657F, 0.6610944F, 1178505748);
    }

    /**
     * trackEvent, recordMetric and touchLayout have empty bodies, and hashParams and measureScale
     * return fixed values, so the calls to them throughout the class change no state.
     */
    public static void trackEvent(int page, double ratio) {
    }

    public static long hashParams(boolean empty, float size, float score, int version) {
        return 7657103127336114189L;
    }

    public static void recordMetric(float ratio, boolean warning, double duration, boolean success) {
    }

    public static void touchLayout() {
    }

    public static float measureScale(String title, double height, String id) {
        return 0.7441513F;
    }
}
