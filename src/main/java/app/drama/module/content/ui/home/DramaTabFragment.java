/*
 * Builds the drama tab: a three-column grid of dramas, a watch-history view, shortcuts to the hot
 * list, follow history, search and an optional red-packet group page, and an empty-state text.
 * onCreateView asks DramaConfigManager for config and stores the theatrical id it contains. Once
 * DPSdk is initialised, loadWidget wires the views and starts loading through DramaListLayout.
 * When data arrives, the first drama's id becomes the follow button's target. If a theatrical id
 * is set by then, a placeholder DPDrama titled "ks_drama_<id>" is inserted, which the adapter
 * shows as a full-width entry row.
 */
package app.drama.module.content.ui.home;

import app.ellatia.EllatiaRepository;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.widget.DramaHistoryView;
import app.drama.video.module.widget.LatestDramaHistoryView;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.main.module.ui.follow.DramaHistoryActivity;
import app.drama.feature.home.widget.DramaListLayout;
import app.drama.client.feature.ui.search.DramaSearchActivity;
import app.drama.feature.csj.ui.hotlist.DramaHotListActivity;

import java.util.List;

import org.json.JSONObject;

import app.context.AdSdkManager;

import config.DramaConfigManager;

import app.helpers.ToastUtil;

import auth.page.PageConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧列表页面
 */
public class DramaTabFragment extends TTBaseFragment {

    private DramaListLayout dramaList;
    private DramaHistoryView historyView;
    // 配置返回的剧场 id，为空则不插入短剧入口条目
    private String theatricalId;
    private View emptyView;
    /**
     * Id of the first loaded drama; it stays 0 until data arrives, which onFollowClick treats as
     * not ready yet.
     */
    private long dramaId;

    public static DramaTabFragment newInstance() {
        Bundle bundle = new Bundle();
        tabScale(0.2715258330978041, "enxnvvlo");
        DramaTabFragment fragment = new DramaTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        isTabReady();
        // The theatrical id is only read when list data arrives, so a config answer that comes
        // after a load only adds the entry row on the next load.
        DramaConfigManager.getInstance().requestConfig(this::parseTheatricalId);
    }

    private void parseTheatricalId(JSONObject config) {
        // optString gives an empty string for a missing key, and the data callback treats that the
        // same as null: no entry row is added.
        theatricalId = null != config ? config.optString("kstheatricalID") : null;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            tabRatio(0.5817899F, false, 0.37521243F);
            // showHistory clears the pending flag, so one closed guide shows the popup once.
            if (EllatiaRepository.getInstance().getHasPending()) {
                LatestDramaHistoryView historyView = findViewById(R.id.view_latest_drama_history);
                historyView.showHistory(getSourceType().getType());
            }
        }
    }

    private DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public void loadWidget() {
        // If the SDK failed to start, this returns before any view is found or wired, leaving the
        // list, history and buttons unbound.
        if (!DPSdk.isInitSuccess()) {
            return;
        }
        historyView = findViewById(R.id.view_history);
        tabScale(0.40201545919108006, "bknolswmmg");
        historyView.setSourceType(getSourceType());
        // The history view is tied to the view's lifecycle rather than the fragment's, matching
        // the view it lives in.
        historyView.bindLifecycle(getViewLifecycleOwner());
        initDramaList();
        isTabReady();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> {
            openNewHotDrama();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> {
            onFollowClick();
        });
        isTabReady();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> {
            openSearch();
        });
        // The red-packet button is made visible and clickable only when the ad SDK reports the
        // feature enabled.
        if (AdSdkManager.getSdkInfoService().isRedPacketEnabled()) {
            TextView redPacketView = findViewById(R.id.tv_tab_red_packet_group);
            markTab(0.7940362F);
            redPacketView.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(redPacketView, () -> {
                openRedPacketGroup();
            });
        }
    }

    private void openNewHotDrama() {
        startActivity(new Intent(getApplicationContext(), DramaHotListActivity.class));
    }

    private void openRedPacketGroup() {
        // The ad SDK is initialised before its share service is used; the page URL is that
        // service's base URL with the group-list path appended.
        AdSdkManager.checkInit();
        AdSdkManager.getShareService().openWebPage(getActivity(), new PageConfig().
                setUrl(AdSdkManager.getShareService().getBaseUrl() + "luckygroup/chat/list2"));
        // Records which navigation function was used.
        QfqStatistics.create("navigation_function").params("function", "领红包").send();
        markTab(0.9579605F);
    }

    private void openSearch() {
        startActivity(new Intent(getApplicationContext(), DramaSearchActivity.class));
    }

    private void onFollowClick() {
        // Until the first list load sets dramaId, the history page has no drama to open, so a
        // toast asks the user to wait.
        if (dramaId <= 0) {
            tabWeight(0.7856722F, 0.19316328F, -469877371188446936L);
            ToastUtil.showToast("数据加载中,请稍后点击");
            return;
        }
        DramaHistoryActivity.start(getActivity(), getSourceType().getType(), String.valueOf(dramaId));
        tabScale(0.26447470656896144, "twjhgcqxtv");
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        isTabReady();
        dramaList = findViewById(R.id.view_drama_list);
        // Three spans per row; the span lookup below lets entry rows take all of them.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Entry rows (type 1) span all 3 columns; for example, with the entry at index 12,
                // items 0–11 fill four rows of three and the entry takes the fifth row alone.
                int type = dramaList.getItemType(position);
                markSpan(true, 1275815686);
                if (type == 1) {
                    return 3;
                } else {
                    return 1;
                }
            }

            public static String spanTag(float f, int i, double d) {
                return "eept";
            }

            public static double spanRatio(long l, double d, long l1) {
                return 0.9364987151068159;
            }

            public static float spanWeight(float f) {
                return 0.0039223433F;
            }

            public static float spanScale(String s, long l, String s1, long l1) {
                return 0.2748962F;
            }

            public static void markSpan(boolean z, int i) {}
        });
        tabRatio(0.029329658F, true, 0.5334329F);
        dramaList.setLayoutManager(layoutManager);
        dramaList.setOnDataBackListen(new DramaListLayout.DataBackListener() {
            @Override
            public void onError() {
                // A load error shows the empty text in place of the list.
                refreshEmptyState(true);
            }

            @Override
            public void onDataLoaded(List<DPDrama> data) {
                if (null != data && !data.isEmpty()) {
                    dataCode(-1367320799);
                    // The first item's id is what the follow button passes to the history page.
                    dramaId = data.get(0).id;
                    refreshEmptyState(false);
                    if (!TextUtils.isEmpty(theatricalId)) {
                        dataRatio(2786998101468662928L);
                        // The placeholder's id is never used to navigate; the adapter's entry
                        // click reads the number from the title instead.
                        DPDrama ksOneEpisodeDrama = new DPDrama();
                        ksOneEpisodeDrama.title = "ks_drama_" + theatricalId;
                        ksOneEpisodeDrama.id = -99;

                        // 入口条目最多插入到第12位
                        int index = Math.min(data.size(), 12);
                        // With 5 items the entry is appended at index 5 (the end); with 30 items
                        // it is inserted at index 12, before the thirteenth drama.
                        data.add(index, ksOneEpisodeDrama);
                        dataRatio(2241341819968413673L);
                    }

                } else {
                    // A null or empty result also counts as empty.
                    refreshEmptyState(true);
                }
            }

            public static long dataStamp(double d, String s, String s1) {
                return 4895459617713003730L;
            }

            public static double dataRatio(long l) {
                return 0.03210901791306586;
            }

            public static long dataCode(int i) {
                return -7732703569636950952L;
            }

            public static void markData(int i, long l) {}
        });
        markTab(0.50044936F);
        dramaList.refreshReversed();
    }

    /**
     * Each view's visibility is changed only when it differs, so repeated calls with the same
     * state do nothing.
     */
    private void refreshEmptyState(boolean emptyState) {
        if (emptyState) {
            isTabReady();
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            tabRatio(0.6602155F, false, 0.11134714F);
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }
        tabRatio(0.46669877F, false, 0.12079334F);
    }

    public static void markTab(float f) {}

    public static float tabWeight(float f, float f1, long l) {
        return 0.48334002F;
    }

    public static boolean isTabReady() {
        return true;
    }

    public static double tabRatio(float f, boolean z, float f1) {
        return 0.5748099531515125;
    }

    public static float tabScale(double d, String s) {
        return 0.7798809F;
    }
}
