/*
 * Builds a drama home screen: a five-column grid of category tabs above a three-column grid of
 * series, plus shortcut buttons for hot dramas, followed dramas and search, and a red-packet group
 * chat when the ad SDK enables it. The views are set up only after the config subscription made in
 * onCreateView delivers. That config also supplies the theatrical id that drives a full-width
 * entry inserted into the second page of results. Selecting a tab restyles the old and new tab and
 * reloads the list for that tab's kind. The first series of each first page is kept as the id used
 * to open the followed-drama history.
 */
package app.video.drama.feature.ui.home;

import app.ellatia.EllatiaRepository;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.widget.DramaHistoryView;
import app.drama.video.module.widget.LatestDramaHistoryView;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.main.module.ui.follow.DramaHistoryActivity;
import app.drama.module.home.widget.AllDramaListLayout;
import app.drama.main.module.ui.search.SearchActivity;
import com.ellatia.app.series.ui.hot.HotDramaListActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.client.core.ui.base.BaseFragment;

import app.context.AdSdkManager;

import app.helpers.ToastUtil;

import auth.page.PageConfig;

import config.ConfigLoader;


import model.DramaConfigManager;

import media.model.Series;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CdpDramaHomeFragment extends BaseFragment {
    /**
     * Adapter position in tabs of the current selection. onTabSelected reads it to find the old
     * tab before overwriting it, and initTabs resets it to 0.
     */
    private int selectedTab = 0;
    private View emptyView;
    private DramaHistoryView historyView;
    private AllDramaListLayout dramaListView;
    /**
     * Rebuilt by initTabs. The tab decoration and the tab adapter read this list live, so its size
     * decides the row layout.
     */
    private List<DramaConfigManager> tabs = new ArrayList<>();
    /**
     * Series id of the first item of the latest first page. It stays empty until a first page
     * loads, and openFollowedDrama checks it before navigating.
     */
    private String dramaId;
    /**
     * Taken from the config's kstheatricalID field and null when the config JSON is null. While it
     * is empty, no extra entry is inserted into page two.
     */
    private String theatricalId;

    /**
     * Swaps the list for the empty placeholder, both on load errors and on an empty first page.
     * Visibility is only written when it would actually change.
     */
    private void showEmptyState() {
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (dramaListView.getVisibility() == View.VISIBLE) {
            dramaListView.setVisibility(View.GONE);
        }
    }

    private void handleTheatricalInfo(JSONObject json) {
        // Stored before the view check, so every delivery, including repeated ones, updates the id
        // used by later page-two loads.
        theatricalId = json == null ? null : json.optString("kstheatricalID");
        // The config subscription may deliver more than once; the views are built once per view.
        if (historyView != findViewById(R.id.view_history)) {
            initViews();
        }
    }

    /**
     * Must run after the layout is inflated. initDramaList runs before initTabs because initTabs
     * starts the first load on dramaListView.
     */
    private void initViews() {
        historyView = findViewById(R.id.view_history);
        historyView.setSourceType(getSourceType());   //设置剧集类型
        historyView.bindLifecycle(getViewLifecycleOwner()); //绑定生命周期
        initDramaList();
        initTabs();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> openHotDramaPage());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openFollowedDrama());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> openSearch());
        // Only when the SDK reports red packets enabled is this tab made visible and given a click
        // handler.
        if (AdSdkManager.getSdkInfoService().isRedPacketEnabled()) {//领红包
            TextView redPacketTab = findViewById(R.id.tv_tab_red_packet_group);
            redPacketTab.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(redPacketTab, () -> openRedPacketChat());
        }
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);
        // Three columns. getSpanSize gives item type 1 the whole row and every other type a single
        // cell, so a row holds either three series or one full-width entry.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = dramaListView.getItemType(position);
                return itemType == 1 ? 3 : 1;
            }
        });
        dramaListView.setLayoutManager(gridLayoutManager);
        dramaListView.setOnDataBackListen(new AllDramaListLayout.DataBackListener() {
            @Override
            public void onError() {
                showEmptyState();
            }

            @Override
            public void onPageLoaded(int page, List<Series> seriesList) {
                // Null or empty pages stop here. Only an empty first page shows the placeholder,
                // so an empty later page leaves earlier results on screen.
                if (seriesList == null || seriesList.size() <= 0) {
                    if (page == 1) {
                        showEmptyState();
                    }
                    return;
                }
                if (page == 1) {
                    // Each first page, including one after a tab switch, replaces dramaId with its
                    // first series and brings the list back if the placeholder was showing.
                    dramaId = seriesList.get(0).seriesId;
                    if (emptyView.getVisibility() == View.VISIBLE) {
                        emptyView.setVisibility(View.GONE);
                    }
                    if (dramaListView.getVisibility() != View.VISIBLE) {
                        dramaListView.setVisibility(View.VISIBLE);
                    }
                } else if (page == 2 && !TextUtils.isEmpty(theatricalId)) {
                    // Only the second page, and only with a theatrical id, gets a synthetic
                    // series. Its ks_drama_ title prefix is what DramaSetAdapter reports as view
                    // type 1, and the theatrical id follows the prefix.
                    Series s = new Series();
                    s.title = "ks_drama_" + theatricalId;
                    s.seriesId = "ks_99";
                    // remainder is how many cells the list's current last row already fills, taken
                    // from the adapter count before this page is added.
                    int remainder = dramaListView.getAdapter().getItemCount() % 3;
                    int index;
                    // When remainder plus the page size reaches six cells, the entry goes after 6
                    // - remainder items. Since remainder + index = 6, the partial row and one more
                    // row are full before the full-width entry. For example, 10 items give
                    // remainder 1, so a 12-item page gets the entry at index 5. Shorter pages put
                    // it first.
                    if(remainder + seriesList.size() >= 6){
                        index = 6 - remainder;
                    }else{
                        index = 0;
                    }
                    // Modifies the page list passed in, which therefore has to accept add.
                    seriesList.add(index, s);
                }
            }
        });
    }

    /**
     * Clears first so repeated calls don't duplicate tabs. The list order is both the on-screen
     * order and the position stored in selectedTab.
     */
    private void initTabs() {
        tabs.clear();
        tabs.add(new DramaConfigManager("推荐", -1, true));
        tabs.add(new DramaConfigManager("逆袭", 102));
        tabs.add(new DramaConfigManager("热血", 104));
        tabs.add(new DramaConfigManager("爱情", 99));
        tabs.add(new DramaConfigManager("总裁", 108));
        tabs.add(new DramaConfigManager("家庭", 100));
        tabs.add(new DramaConfigManager("农村", 103));
        tabs.add(new DramaConfigManager("虐爱", 110));
        tabs.add(new DramaConfigManager("猎奇", 101));
        tabs.add(new DramaConfigManager("其他", -2));

        selectedTab = 0;

        RecyclerView tabList = findViewById(R.id.rv_tab);
        tabList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // lastIndex is the adapter position that starts the last row of five. For example,
                // 10 tabs give 10 % 5 = 0, so lastIndex is 5, while 12 tabs would give 12 - 2 =
                // 10. Rows above it get an 11dp bottom gap and the last row gets none.
                int lastIndex;
                int lastNums = tabs.size() % 5;
                if (lastNums == 0) {
                    lastIndex = tabs.size() - 5;
                } else {
                    lastIndex = tabs.size() - lastNums;
                }
                if (parent.getChildAdapterPosition(view) < lastIndex) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(11));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        tabList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        tabList.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false);
                return new BaseViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DramaConfigManager drama = tabs.get(position);
                TextView tv = (TextView) holder.itemView;
                tv.setText(drama.name);
                applyTabStyle(tv, drama.enabled);
                // The lambda captures this bind's position and view, which onTabSelected then
                // records as the new selection.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onTabSelected(drama, tabList, position, tv));
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        // Starts the first list load for the initially selected tab.
        dramaListView.loadCategory(tabs.get(selectedTab).kind);
    }

    /**
     * Compares kinds, not positions, so tapping the current tab does nothing. The old tab is
     * restyled through its holder at the old selectedTab before selectedTab moves. Reversing these
     * steps would restyle the new tab twice and leave the old one highlighted.
     */
    private void onTabSelected(DramaConfigManager drama, RecyclerView tabList, int position, TextView tv) {
        if (drama.kind == tabs.get(selectedTab).kind) {
            return;
        }
        // The enabled flags are kept in step with the style so that rebinding a recycled tab shows
        // the right state.
        drama.enabled = true;
        tabs.get(selectedTab).enabled = false;
        RecyclerView.ViewHolder itemViewHolder = tabList.findViewHolderForAdapterPosition(selectedTab);
        applyTabStyle((TextView) itemViewHolder.itemView, false);
        selectedTab = position;
        applyTabStyle(tv, true);
        dramaListView.loadCategory(drama.kind);
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static CdpDramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        CdpDramaHomeFragment fragment = new CdpDramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Selected tabs use 16sp white text on the selected indicator background; the others use 15sp
     * grey text on the unselected one.
     */
    private void applyTabStyle(TextView tv, boolean enabled) {
        tv.setTextSize(enabled ? 16 : 15);
        tv.setTextColor(enabled ? 0xffffffff : 0xff747474);
        tv.setBackgroundResource(enabled ? R.drawable.cdp_drama_home_4_tab_indicator : R.drawable.cdp_drama_home_4_tab_indicator_unselected);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Only subscribes here. The list, tabs and buttons are wired in handleTheatricalInfo when
        // the config arrives.
        ConfigLoader.getInstance().subscribe(json -> handleTheatricalInfo(json));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (isVisibleToUser) {
            // showHistory clears the pending flag, so one closed guide shows the popup once.
            if (EllatiaRepository.getInstance().getHasPending()) {
                // This local is the latest-history view, distinct from the historyView field. The
                // pending check is repeated each time the fragment becomes visible.
                LatestDramaHistoryView historyView = findViewById(R.id.view_latest_drama_history);
                //刷新历史观影
                historyView.showHistory(getSourceType().getType());
            }
        }
    }

    private DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    //打开查询
    private void openSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    //打开领取红包组队
    private void openRedPacketChat() {
        AdSdkManager.getInstance();
        // Opens the share service's web page at its base URL plus the group chat path, then
        // reports a navigation_function event naming the function.
        AdSdkManager.getShareService().openWebPage(getActivity(), new
                PageConfig().setUrl(AdSdkManager.getShareService().getBaseUrl() + "luckygroup/chat/list2"));
        QfqStatistics.create("navigation_function")
                .params("function", "领红包").send();
    }

    private void openFollowedDrama() {
        // dramaId comes from the first loaded page. Until it arrives, the user gets a wait toast
        // instead of navigation.
        if (TextUtils.isEmpty(dramaId)) {
            ToastUtil.showToast("数据加载中,请稍后点击");
            return;
        }
        DramaHistoryActivity.start(getActivity(), getSourceType().getType(), dramaId);
    }

    //热门剧场
    private void openHotDramaPage() {
        startActivity(new Intent(getApplicationContext(), HotDramaListActivity.class));
    }
}
