/*
 * Base screen for a paged, pull-to-refresh list of new dramas fetched from the server. initViews
 * reads the source type from the intent. It then has the subclass build the adapter before the
 * recycler view is wired to it, and sets up the refresh layout last, whose autoRefresh starts the
 * first load. Refresh resets to page 1 and load-more advances pageIndex; both call loadPage.
 * loadPage's callback replaces the list for page 1, appends for later pages, and on failure steps
 * pageIndex back. Subclasses supply the adapter and layout manager and may hook onDataReceived and
 * onDataApplied.
 */
package com.video.app.drama.ui.newdrama;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.context.AdSdkManager;
import app.context.NetworkService;

import app.helpers.RequestBuilder;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;
import app.drama.core.widget.refresh.layout.DramaRefreshLayout;

import java.util.Collections;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import annotations.NullableAnnotation;

import response.DramaListResponse;

import u3bbe.u6c6_2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;

/**
 * @Description: 新剧
 */
public abstract class BaseNewDramaActivity extends BaseActivity2 {
    private DramaRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Assigned by initAdapter; it must be non-null before initRecyclerView runs and before any
     * load result arrives.
     */
    public BaseMultiItemQuickAdapter<u6c6_2, BaseViewHolder> adapter;
    public int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
    /**
     * One-based page number sent as pn; the field tracks the last page requested.
     */
    public int pageIndex = 1;
    /**
     * Sent as ps; a page shorter than this counts as the last one when the loading state is set.
     */
    public int pageSize = 12;

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_hot_new_v2;
    }

    public abstract void initAdapter();
    public abstract RecyclerView.LayoutManager createLayoutManager();
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this.weakActivity.get(), true);
        if(this.getIntent() != null){
            // Keeps the DRAMA_DEFAULT type when the "source" extra is missing.
            this.sourceType = this.getIntent().getIntExtra("source", sourceType);
        }
        // Order matters: initRecyclerView attaches the adapter, so initAdapter must run first.
        // Refresh setup comes last because autoRefresh starts a request that uses both.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();
        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
    }

    private void initRefreshLayout() {
        this.refreshLayout = this.findViewById(R.id.refreshLayout);
        this.refreshLayout.setRefreshHeader(new ClassicsHeader(this.weakActivity.get()));
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(this.weakActivity.get()));
        this.refreshLayout.setOnRefreshListener(this::onRefresh);
        this.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Fires onRefresh, so the first page loads without a user gesture.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout event) {
        this.pageIndex = 1;
        loadPage(pageIndex);
    }

    private void loadPage(int pageIndex){
        // Posts to the ellatia/choiceness path on the shared service's base URL with a fixed
        // classifyId of -2.
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", sourceType)
                .addParam("ps", pageSize)
                .addParam("pn", pageIndex)
                .send(new NetworkService.ResponseCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onError(String error) {
                        // Drops results that arrive after the activity is finishing or destroyed,
                        // so no views are touched.
                        if(BaseNewDramaActivity.this.isFinishingOrDestroyed()){
                            return;
                        }
                        // Undoes the increment made by onLoadMore, so the next load-more asks for
                        // the same page again.
                        BaseNewDramaActivity.this.pageIndex--;
                        refreshLayout.setLoadingState(false, false);
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if(BaseNewDramaActivity.this.isFinishingOrDestroyed()){
                            return;
                        }
                        if(response != null && CollectionUtils.isNotEmpty(response.list)){
                            onDataReceived(response.list);
                            // This is the loadPage parameter captured by the callback, not the
                            // field, so it reflects the page this request was made for.
                            if(pageIndex == 1){
                                adapter.setList(response.list);
                            }
                            else {
                                adapter.addData(response.list);
                            }
                            onDataApplied(response.list);
                        }
                        else {
                            // An empty later page leaves the current list as it is.
                            if(pageIndex == 1){
                                // placeholder item shown as the empty view (item type -1)
                                adapter.setList(Collections.singletonList((u6c6_2) () -> -1));
                            }
                        }
                        // The second argument is true when the response or its list is null or
                        // empty, or shorter than pageSize. With pageSize 12, a page of 7 items
                        // gives true and a page of 12 gives false.
                        refreshLayout.setLoadingState(true, response == null || CollectionUtils.isEmpty(response.list) || response.list.size() < pageSize);
                    }
                });
    }
    /**
     * Called with the new page before it reaches the adapter, while onDataApplied runs after; both
     * do nothing by default.
     */
    public void onDataReceived(List<DramaItem> dramaItems){}
    public void onDataApplied(List<DramaItem> dramaItems){}

    private void onLoadMore(RefreshLayout event) {
        // Advances before the request is sent, and onError rolls it back.
        this.pageIndex++;
        loadPage(pageIndex);
    }
    public void initRecyclerView(){
        this.recyclerView = this.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(createLayoutManager());
        this.recyclerView.setAdapter(adapter);
    }
}
