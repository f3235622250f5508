/*
 * Runs a drama search screen where the query, whether typed or taken from a hint, is sent in one
 * request. The whole result list is kept in searchResults, and pages of pageSize items are cut
 * from it locally each time the footer asks for more. When a search yields nothing, the list shows
 * an empty marker and a recommendation title, and load-more switches from searchNextPage to
 * nextPage, which fetches recommendations paged by the server. Both paths share the page field, so
 * each switch resets it to 1. The searching flag blocks overlapping searches and makes
 * recommendation responses that arrive late drop themselves.
 */
package app.drama.video.module.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvovia.huanhuanwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.drama.video.module.widget.HotSearchView;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import app.context.AdSdkManager;
import app.context.NetworkService;

import app.helpers.RequestBuilder;

import annotation.NullableAnnotation;

import response.DramaListResponse;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity2 {
    // 来源类型
    private int source = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
    // 热门搜索
    private HotSearchView hotSearchView;
    // 刷新布局
    private SmartRefreshLayout refreshLayout;
    // 正在搜索
    private boolean searching;
    // 当前页号
    private int page = 1;
    // 搜索结果
    private SearchResultAdapter adapter;
    // 每页显示的个数
    private int pageSize = 12;
    // 搜索结果
    private List<DramaItem> searchResults = new ArrayList<>();
    // 搜索输入框
    private EditText searchInput;
    // 提示词语
    private DramaItem hintDrama;
    // 清除按钮
    private ImageView clearButton;

    /**
     * 打开搜索页
     */
    public static void startFromSource(Context context, DramaSourceTypes.SourceTypeEnum sourceType) {
        // Passing null means no hint drama is attached, so loadDefaultHint asks the server for a
        // random one instead.
        start(context, sourceType, null);
    }

    /**
     * 打开搜索页，可带默认提示
     */
    public static void start(Context context, DramaSourceTypes.SourceTypeEnum sourceType, DramaItem drama) {
        Intent intent = new Intent(context, DramaSearchActivity.class);
        intent.putExtra("source", sourceType.getType());
        if (drama != null) {
            // Read back in loadDefaultHint through getSerializableExtra under the same "search"
            // key.
            intent.putExtra("search", drama);
        }
        context.startActivity(intent);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        // 源
        if (getIntent() != null) {
            // Falls back to the field's default source type when the extra is absent.
            source = getIntent().getIntExtra("source", source);
        }
        // 热门搜索控件
        hotSearchView = findViewById(R.id.view_hot_search);
        // The hot-search view receives the same source id that every request below sends.
        hotSearchView.setSourceId(source);

        // 初始化搜索相关控件
        initSearchViews();

        // 搜索返回
        View btn_search_back = findViewById(cn.widget.sdk.R.id.iv_page_back);
        // The back button and the system back key share one path through onBackPressed.
        QfqFunctionUtil.setClickEvent(btn_search_back, () -> goBack());

        // 做个小小的额定统计
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_search_v2;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * 初始化搜索相关控件
     */
    private void initSearchViews() {
        // 搜索输入框
        searchInput = findViewById(R.id.et_drama_search);
        // 清除图标
        clearButton = findViewById(cn.app_dialer.library.R.id.btn_clear);
        searchInput.setOnEditorActionListener(this::onSearchAction);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            // INVISIBLE rather than GONE keeps the clear icon's space, so the input field does not
            // shift as text appears or disappears.
            @Override
            public void afterTextChanged(Editable s) {
                // 根据输入内容切换清除按钮
                clearButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        // 搜索按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> doSearch());
        // Setting empty text fires the watcher above, which hides the clear icon again.
        QfqFunctionUtil.setClickEvent(clearButton, () -> clearSearchText());

        // 提示元素
        loadDefaultHint();
        // 初始刷新器
        initRecycler();
    }

    /**
     * 搜索 Action
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false lets other actions keep
        // their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is hidden after the search starts so that the result grid is visible.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    /**
     * 初始化刷新器
     */
    private void initRecycler() {
        // 刷新
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so only the footer's load-more gesture triggers paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivity.get()));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(weakActivity.get(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The empty marker (-1) and the recommendation title (1) span all 3 columns, while
                // each drama cell takes 1, giving three dramas per row.
                int type = adapter.getItemViewType(position);
                if (type == -1 || type == 1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new SearchResultAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 推荐列表下一页
     */
    private void nextPage(RefreshLayout refreshEvent) {
        // Pre-increments the shared page field, so the first load-more after recommendations start
        // at page 1 requests page 2.
        loadChoiceness(++page);
    }

    /**
     * 搜索结果下一页
     */
    private void searchNextPage(RefreshLayout refreshEvent) {
        // For example, page 1 moves to 2, and loadPageAt then slices items 12 to 24 from the
        // stored results.
        loadPageAt(++page);
    }

    /**
     * 清除内容
     */
    private void clearSearchText() {
        // 清除输入内容
        searchInput.setText("");
    }

    /**
     * 请求默认的搜索
     */
    private void loadDefaultHint() {
        // 默认提示词
        hintDrama = getIntent() != null ? (DramaItem) getIntent().getSerializableExtra("search") : null;
        if (hintDrama != null) {
            // This hint title becomes the search term in doSearch when the input is left blank.
            searchInput.setHint(hintDrama.title);
        } else {
            // 随机取一个作为默认值
            RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/random-ellatia-query")
                    .addParam("source", source)
                    .addParam("type", 2).addParam("ps", 1)
                    .send(new NetworkService.ResponseCallback<DramaListResponse>() {
                        @Override
                        public Class<DramaListResponse> getClazz() {
                            return DramaListResponse.class;
                        }
                        @Override
                        public void onSuccess(DramaListResponse responseBean) {
                            // 在 Activity 销毁之后不要处理调用回调
                            if (isFinishingOrDestroyed()) {
                                return;
                            }
                            // 请求成功
                            if (responseBean != null && responseBean.dramas != null && responseBean.dramas.size() > 0) {
                                hintDrama = responseBean.dramas.get(0);
                                searchInput.setHint(hintDrama.title);
                            }
                        }
                    });
        }
    }

    /**
     * 推荐列表请求
     */
    private void loadChoiceness(int page) {
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/choiceness")
                .addParam("source", source)
                .addParam("pn", page).addParam("ps", pageSize)
                .send(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                    @Override
                    public void onSuccess(DramaListResponse responseBean) {
                        // 在 Activity 销毁、正在搜索或已有搜索结果时不处理
                        if (isFinishingOrDestroyed() || searching || searchResults.size() > 0) {
                            return;
                        }
                        // 请求成功
                        if (responseBean == null || responseBean.dramas == null || responseBean.dramas.isEmpty()) {
                            updateLoadState(true, true);
                            // 显示空结果
                            adapter.addData(() -> SearchResultAdapter.TYPE_SEARCH_EMPTY);
                            return;
                        }
                        // 正常显示
                        adapter.addData(responseBean.dramas);
                        // Clicks on recommended dramas are tagged with this keyword instead of the
                        // plain search one.
                        adapter.setKeyword("搜索-推荐");
                        // 不足一页则没有更多
                        updateLoadState(true, responseBean.dramas.size() < pageSize);
                    }
                    @Override
                    public void onError(String s) {
                        if (isFinishingOrDestroyed() || searching || searchResults.size() > 0) {
                            return;
                        }
                        // 更新加载状态
                        updateLoadState(false, false);
                        // 回退页号
                        DramaSearchActivity.this.page--;
                    }
                });
    }

    /**
     * 执行搜索
     */
    private void doSearch() {
        // Ignores repeat taps while a request is pending; searching is cleared in onFinish or when
        // the empty-input check returns early.
        if (searching) {
            return;
        }
        // 搜索中
        searching = true;
        // 隐藏热门搜索
        if (hotSearchView.getVisibility() == View.VISIBLE) {
            hotSearchView.setVisibility(View.GONE);
        }

        // 整个搜索词语
        String content = searchInput.getText().toString();
        // Whitespace-only input counts as empty and falls back to the hint drama's title.
        if (TextUtils.isEmpty(content) || content.trim().length() == 0) {
            // 如果当前为空，则搜索默认关键词
            if (hintDrama == null) {
                ToastUtils.showShort("请输入搜索内容");
                searching = false;
                return;
            }
            content = hintDrama.title;
        }

        // 做个小小的额定统计
        QfqStatistics.create("navigation_function").params("function_desc", "search").send();
        // 加载更多时翻搜索结果页
        refreshLayout.setOnLoadMoreListener(this::searchNextPage);
        // 第一页
        page = 1;
        // 启动接口
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/to-search")
                .addParam("source", String.valueOf(source))
                .addParam("title", content)
                .send(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                    @Override
                    public void onSuccess(DramaListResponse responseBean) {
                        // 在 Activity 销毁之后不要处理调用回调
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        // 请求成功
                        searchResults.clear();
                        if (responseBean != null && responseBean.dramas != null && !responseBean.dramas.isEmpty()) {
                            searchResults.addAll(responseBean.dramas);
                        }
                    }
                    @Override
                    public void onFinish(boolean success) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        // 搜索结束
                        searching = false;
                        // A failed request is treated like an empty result, which makes loadPageAt
                        // show recommendations.
                        if (!success) {
                            searchResults.clear();
                        }
                        // 加载当前页结果
                        page = 1;
                        // Runs after both success and failure, so the list is always rebuilt from
                        // searchResults.
                        loadPageAt(page);
                    }
                });
    }

    /**
     * 分页显示搜索结果
     */
    private void loadPageAt(int page) {
        // Pages are cut from the stored list. With pageSize 12 and 30 results, page 3 gives
        // lastRange 36, capped to 30, and firstRange 24, so items 24 to 30 are shown.
        int lastRange = (page * pageSize);
        int firstRange = lastRange - pageSize;
        if (lastRange > searchResults.size()) {
            lastRange = searchResults.size();
        }
        if (page == 1) {
            if (searchResults.size() == 0) {
                // 没有搜索结果，改为显示推荐
                List<MultiItemEntity> emptySearchSet = CollectionUtils.newArrayList(
                        () -> SearchResultAdapter.TYPE_SEARCH_EMPTY,
                        () -> SearchResultAdapter.TYPE_RECOMMEND_TITLE
                );
                // Replaces any earlier list with the empty marker and the recommendation title
                // before recommendations are appended below them.
                adapter.setList(emptySearchSet);
                // 加载更多时加载推荐
                refreshLayout.setOnLoadMoreListener(this::nextPage);
                // Resets the shared counter, because nextPage increments the same field that
                // search paging used.
                this.page = 1;
                // 加载推荐
                loadChoiceness(this.page);
                return;
            }
            // The first page replaces the list through setList; later pages append through addData.
            adapter.setList(searchResults.subList(firstRange, lastRange));
            // Drama clicks from this list are tagged with the plain search keyword.
            adapter.setKeyword("搜索");
        } else {
            adapter.addData(searchResults.subList(firstRange, lastRange));
        }
        // With 30 results, page 2 ends at 24, so more remain; page 3 ends at 30 and stops paging.
        boolean noMore = (lastRange >= searchResults.size());
        updateLoadState(true, noMore);
    }

    /**
     * 更新加载状态
     */
    private void updateLoadState(boolean success, boolean noMore) {
        // isLoading() selects which pair of layout calls is used. On success, noMore picks between the two
        // calls of that pair; on failure, false is passed to the chosen call.
        if (success) {
            // isLoading is true while a load-more started from the footer is in progress.
            if (refreshLayout.isLoading()) {
                if (noMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (noMore) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        } else {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    /**
     * BACK 事件
     */
    private void goBack() {
        // Delegates to the activity's standard back handling, which finishes the screen unless it
        // is overridden.
        onBackPressed();
    }
}
