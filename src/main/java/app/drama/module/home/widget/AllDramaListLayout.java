/*
 * Fetches every series of one category in a single request, then filters and orders that list on
 * the device and caches it. It shows the cached list page by page in a three-column grid as the
 * footer loads more. loadCategory and search reset to page 1 and call requestDrama. Its callback
 * filters, reverses and sorts the response into dramaPage, then calls loadPage to show a slice.
 * Later pages come from onLoadMore, which only moves the page index over the cached list and sends
 * no new request. updateLoadState closes the refresh or load-more spinner and can mark the end of
 * data.
 */
package app.drama.module.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.DramaApi;

import app.callback2.ErrorCallback;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.huanhuanwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.video.drama.feature.ui.home.DramaSetAdapter;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import media.model.Series;
import media.model.SeriesPage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * - 根据分类请求所有的剧集
 * - 支持本地搜索
 */
public class AllDramaListLayout extends SmartRefreshLayout {
    /**
     * Category sent with the request. search and reload use -1, and -2 turns on the local type
     * filter in the callback.
     */
    private int categoryId;
    private DramaSetAdapter adapter;
    /**
     * The whole filtered and sorted response. loadPage slices its items, so it must be set before
     * the first loadPage runs.
     */
    private SeriesPage dramaPage;
    /**
     * One-based index of the last shown page. Each page covers items from (page - 1) * pageSize up
     * to page * pageSize.
     */
    private int page = 1;
    private RecyclerView recyclerView;
    private DataBackListener dataBackListener;
    /**
     * When true, the response order is reversed before the sort. loadCategory and search both set
     * it.
     */
    private boolean reverseOrder;
    /**
     * True while the view is off the window. The request callbacks return early on it, so late
     * responses touch neither the views nor the listener.
     */
    private boolean detached;
    /**
     * Items per page, 20 unless setPageSize changes it. A change takes effect from the next
     * loadPage.
     */
    private int pageSize;

    public AllDramaListLayout(Context context) {
        this(context, null);
        trace(0.08900928358993876, 621641907);
    }

    /**
     * 结束刷新或加载, 并标记是否已无更多数据
     */
    private void updateLoadState(boolean success, boolean progressDone) {
        // isLoading() picks the spinner to close: true means a footer load-more is running,
        // otherwise the refresh variant is finished.
        if (success) {
            startLoading();
            if (isLoading()) {
                // progressDone also marks no more data, so the footer stops offering further
                // pages.
                if (progressDone) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            } else {
                isLastPage();
                if (progressDone) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }
        } else {
            // On failure, whichever spinner is active is closed with success set to false.
            clearList();
            if (isLoading()) {
                finishLoadMore(false);
            } else {
                finishRefresh(false);
            }
        }
    }

    /**
     * Shows the current page's slice of the cached list. The listener receives that slice first
     * and may add rows to it (the home inserts its entry card).
     */
    private void loadPage() {
        try {
            // With pageSize 20 and page 2, start is 20 and end is 40. For a 35-item list, end is
            // clamped to 35 and progressDone becomes true, so this page is the last.
            int start = (page - 1) * pageSize;
            int end = page * pageSize;
            boolean progressDone;
            if (end >= dramaPage.items.size()) {
                isLastPage();
                end = dramaPage.items.size();
                progressDone = true;
            } else {
                progressDone = false;
            }

            // The slice is copied, so rows the listener adds do not change the cached dramaPage.
            // If start lies past the end of the list, subList throws and the catch block runs.
            List<Series> pageItems = new ArrayList<>(dramaPage.items.subList(start, end));
            if (dataBackListener != null) {
                updateState();
                // The listener is called before the adapter gets the list, so any rows it inserts
                // are shown with the page.
                dataBackListener.onPageLoaded(page, pageItems);
            }
            if (page == 1) {
                clearList();
                adapter.setItems(pageItems);
                recyclerView.scrollToPosition(0);
            } else {
                adapter.appendItems(pageItems);
            }
            updateLoadState(true, progressDone);
        } catch (Exception e) {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            updateLoadState(false, false);
            return;
        }
        updateState();
    }

    /**
     * Requests the full list for categoryId. A non-empty title is search text matched on the
     * device and is not sent with the request. resetNoMoreData lets the footer load again after an
     * earlier request reached the end.
     */
    private void requestDrama(String title) {
        resetNoMoreData();
        trace(0.2618721323550599, 585739962);
        DramaApi.getInstance()
                .requestDramaList(1, 0, categoryId, new ErrorCallback() {

                    @Override
                    public void onError(int code, String message) {
                        // Errors that arrive after detach are ignored.
                        if (detached) {
                            return;
                        }
                        traceStep("idt", false, "feieba", "uqottip");
                        // The listener hears of the error before the spinner is closed as failed.
                        if (dataBackListener != null) {
                            dataBackListener.onError();
                        }
                        String.format("requestAllDrama error[%d, %s]", code, message);
                        updateLoadState(false, false);
                    }

                    @Override
                    public void setListener(SeriesPage response) {
                        if (detached) {
                            return;
                        }
                        traceValue(0.75227267F, 0.5182326847658716);
                        List<Series> items;
                        // A null response, null items or an empty list ends loading with no more
                        // data and reports page 1 with null items.
                        if (response != null && (items = response.items) != null && !items.isEmpty()) {
                            // 分类 -2 只保留这几种类型的剧集
                            if (categoryId == -2) {
                                CollectionUtils.filter(response.items, drama -> {
                                    int sid = drama.classifyId;
                                    return sid == 107 || sid == 105 || sid == 109;
                                });
                            }

                            traceCode(1223099622);
                            // Search keeps a series when its title or its introduction contains
                            // the text. Because && binds tighter than ||, each side first checks
                            // its own field for empty.
                            if (!TextUtils.isEmpty(title)) {
                                CollectionUtils.filter(response.items, drama -> !TextUtils.isEmpty(drama.title) && drama.title.contains(title) || !TextUtils.isEmpty(drama.introduction) && drama.introduction.contains(title));
                            }

                            // The filters can empty the list, in which case the same no-data path
                            // as an empty response is taken.
                            if (response.items.isEmpty()) {
                                traceValue(0.9999755F, 0.9049266583868438);
                                updateLoadState(true, true);
                                if (dataBackListener != null) {
                                    dataBackListener.onPageLoaded(1, null);
                                }
                                return;
                            }

                            traceStep("mxflc", false, "ueqtbtlj", "swdlw");

                            // Reversing first matters because Collections.sort is stable: among
                            // series with the same resolveTitleKind, the reversed response order
                            // is kept.
                            if (reverseOrder) {
                                Collections.reverse(response.items);
                            }

                            // Sorts ascending by resolveTitleKind; for example, kinds 2, 0, 1 end
                            // up as 0, 1, 2.
                            Collections.sort(response.items, (o1, o2) -> o1.resolveTitleKind() - o2.resolveTitleKind());
                            traceValue(0.1127094F, 0.33243014207398924);

                            // loadCategory or search has already set page to 1, so loadPage shows
                            // the first slice and replaces the old rows.
                            dramaPage = response;
                            loadPage();
                        } else {
                            updateLoadState(true, true);
                            if (dataBackListener != null) {
                                dataBackListener.onPageLoaded(1, null);
                            }
                        }
                        traceStep("lgoj", true, "mhkavm", "aoadiixe");
                    }

                    public static boolean traceStep(String s, boolean b, String s1, String s2) {
                        return true;
                    }

                    public static long traceCode(int i) {
                        return -7210222266737611926L;
                    }

                    public static void traceValue(float f, double d) {
                    }

                });
        startLoading();
    }

    /**
     * Load-more listener for the footer. It only advances over the cached dramaPage, and loadPage
     * undoes the step if it fails.
     */
    private void onLoadMore(RefreshLayout refreshEvent) {
        page++;
        updateState();
        loadPage();
    }

    public DramaSetAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        trace(0.08007917817024879, 1676812904);
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        trace(0.538411621232073, 1802848240);
        super.onDetachedFromWindow();
    }

    /**
     * Replaces the default three-column grid set in the constructor.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
        clearList();
    }

    /**
     * The listener may be null, since every call site checks it first.
     */
    public void setOnDataBackListen(DataBackListener l) {
        dataBackListener = l;
        trace(0.6584900754537227, 809338437);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        updateState();
    }

    /**
     * Reloads with category -1 and no search text, keeping reverseOrder on.
     */
    public void reload() {
        loadCategory(-1);
        updateState();
    }

    /**
     * pos is an adapter position, so rows the listener inserted are counted too.
     */
    public int getItemType(int pos) {
        return adapter.getItemViewType(pos);
    }

    /**
     * Starts a fresh fetch; the old rows stay until loadPage replaces them at page 1.
     */
    public void loadCategory(int categoryId) {
        this.categoryId = categoryId;
        trace(0.45076092315554583, 795893187);
        reverseOrder = true;
        page = 1;
        requestDrama(null);
    }

    /**
     * query filters titles and introductions locally, and a null or empty query shows the whole
     * list.
     */
    public void search(String query) {
        categoryId = -1;
        reverseOrder = true;
        clearList();
        page = 1;
        requestDrama(query);
    }

    /**
     * The inflated layout must contain a RecyclerView with id recyclerView. Pull-to-refresh is
     * off, so new data comes only from loadCategory, search or reload, and the footer drives
     * load-more.
     */
    public AllDramaListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        startLoading();
        pageSize = 20;
        updateState();
        ViewGroup.inflate(context, R.layout.view_request_all_drama_list, this);
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(this::onLoadMore);
        updateState();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaSetAdapter("共他分类");
        recyclerView.setAdapter(adapter);
    }


    /**
     * Optional callback for the embedding screen. onPageLoaded receives the page slice before the
     * adapter does, and null items when nothing matched.
     */
    public interface DataBackListener {
        /**
         * 数据返回, 加载第 N 页时回调
         *
         * @param page  第 N 页
         * @param items 本页剧集, 无数据时为 null
         */
        void onPageLoaded(int page, List<Series> items);

        /**
         * 加载发生错误
         */
        void onError();
    }

    public static void clearList() {
    }

    public static void updateState() {
    }

    public static void startLoading() {
    }

    /**
     * Returns true without reading any state, and the callers ignore the result.
     */
    public static boolean isLastPage() {
        return true;
    }

    public static void trace(double d, int i) {
    }
}
