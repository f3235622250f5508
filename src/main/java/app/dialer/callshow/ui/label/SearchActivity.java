/*
 * Runs a paged search of call shows and shows the hits in a two-column grid, or a header plus
 * label list when the first page comes back empty. The keyword comes from the launching intent or
 * from the input field. search() stores it and starts a pull-to-refresh; onRefresh resets page to
 * 1, while onLoadMore raises page first, and both then call loadData. page, keyword, resultItems
 * and cachedItems are shared by these callbacks. The shows loaded so far are published to
 * DataStore under SEARCH_DATA until onDestroy removes them.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.data.bean.SearchResultData;
import app.core.data.bean.ShowBean;
import app.dialer.library.bean.LabelGroupHeader;
import app.dialer.feature.callshow.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import app.ringtone.DataStore;

import InputFilters.MaxLengthFilter;

import app.dialer2.ResultCallback;
import app.dialer2.ShowRepository;

import annotation.NonNull2;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {

    private RecyclerView resultList;

    private SmartRefreshLayout refreshLayout;

    private ImageView backButton;

    private TextView searchButton;

    private EditText searchInput;

    private DialerShowMultiAdapter adapter;

    private String keyword;

    /**
     * List handed to the adapter at construction; holds the header and labels in the empty case,
     * otherwise shows appended page by page.
     */
    private List resultItems;

    /**
     * 1-based page to request next; onLoadMore raises it before loading and a failed load lowers
     * it again.
     */
    private int page = 1;

    /**
     * Every show loaded since the last first page, in order; this is the list object stored in
     * DataStore.
     */
    private List<ShowBean> cachedItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    @Override
    public void onDestroy() {
        // Empties the stored list before removing the DataStore entry, so anything still holding
        // that list sees no results once the screen closes.
        if (cachedItems != null) {
            cachedItems.clear();
        }
        DataStore.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: views must be found before the grid is built on resultList, listeners
        // need those views, and the first load runs last with the intent keyword and page 1.
        initViews();
        initResultList();
        initListeners();
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull @NonNull2 RefreshLayout refreshEvent) {
        // Advance before loading; the error callback undoes this if the request fails.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull @NonNull2 RefreshLayout refreshEvent) {
        // Restarting at page 1 makes onSuccess replace the list instead of appending to it.
        page = 1;
        RecyclerView view = resultList;
        if (view != null) {
            view.smoothScrollToPosition(0);
        }
        loadData();
    }

    private void initViews() {
        resultList = findViewById(R.id.rv_search_result);
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
        // Load-more then starts only from an explicit pull, not when the list reaches its end.
        refreshLayout.setEnableAutoLoadMore(false);

        if (getIntent() != null) {
            keyword = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }
        // A missing or empty extra leaves the input blank, but the first load still runs with that
        // keyword.
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            searchInput.setText(keyword);
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        QfqFunctionUtil.setClickEvent(searchButton, this::performSearch);
        searchInput.setFilters(new InputFilter[] { new MaxLengthFilter(20, this) });

        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handles the Enter key (code 66) on key down (action 0): a non-blank trimmed
                // query starts a search and consumes the event, while a blank one shows a hint and
                // returns false so the key is not consumed.
                if (keyCode == 66 && event.getAction() == 0) {
                    String string = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(string)) {
                        search(string);
                        return true;
                    }
                    ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void search(String str) {
        keyword = str;
        // Re-enables both gestures, since an empty first page turns them off; autoRefresh then
        // drives onRefresh, which resets the page and loads.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    private void closeActivity() {
        finish();
    }

    private void performSearch() {
        String string = searchInput.getText().toString().trim();
        // Same rule as the Enter key: input that is blank after trimming only shows the hint.
        if (!StringUtils.isEmpty(string)) {
            search(string);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    private void initResultList() {
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = resultList.getAdapter().getItemViewType(position);
                // Items of view type 0 take one column; every other type spans the whole row.
                if (itemViewType == 0) {
                    return 1;
                }
                return 2;
            }
        });
        resultList.setLayoutManager(layoutManager);
        // 10dp converted to pixels, used as the gap between cells of the two-column grid.
        int dip2px = QfqDensityUtil.dip2px(getApplicationContext(), 10.0F);
        resultList.addItemDecoration(new GridSpacingDecoration(dip2px, 2, true));
        adapter = new DialerShowMultiAdapter(resultItems);
        resultList.setAdapter(adapter);
    }

    public void loadData() {
        ShowRepository.getInstance().searchShows(keyword, page, new ResultCallback<SearchResultData>() {
            @Override
            public void error() {
                // Undoes the increment from onLoadMore, e.g. a failed page 3 leaves page at 2 so
                // the next pull asks for 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(SearchResultData result) {
                boolean showLabels = false;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (page == 1) {
                    resultItems.clear();
                    // An empty first page shows a header followed by the label list instead of results.
                    if (result != null && (result.getShow() == null || result.getShow().size() == 0)) {
                        cachedItems.clear();
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                        LabelGroupHeader header = new LabelGroupHeader();
                        resultItems.add(header);
                        if (result.getLabellist() != null) {
                            resultItems.addAll(result.getLabellist());
                        }
                        showLabels = true;
                    }
                }
                // The label view returns here, leaving refresh and load-more disabled and the
                // cache empty.
                if (showLabels) {
                    adapter.setList(resultItems);
                    return;
                }
                // A null result counts as having no next page, so load-more is disabled and
                // nothing is added.
                refreshLayout.setEnableLoadMore(result != null && result.isNextPage());
                adapter.setSearchParams(keyword, page, result != null && result.isNextPage());
                if (result != null && result.getShow() != null) {
                    resultItems.addAll(result.getShow());
                    // Page 1 replaces the adapter's data with this page and restarts the cache;
                    // later pages append to both.
                    if (page == 1) {
                        cachedItems.clear();
                        adapter.setList(result.getShow());
                    } else {
                        adapter.addData(result.getShow());
                    }
                    cachedItems.addAll(result.getShow());
                    // The same list object is stored again after each page, so the DataStore entry
                    // holds every show loaded so far.
                    DataStore.getInstance().put("SEARCH_DATA", cachedItems);
                }
            }
        });
    }
}
