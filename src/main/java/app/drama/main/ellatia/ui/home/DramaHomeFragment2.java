/*
 * Abstract home screen with a three-column grid of dramas from the server, pull-to-refresh,
 * load-more, and history widgets scoped by the subclass's getSourceType. If the arguments carry
 * drama ids, one ellatia/ellatia-query request returns them and paging is closed at once.
 * Otherwise ellatia/choiceness is paged pageSize items at a time. onRefresh and onLoadMore both go
 * through requestPage, whose callback updates pageIndex, replaces or appends adapter data, and
 * finishes whichever of refresh or load-more is running. An empty first page shows as one
 * full-width placeholder item of type -1.
 */
package app.drama.main.ellatia.ui.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.huanhuanwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.drama.video.module.widget.DramaHistoryView;
import app.drama.video.module.widget.LatestDramaHistoryView;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.main.ellatia.ui.recommend.DramaRecommendAdapter;
import app.drama.main.module.ui.follow.DramaFollowListActivity;

import java.util.ArrayList;

import app.client.core.ui.base.BaseFragment;

import app.context.AdSdkManager;
import app.context.NetworkService;

import app.helpers.RequestBuilder;

import app.ellatia.EllatiaRepository;

import task.RequestTask;

import annotation.NonNull2;

import response.DramaListResponse;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaHomeFragment2 extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private DramaRecommendAdapter adapter;
    private RequestTask requestTask;

    /**
     * Pages are 1-based: a successful page-1 response sets 1.
     */
    private int pageIndex = 0;
    /**
     * Sent as ps and also compared with the returned count: a page with fewer than 12 items means
     * no more data.
     */
    private int pageSize = 12;
    private DramaHistoryView historyView;

    /**
     * Subclasses choose the source, which scopes the history view, the follow list, the
     * latest-history view and the request's source param.
     */
    public abstract DramaSourceTypes.SourceTypeEnum getSourceType();
    /**
     * Set in onCreateView and never null after it; when non-empty, requestPage switches to the
     * one-shot id query.
     */
    private String dramaIds;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_4_verify;
    }


//////////////////////////////////////////////////////////////////////////////////////////////////
//                 生命周期方法
//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The "" default covers a missing key; newInstance only stores non-empty, trimmed ids.
        dramaIds = getArguments() != null ? getArguments().getString("dramaIds", "").trim() : "";

        initHistoryView();
        // initRecyclerView ends with autoRefresh, so the first page request starts here, after
        // dramaIds is already read.
        initRecyclerView();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> {
            openSourceList();
        });
    }

    @Override
    public void onDestroyView() {
        if (requestTask != null) {
            // Stops a pending request when the view goes away; the callbacks also check
            // isFragmentDestory for responses that arrive late.
            requestTask.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean firstTime) {
        super.onFragmentVisible(firstTime);

        if (visible) {
            if(EllatiaRepository.getInstance().getHasPending()) {
                // showHistory clears the pending flag, so the latest history view is shown once
                // per pending mark.
                LatestDramaHistoryView v = (LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history);
                // The source type limits the history shown to this fragment's source.
                v.showHistory(getSourceType().getType());
            }
        }
    }

//////////////////////////////////////////////////////////////////////////////////////////////////
//                 在下面编写内部方法，尽量是private
//////////////////////////////////////////////////////////////////////////////////////////////////

    private void initHistoryView() {
        historyView = (DramaHistoryView) findViewById(R.id.view_history);
        // Posted so setSourceType runs after the view is attached, not while the layout is still
        // being built.
        historyView.post(()->{
            loadHistory();
        });
        // Ties the history view to the view lifecycle instead of the fragment's, so it stops with
        // the view.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void loadHistory() {
        historyView.setSourceType(getSourceType());
    }

    private void openSourceList() {
        DramaFollowListActivity.start(getActivity(), getSourceType().getType());
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        int b = SizeUtils.dp2px(20); // 底部20
        int t = SizeUtils.dp2px(8); // 间距8

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type -1 is the empty-page placeholder added in onSuccess; it takes all 3
                // columns, and each drama takes 1.
                if(adapter.getItemViewType(position) == -1) {
                    return 3; // 占满一行
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNull2 Rect outRect, @NonNull @NonNull2 View view, @NonNull @NonNull2 RecyclerView parent, @NonNull @NonNull2 RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // Columns 1 and 2 get a left gap and column 0 gets none, e.g. pos 4 → 4 % 3 = 1 →
                // left t, pos 3 → 0.
                int left = (pos % 3 != 0) ? t : 0;
                // Only the first row (positions 0 to 2) gets a top gap, and every item gets the
                // 20dp bottom gap.
                int top = (pos < 3) ? t : 0;
                int right = 0;
                int bottom = b;
                outRect.set(left, top, right, bottom);
            }
        });

        adapter = new DramaRecommendAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(layout -> {
            onRefresh(layout);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            onLoadMore(layout);
        });
        // Triggers onRefresh programmatically, which requests page 1 for the first load.
        refreshLayout.autoRefresh();
    }


//////////////////////////////////////////事件/////////////////////////////////////////////

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout layout) {
        // Always page 1; pageIndex is reset to 1 only once the response succeeds.
        requestPage(1);
    }

    /**
     * 刷新
     */
    private void applyRefreshState(boolean success, boolean noMoreData) {
        // Uses isLoading to decide whether the running operation is a load-more or a refresh, and
        // finishes that one.
        if (success) {
            if (refreshLayout.isLoading()) {
                if (noMoreData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (noMoreData) {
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
     * 加载更多
     */
    private void onLoadMore(RefreshLayout layout) {
        // Increments before the request, e.g. 1 → 2 for the second page; onError undoes this if
        // the load fails.
        pageIndex++;
        requestPage(pageIndex);
    }

    /**
     * 请求剧集
     */
    private void requestPage(int page) {
        // Chooses between the fixed id list and the paged choiceness list.
        boolean useIds = !TextUtils.isEmpty(dramaIds);
        RequestBuilder rb;
        if(useIds) {
            // No ps or pn is sent here, so the whole result arrives in one response.
            rb = RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(),"ellatia/ellatia-query")
                    .addParam("compilationsIds", dramaIds)
            ;
        } else {
            rb = RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/choiceness")
                    .addParam("classifyId", "-1")
                    .addParam("source", getSourceType().getTypeStr())
                    .addParam("ps", pageSize)
                    .addParam("pn", page);
        }
        // The adapter is given a source label that depends on which query is used.
        adapter.setSource(useIds ? "审核首页-指定短剧" : "审核首页-精选");
        rb.send(new NetworkService.ResponseCallback<DramaListResponse>() {
            @Override
            public void onSuccess(DramaListResponse result) {
                // The response can arrive after the view is destroyed, and the views must not be
                // touched then.
                if (isFragmentDestory()) {
                    return;
                }
                // A null response and an empty list are both treated as empty.
                boolean isEmpty = result == null || CollectionUtils.isEmpty(result.dramas);
                if (page == 1) {
                    // Resets paging after a refresh, so the next load-more asks for page 2.
                    pageIndex = 1;
                }

                if(!isEmpty) {
                    if (page == 1) {
                        adapter.setData(result.dramas);
                    } else {
                        // Later pages are appended after the rows already shown.
                        adapter.addData(result.dramas);
                    }
                } else {
                    // An empty later page keeps the rows already shown; only the no-more-data flag
                    // changes.
                    if (page == 1) {
                        // The placeholder returns type -1, which getSpanSize widens to a full row.
                        adapter.setData(new ArrayList<MultiItemEntity>() {{
                            add(new MultiItemEntity() {
                                @Override
                                public int getItemType() {
                                    return -1;
                                }
                            });
                        }});
                    }
                }

                if (useIds) {
                    // The id query is a single request, so load-more is closed right away.
                    applyRefreshState(true, true);
                } else {
                    // e.g. with pageSize 12, 7 items closes paging and 12 allows another load;
                    // isEmpty is checked first, so a null result is never dereferenced.
                    applyRefreshState(true, isEmpty || result.dramas.size() < pageSize);
                }
            }

            @Override
            public void onError(String message) {
                if (isFragmentDestory()) {
                    return;
                }
                // Rolls back the increment from onLoadMore. A failed refresh keeps the current page.
                if (refreshLayout.isLoading()) {
                    // refreshLayout is checked for loading before applyRefreshState finishes it.
                    pageIndex--;
                }
                applyRefreshState(false, false);
            }

            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }
        });
    }

}
