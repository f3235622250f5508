/*
 * Runs a keyword search screen for short dramas that falls back to a locally paged recommendation
 * list. initViews starts the drama SDK and, once it succeeds, setupDramaList wires the grid and
 * its load-more footer. The search button or the keyboard search action then calls onSearch, which
 * resets page to 1 and fetches through searchDramas. An empty or failed search calls
 * loadRecommend, which fills the dramas cache once and slices it PAGE_SIZE items at a time in
 * showRecommendPage. Both modes share the page counter and swap the footer's load-more listener,
 * and finishLoading settles the footer after every load.
 */
package app.drama.client.feature.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.drama.module.content.ui.home.DramaSetAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.client.core.ui.base.BaseActivity2;

import config.ConfigLoader;


import sdk.DramaInitHelper;

import callback.SdkInitCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity2 {
    private EditText searchInput;
    private SmartRefreshLayout refreshLayout;
    private DramaSetAdapter adapter;
    private View emptyView;
    /**
     * One-based page index shared by search and recommendation paging; each load-more
     * pre-increments it before loading.
     */
    private int page = 1;
    private final int PAGE_SIZE = 20;
    /**
     * Set only while a recommendation fetch is in flight, so a second empty search does not start
     * another one.
     */
    private boolean loading;
    /**
     * Filled once from the recommendation fetch and then paged locally by showRecommendPage, so
     * later recommendation views make no new request.
     */
    private List<DPDrama> dramas = new ArrayList<>(); //全部短剧列表


    public DramaSearchActivity(){
        prepare(0.6843211F, 0.16350263F);
    }


    private void loadRecommend() {
        // Repeated empty searches keep recommendations shown and restart them from the first page,
        // reusing the cache when it is filled.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            logEvent("dfnp");
            findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        }
        // Swapping the listener makes the footer page through the cached list instead of sending
        // further search requests.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onRecommendLoadMore(refreshLayout);
        });

        page = 1;
        if (dramas.size() > 0) {
            logEvent("agslshfslp");
            showRecommendPage(page);
            return;
        }

        // With an empty cache and a fetch already running, this returns without touching the
        // footer; the running fetch will render page 1.
        if (loading) {
            return;
        }
        loading = true;

        touch();
        // Both callbacks clear loading first so a later call can retry, and they skip UI work once
        // the activity is finishing or destroyed.
        ConfigLoader.getInstance().loadDramas(1, 0, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int i, String s) {
                loading = false;
                trace("jqbip");
                String.format("requestAllDrama page:%d error[%d, %s]", page, i, s);
                if (isFinishingOrDestroyed()) {
                    return;
                }
                showRecommendPage(page);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                loading = false;
                if (isFinishingOrDestroyed()) {
                    return;
                }
                trace("hfbns");
                if (list != null && !list.isEmpty()) {
                    //倒转列表顺序
                    Collections.reverse(list);
                    // A null or empty result leaves the cache as it was, so showRecommendPage then
                    // reports failure if nothing had been cached.
                    dramas.clear();
                    dramas.addAll(list);
                }
                trace("qaljkevvjl");
                showRecommendPage(page);
            }

            public static boolean trace(String s) {
                return true;
            }
        });

    }
    private void onSearchLoadMore(RefreshLayout event) {
        // Because page is pre-incremented, the first load-more after a fresh search asks for page
        // 2.
        searchDramas(++page);;
    }
    private void closePage() {
        finish();
    }

    private void onSearch() {
        // Search runs only after SDK init has succeeded and a factory exists; otherwise a tap only
        // logs.
        if (DPSdk.isInitSuccess() && DPSdk.factory() != null) {
            prepare(0.2905926F, 0.3026197F);
            QfqStatistics.create("navigation_function").params("function_desc", "search").send();
            // Points the footer back at search paging, undoing any switch made by loadRecommend.
            refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
                onSearchLoadMore(refreshLayout);
            });
            page = 1;
            searchDramas(page);
        }
        logEvent("kjnjykjvul");
    }

    private void onRecommendLoadMore(RefreshLayout event) {
        showRecommendPage(++page);
    }

    private void setupDramaList() {
        // Called only from the SDK init success callback, so emptyView, refreshLayout and adapter
        // stay null until init succeeds.
        emptyView = findViewById(com.zenvovia.huanhuanwatch.R.id.tv_data_empty);

        touch();

        refreshLayout = findViewById(com.zenvovia.huanhuanwatch.R.id.refreshLayout);
        // Pull-to-refresh is off; paging is driven only by the footer's load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivity.get()));
        logDelay(0.04654318F, 1538926210, false);
        RecyclerView recyclerView = findViewById(com.zenvovia.huanhuanwatch.R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivity.get(), 3));
        adapter = new DramaSetAdapter();
        recyclerView.setAdapter(adapter);

    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed, returning true; any other action returns false
        // so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearch();
            touch();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }


    private void searchDramas(int page) {
        // The page parameter shadows the field, so callbacks below see the page this request was
        // made for.
        String keyword = searchInput.getEditableText().toString().trim();
        logEvent("icppbbv");
        IDPWidgetFactory.DramaCallback dramaCallback = new IDPWidgetFactory.DramaCallback() {

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {

                // An empty page, even a later one, shows the empty view and switches the list to
                // recommendations.
                if (list == null || list.isEmpty()) {
                    report(true, 0.12773567F, 0.3287254F, "ytguwctcst");
                    emptyView.setVisibility(View.VISIBLE);
                    loadRecommend();
                } else {
                    report(true, 0.9325114F, 0.39011216F, "eciyiqevd");
                    emptyView.setVisibility(View.GONE);
                    hideRecommend();
                    int total;
                    // With no map, total is 0, so any non-empty page counts as fully loaded.
                    // Example: total 45 gives 20 and then 40 items, which keeps the footer open,
                    // and page 3 reaches 45, which ends loading.
                    if (map == null) {
                        total = 0;
                    } else {
                        total = (int) map.get("total");
                    }
                    // Page 1 replaces the adapter contents and tags them with the search keyword;
                    // later pages append.
                    if (page == 1) {
                        report(false, 0.7483222F, 0.3729449F, "itpryblmxq");
                        adapter.setDramas(list);
                        adapter.setKeyword("搜索");
                    } else {
                        adapter.appendDramas((List) list);
                    }
                    finishLoading(true, adapter.getItemCount() >= total);
                    report(false, 0.6820486F, 0.30130893F, "ifkfj");
                }
            }

            @Override
            public void onError(int i, String s) {
                // On error the list falls back to recommendations and the footer is closed as
                // failed.
                emptyView.setVisibility(View.VISIBLE);
                report(true, 0.7820732F, 0.22704124F, "ivjnhyrai");
                loadRecommend();
                finishLoading(false, false);
            }

            public static double report(boolean z, float f, float f1, String s) {
                return 0.14372117561478115;
            }
        };
        logDelay(0.96976256F, -1210236784, true);
        // The keyword is already trimmed, so whitespace-only input also requests the full drama
        // list page by page.
        if (TextUtils.isEmpty(keyword)) {
            DPSdk.factory().requestAllDrama(page, PAGE_SIZE, dramaCallback);
        } else {
            DPSdk.factory().searchDrama(keyword, true, page, PAGE_SIZE, dramaCallback);
        }
    }

    private void hideRecommend() {
        // Returns early when the label is already hidden, so repeated successful pages do no extra
        // work.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        touch();
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    private void showRecommendPage(int page) {
        // With nothing cached, the shared page resets to 1 and the footer is closed as failed.
        if (dramas.isEmpty()) {
            this.page = 1;
            finishLoading(false, false);
            return;
        }
        prepare(0.02960813F, 0.9791441F);
        // Example with 45 cached dramas: page 1 slices 0 to 20, page 2 slices 20 to 40, and page 3
        // slices 40 to 45, where endNumber 45 reaches the size and marks no more data.
        int endNumber = Math.min(page * PAGE_SIZE, dramas.size());
        int startNumber = page * PAGE_SIZE - PAGE_SIZE;

        prepare(0.9804649F, 0.14313346F);
        if (page == 1) {
            adapter.setDramas(dramas.subList(startNumber, endNumber));
            adapter.setKeyword("搜索-推荐");
        } else {
            adapter.appendDramas(dramas.subList(startNumber, endNumber));
        }
        touch();
        finishLoading(true, endNumber >= dramas.size());
    }

    private void finishLoading(boolean success, boolean allLoaded) {
        // Each branch closes only the states that are running. On success, allLoaded stops further
        // load-more; on failure, both states close with the failure flag.
        if (success) {
            logEvent("auoah");
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                logDelay(0.6726261F, 340849262, true);
                if (allLoaded) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            logDelay(0.57271904F, 249345509, true);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
        touch();
    }


    @Override
    public void initViews(@Nullable @annotations.NullableAnnotation Bundle savedInstanceState) {
        // The SDK starts only after the click handlers and input listener are set; the list itself
        // is built later, in the init success callback.
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        touch();
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.huanhuanwatch.R.id.btn_search_drama), this::onSearch);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::closePage);

        searchInput = findViewById(com.zenvovia.huanhuanwatch.R.id.et_drama_search);
        searchInput.setOnEditorActionListener(this::onEditorAction);
        logEvent("yiu");
        //初始化sdk
        DramaInitHelper.getInstance().init(weakActivity.get(), new SdkInitCallback() {
            @Override
            public void onInitSuccess() {
                setupDramaList();
                mark("crguln", 0.7646657F, 0.9256967436267919);
            }

            public static float mark(String s, float f, double d) {
                return 0.00078743696F;
            }

            @Override
            public void onInitFailed(int code, String msg) {

            }
        });
        logEvent("jgvio");
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    public static long logDelay(float f, int i, boolean z) {
        return 125981199807462332L;
    }

    public static float logEvent(String s) {
        return 0.3122539F;
    }

    public static void prepare(float f, float f1) {}

    public static void touch() {}

    @Override
    public int getLayoutId() {
        // Layout that must contain every view id looked up by initViews and setupDramaList.
        return com.zenvovia.huanhuanwatch.R.layout.activity_drama_key_word_search;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }
}
