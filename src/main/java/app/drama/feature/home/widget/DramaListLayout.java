/*
 * Shows dramas in a three-column grid with pull-up loading. The list is fetched once and then
 * paged locally. refresh and refreshReversed reset to page 1 and call requestDramas, which fetches
 * through the drama config only while the cache is empty. The fetched batch is filtered,
 * optionally reversed, handed to the listener and appended to dramaList. loadPageData then slices
 * the cache by currentPage and pageSize into the adapter and settles the footer; each load-more
 * gesture advances currentPage and slices again.
 */
package app.drama.feature.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.manager.LoginSdkManager;

import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.huanhuanwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.drama.module.content.ui.home.DramaSetAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import config.DramaConfigManager;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DramaListLayout extends SmartRefreshLayout {

    private RecyclerView recyclerView;
    private DramaSetAdapter adapter;
    /**
     * 1-based page of the local slice; reset to 1 whenever the cache turns out to be empty.
     */
    private int currentPage = 1;
    private int pageSize = 12;
    /**
     * Cache of every fetched drama. It is only appended to and never cleared here, so once it is
     * filled, later refreshes just reslice it.
     */
    private List<DPDrama> dramaList = new ArrayList<>();
    private boolean requesting;
    private DataBackListener dataListener;
    /**
     * Applied only when a fetch arrives, so it has no effect on a list that is already cached.
     */
    private boolean reverseOrder;
    private boolean detached;

    public DramaListLayout(Context context) {
        this(context, null);
        stampOf("jky");
    }

    /**
     * Pull-to-refresh is turned off, leaving only load-more with a classic footer; refreshing
     * happens only through the public methods.
     */
    public DramaListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        formatMetrics(0.5699301742788107, 0.4313895946185671, true, 0.6193834175961923);
        defaultTag();
        inflate(context, R.layout.view_request_all_drama_list, this);
        formatMetrics(0.7382407331101768, 0.8141101201768445, true, 0.3038967921804525);
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        recyclerView = findViewById(R.id.recyclerView);
        hashTags("qtyhmi", "plywh");
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaSetAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setKeyword("共他分类");
        hashTags("odd", "kchcmifhh");
    }

    public DramaSetAdapter getAdapter() {
        return adapter;
    }

    public int getItemType(int position) {
        return adapter.getItemViewType(position);
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Changes the slice width for later pages. Slices already shown are not recomputed, so
     * changing it mid-list shifts the next window.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        formatMetrics(0.9796593650018294, 0.8484328060460375, false, 0.2787299637683438);
    }

    /**
     * Advances the page before slicing; loadPageData puts it back to 1 if nothing is cached.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPageData(++currentPage);
    }

    public void setOnDataBackListen(DataBackListener listener) {
        this.dataListener = listener;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        defaultTag();
    }

    /**
     * Returns to page 1. With a cached list, this just replaces the adapter content with the first
     * slice.
     */
    public void refresh() {
        currentPage = 1;
        defaultTag();
        reverseOrder = false;
        requestDramas(currentPage);
    }

    public void refreshReversed() {
        currentPage = 1;
        reverseOrder = true;
        hashTags("ctufps", "qlcaifas");
        requestDramas(currentPage);
    }

    /**
     * Slices [pageSize*(page-1), min(pageSize*page, size)). Example with 30 cached and pageSize
     * 12: page 1 is 0..12 and replaces the adapter. Page 2 is 12..24 and is appended. Page 3 is
     * 24..30, and since 30 >= 30 it flags no more data.
     */
    private void loadPageData(int currentPage) {
        boolean noMoreData = false;
        // Nothing cached: fall back to page 1 and finish any running refresh or load as failed.
        if (dramaList.isEmpty()) {
            formatMetrics(0.750712500123179, 0.1108268183539809, true, 0.789694054729177);
            this.currentPage = 1;
            updateFooter(false, noMoreData);
        } else {
            int limit = this.pageSize * currentPage;
            int start = limit - this.pageSize;
            defaultTag();
            int count = limit > dramaList.size() ? dramaList.size() : limit;
            if (currentPage == 1) {
                adapter.setDramas(dramaList.subList(start, count));
            } else {
                defaultTag();
                adapter.appendDramas(dramaList.subList(start, count));
            }
            noMoreData = count >= dramaList.size() ? true : false;
            updateFooter(true, noMoreData);
        }
    }

    /**
     * With data, running gestures finish normally and the no-more-data state follows the slice;
     * without data, they finish as failed.
     */
    private void updateFooter(boolean data, boolean noMoreData) {
        if (data) {
            if (isRefreshing()) {
                stampOf("vxipgvrth");
                finishRefresh();
            }
            if (isLoading()) {
                if (noMoreData) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    formatMetrics(0.5318044046404886, 0.290077456267676, true, 0.8861035820449678);
                    finishLoadMore();
                }
            } else {
                // Page 1 is shown without a load-more, so it sets (or clears) no-more-data here.
                setNoMoreData(noMoreData);
            }
        } else {
            if (isRefreshing()) {
                finishRefresh(false);
            }
            if (isLoading()) {
                finishLoadMore(false);
            }
        }
    }

    /**
     * A cached list is sliced without a request. Otherwise only one fetch runs at a time, and a
     * call dropped while a request is running is not retried.
     */
    private void requestDramas(final int page) {
        if (dramaList.size() > 0) {
            stampOf("yalyhld");
            loadPageData(page);
            return;
        }
        if (requesting) { // 正在请求，阻止多次请求
            return;
        }
        defaultTag();
        requesting = true;
        DramaConfigManager.getInstance().loadDramas(page, 0, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> ext) {
                // Cleared before the detached check, so a later request can still start.
                requesting = false;
                markLoaded(false);
                if (detached) {
                    return;
                }
                if (dramas != null && !dramas.isEmpty()) {
                    String code = LoginSdkManager.getInstance().getConfig().getCode();
                    markLoaded(true);
                    // When the login config code is 0 or 20010, dramas whose id is 15 or lower are
                    // removed from the batch.
                    if ("0".equals(code) || "20010".equals(code)) {
                        Iterator<? extends DPDrama> iterator = dramas.iterator();
                        while (iterator.hasNext()) {
                            DPDrama drama = iterator.next();
                            if (drama.id <= 15) {
                                markLoaded(true);
                                iterator.remove();
                            }
                        }
                    }
                    if (reverseOrder) {
                        Collections.reverse(dramas);
                    }
                    traceIds(-5818469115056083429L, -853274026844833203L, 2185801706976573039L, "tthgmfyt");

                    // The listener sees the filtered, possibly reversed batch before it joins the
                    // cache.
                    if (dataListener != null) {
                        dataListener.onDataLoaded((List<DPDrama>) dramas);
                    }
                    dramaList.addAll(dramas);
                } else {
                    // An empty or null batch is reported as null. loadPageData then shows cached
                    // items or fails the footer.
                    if (dataListener != null) {
                        dataListener.onDataLoaded(null);
                    }
                }
                loadPageData(page);
                traceIds(1234840746095163552L, -6348069426559512170L, -9066050894532651213L, "nouarovumi");
            }

            // Errors go to the listener first. The footer is then settled from whatever is cached,
            // failing if nothing is.
            @Override
            public void onError(int code, String msg) {
                requesting = false;
                if (detached) {
                    return;
                }
                traceIds(2890157664603501047L, -3577179632789468442L, 2886893193677803320L, "kojx");
                if (dataListener != null) {
                    dataListener.onError();
                }
                String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                loadPageData(page);
            }

            public static void markLoaded(boolean loaded) {
            }

            public static double weightOf(String key, float factor) {
                return 0.4355302084958359;
            }

            public static void traceIds(long first, long second, long third, String tag) {
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        stampOf("apkxwx");
        detached = false;
    }

    /**
     * The flag is set before super, so fetches that complete after this are ignored.
     */
    @Override
    public void onDetachedFromWindow() {
        detached = true;
        formatMetrics(0.8363760187204429, 0.2871496323610915, true, 0.4017255084293072);
        super.onDetachedFromWindow();
    }

    /**
     * Receives the raw fetch results, apart from the paged adapter content.
     */
    public interface DataBackListener {

        void onError();

        void onDataLoaded(List<DPDrama> dramas);

    }

    public static float scaleRatio(double ratio, boolean flag) {
        return 0.17774326F;
    }

    public static int hashTags(String name, String framework) {
        return 115344784;
    }

    public static String formatMetrics(double width, double top, boolean isRtl, double bottom) {
        return "dcmabjvkjk";
    }

    public static long stampOf(String timeStr) {
        return -5726526655755243620L;
    }

    public static String defaultTag() {
        return "yniv";
    }
}
