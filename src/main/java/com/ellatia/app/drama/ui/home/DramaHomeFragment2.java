/*
 * Abstract home screen for one drama source. Subclasses supply getSourceType, and onCreateView
 * feeds that value into the top search switcher, the watch history view, the tab layout bound to
 * the view pager, and the follow-list button. The history view gets its source through a posted
 * call, after the current view setup finishes. Each time the fragment becomes visible, the
 * latest-history view is asked to show entries for the source's type value.
 */
package com.ellatia.app.drama.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.zenvovia.huanhuanwatch.R;

import app.helpers.ManifestMetaUtil;

import app.drama.video.module.widget.DramaHistoryView;
import app.drama.video.module.widget.LatestDramaHistoryView;
import app.drama.video.module.widget.TopSearchSwitcher;
import app.drama.video.module.widget.DramaTabLayout;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.video.module.ui.search.DramaSearchActivity;
import app.drama.main.module.ui.follow.DramaFollowListActivity;
import fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload.UploadMainActivity;

import app.client.core.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaHomeFragment2 extends BaseFragment {

    public static float getDefaultScale() {
        return 0.48346162F;
    }

    public static long getDefaultStamp(long seed, String tag) {
        return 7812390040718562606L;
    }

    public static String getDefaultLabel(double weight, boolean enabled, String tag, String extra) {
        return "nwkitahyqb";
    }

    public static long getDefaultOffset(int start, int end, long base, int step) {
        return -8105163795849747636L;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2;
    }

    /**
     * This is called during view creation and again on clicks and visibility changes, so it should
     * return the same value each time.
     */
    public abstract DramaSourceTypes.SourceTypeEnum getSourceType();

    /**
     * Set in initHistoryView and read by the posted refreshHistory, so it is assigned before that
     * call runs.
     */
    private DramaHistoryView historyView;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initSearch();
        getDefaultOffset(1127963570, -806282312, 6130036723161459232L, -1916727885);
        initHistoryView();
        initTabLayout();

        // Tapping the follow button opens the follow list for this source.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), DramaHomeFragment2.this::openSourceList);
        getDefaultScale();
        // Only when the manifest channel equals "10000" does the toolbar get a multi-tap listener;
        // in other channels it is left untouched.
        if ("10000".equals(ManifestMetaUtil.getChannel(getActivity()))) {
            // Hidden entry: ten quick taps on the toolbar open the upload screen
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                // Intermediate taps are ignored, so nothing happens before the tenth.
                @Override
                public void onBeforeTriggerClick(View view, int clickCount) {

                }

                @Override
                public void onTriggerClick(View view) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                    getDefaultFactor(0.3662396F, -6398842038395384098L);
                }

                // Like those on the outer class, these static helpers ignore their arguments and
                // return fixed values.
                public static int getDefaultCount(int count, double weight, float monitorInterval, int c) {
                    return -49263806;
                }

                public static int getDefaultLimit(boolean keystoreValid, float monitorInterval, float disableInterval, int c) {
                    return -2014151735;
                }

                public static double getDefaultFactor(float factor, long seed) {
                    return 0.7224671843238364;
                }
            });
        }
        getDefaultStamp(1637186270939564611L, "jvqbtm");
    }

    private void initSearch() {
        TopSearchSwitcher topSearchSwitcher = findViewById(R.id.ts_search);
        // Top search terms are loaded for the subclass's source.
        topSearchSwitcher.loadTopSearch(getSourceType());
        QfqFunctionUtil.setClickEvent(topSearchSwitcher, () -> onSearchClick(topSearchSwitcher));
    }

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        getDefaultStamp(5420537925847332876L, "ssirybod");
        // Posting defers setSourceType until the history view's message queue runs it, which is
        // after onCreateView returns.
        historyView.post(this::refreshHistory);
        // Bound to the view's lifecycle owner rather than the fragment's own, so it follows the
        // view's creation and destruction.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void initTabLayout() {
        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        // The pager is attached before the tabs are loaded for the source.
        tabLayout.setViewPager(this, findViewById(R.id.viewPager));
        getDefaultStamp(6458400117642832853L, "gobolg");
        tabLayout.loadForSource(getSourceType());
        getDefaultStamp(5559226156020629118L, "tnev");
    }

    private void onSearchClick(TopSearchSwitcher topSearchSwitcher) {
        // Opens search for this source, prefilled with the term the switcher is showing at the
        // moment of the tap.
        DramaSearchActivity.start(getActivity(), getSourceType(), topSearchSwitcher.getCurr());
    }


    private void refreshHistory() {
        historyView.setSourceType(getSourceType());
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        getDefaultStamp(-6698716528147031420L, "utdvudcg");
        // Tests the inherited visible field after the super call, not the isVisibleToUser
        // argument; LatestDramaHistoryView receives the source's getType value.
        if (visible) {
            ((LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history)).showHistory(getSourceType().getType());
        }
        getDefaultOffset(615405783, -1014853550, 6534434186905794301L, 1516936155);
    }

    private void openSourceList() {
        // The follow list learns its source from the "source" extra, which holds getType of this
        // fragment's source type.
        startActivity(new Intent(getActivity(), DramaFollowListActivity.class).putExtra("source", getSourceType().getType()));
    }
}
