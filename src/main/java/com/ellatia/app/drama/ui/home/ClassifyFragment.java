/*
 * Shows one category's drama list in pages of 12 and, for category id "-2", plays a video inline
 * in the list. The category id picks the layout: "-2" gets a one-column list with a shared player,
 * "-1" turns on the adapter's tags and binge-watch syncing, and any other id gets a three-column
 * grid. Loading runs refreshData or onLoadMore, then requestPage, whose callback fills the adapter
 * and calls updateListState to close the footer. Scroll and video events drive updateVisibleRange
 * and playVisibleVideo, which share playingIndex and videoContainer to move a single MyVideoView
 * between rows. BingeWatchEvents are stored in bingeWatchStates and written into items when the
 * tab becomes visible.
 */
package com.ellatia.app.drama.ui.home;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.drama.watch.ellatia.model.DramaItem;
import com.zenvovia.player.app.ui.guide.HotDramaGuideActivity;
import com.zenvovia.player.app.ui.guide.RecommendDramaGuideActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.video_player.widget.MyVideoView;

import app.client.core.ui.base.BaseFragment;

import app.context.NetworkService;
import app.context.AdSdkManager;

import app.ellatia.EllatiaRepository;

import app.helpers.RequestBuilder;

import annotation.NonNull2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import response.DramaListResponse;

import video.VideoEvent;

import event.BingeWatchEvent;

public class ClassifyFragment extends BaseFragment {
    private String classifyId;
    private String source;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DramaHomeAdapter adapter;

    /**
     * One-based number of the last page requested; onLoadMore increments it before sending, and
     * onError steps it back.
     */
    private int page;
    private int pageSize = 12;

    private MyVideoView videoView;
    private int firstVisibleIndex;
    private int lastVisibleIndex;
    private int visibleCount;

    /**
     * Pending binge-watch flags keyed by drama id; onBingeWatchEvent fills it and
     * applyBingeWatchState removes each entry once it has been applied.
     */
    private HashMap<String, Boolean> bingeWatchStates = new HashMap<>();

    /**
     * Adapter position of the row that currently holds the player, or -1 when no row does.
     */
    private int playingIndex = -1;
    private FrameLayout videoContainer;

    /**
     * Kept so that onDestroy can unregister the same callback instance.
     */
    private Utils.ActivityLifecycleCallbacks lifecycleCallback;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2_4_tab_fragment;
    }

    private boolean autoPlay = true;

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    /**
     * Both values come back in onCreateView. With no arguments, classifyId stays null, neither
     * special id matches, and the grid layout is used.
     */
    public static ClassifyFragment newInstance(String classifyId, String source) {
        Bundle arguments = new Bundle();
        arguments.putString("classifyId", classifyId);
        arguments.putString("source", source);
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            classifyId = getArguments().getString("classifyId");
            source = getArguments().getString("source");
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so only the load-more footer pages; the first page comes from
        // refreshData at the end of setup.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnLoadMoreListener((RefreshLayout refresh) -> {
            onLoadMore(refresh);
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        final int topSpacing = SizeUtils.dp2px(8);

        if (isNewReleaseClassify()) {
            final int bottomSpacing = SizeUtils.dp2px(15);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull @NonNull2 Rect outRect, @NonNull @NonNull2 View view, @NonNull @NonNull2 RecyclerView parent, @NonNull @NonNull2 RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Only the first row gets top spacing; every row gets 15dp below it.
                    outRect.set(0, position == 0 ? topSpacing : 0, 0, bottomSpacing);
                }
            });

            // The player exists only in this list layout, so videoView stays null for every other
            // category and the video paths return early.
            initVideoPlayer();
        } else {
            final int spanCount = 3;
            final int bottomSpacing = SizeUtils.dp2px(20);
            final int gridSpacing = SizeUtils.dp2px(8);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The placeholder for an empty first page has type -1 and spans all three
                    // columns; every drama cell takes one column.
                    if (adapter.getItemViewType(position) == -1) {
                        return 3;
                    }
                    return 1;
                }
            });

            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull @NonNull2 Rect outRect, @NonNull @NonNull2 View view, @NonNull @NonNull2 RecyclerView parent, @NonNull @NonNull2 RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Cells not in the first column get left spacing, and the first three
                    // positions get top spacing. For example, position 4 gives 4 % 3 = 1, so it
                    // gets an 8dp left offset, no top offset and 20dp below.
                    outRect.set(position % spanCount != 0 ? gridSpacing : 0, position < spanCount ? topSpacing : 0, 0, bottomSpacing);
                }
            });
        }

        recyclerView.setAdapter(adapter = new DramaHomeAdapter());

        if (isFeaturedClassify()) {
            adapter.setShowFollowTag(true);
            adapter.setShowRecommendTag(true);
            adapter.setShowHotTag(true);
        }

        // Chooses the source label handed to the adapter by category: featured, new release or any
        // other.
        String sourceTag = "";
        if (isFeaturedClassify()) {
            sourceTag = "分类-精选";
        } else if (isNewReleaseClassify()) {
            sourceTag = "分类-新剧上线";
        } else {
            sourceTag = "分类-其他";
        }

        adapter.setSource(sourceTag);
        refreshData();

        // Only these two categories react to binge-watch events. The isRegistered check matters
        // because initVideoPlayer has already registered for "-2", and EventBus rejects
        // registering the same subscriber twice.
        if (isNewReleaseClassify() || isFeaturedClassify()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        if (isFeaturedClassify()) {
            // When one of the guide activities closes on the featured tab, pending states are
            // dropped and the list reloads from page 1.
            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallback = new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(@NonNull @NonNull2 Activity activity) {
                    super.onActivityDestroyed(activity);
                    String name = activity.getLocalClassName();
                    boolean isGuideActivity = HotDramaGuideActivity.class.getName().equals(name) || RecommendDramaGuideActivity.class.getName().equals(name);

                    if (isGuideActivity && isFeaturedClassify())  {
                        bingeWatchStates.clear();
                        refreshData();
                    }
                }
            });
        }
    }

    /**
     * Reads the first and last visible positions and releases the player once its row has scrolled
     * fully out of that range. The cast relies on the list using a LinearLayoutManager, which only
     * the "-2" layout sets up.
     */
    private void updateVisibleRange() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();
        lastVisibleIndex = layoutManager.findLastVisibleItemPosition();
        visibleCount = lastVisibleIndex - firstVisibleIndex;

        if (playingIndex != -1 && videoContainer != null) {
            if (playingIndex < firstVisibleIndex || playingIndex > lastVisibleIndex) {
                releaseVideo();
            }
        }
    }

    /**
     * Finds a visible row whose player container is fully on screen and whose first-page source is
     * already cached, then attaches the shared player there. isRefreshRecord is true during
     * scrolling and fetch callbacks, and false on scroll idle or video events.
     */
    private synchronized void playVisibleVideo(boolean isRefreshRecord) {
        if (videoView == null) return;
        if (!CollectionUtils.isNotEmpty(adapter.getData())) return;

        // While scrolling, a search runs only when nothing is playing. When scrolling stops, the
        // current position is always checked again.
        if (isRefreshRecord && playingIndex < 0 || !isRefreshRecord) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();
            if (firstVisibleIndex >= 0) {
                int lastVisibleIndex = layoutManager.findLastVisibleItemPosition();
                boolean playView = true;

                // A search is needed when the playing row is off screen or no container is held.
                // If the container is fully visible, a search runs only when it has no child; if
                // it is partly clipped, the player is released first.
                if (!(playingIndex >= firstVisibleIndex && playingIndex <= lastVisibleIndex)
                        || videoContainer == null) {
                    playView = true;
                } else {
                    if (isContainerFullyVisible()) {
                        playView = videoContainer.getChildCount() <= 0;
                    } else {
                        releaseVideo();
                        playView = true;
                    }
                }

                if (playView) {
                    for (int i = firstVisibleIndex; i <= lastVisibleIndex; i++) {
                        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        // videoContainer is reassigned for each row checked, so after a successful
                        // break it points at the row that started playing.
                        videoContainer = holder == null ? null : (FrameLayout) holder.findView(R.id.fl_video_container);

                        if (videoContainer == null) {
                            continue;
                        }

                        if (isContainerFullyVisible()) {
                            if (i < adapter.getData().size()) {
                                DramaItem item = (DramaItem) adapter.getData().get(i);
                                String source = "";

                                if (playingIndex == i) {
                                    // The row already holding the player is skipped so the same
                                    // source is not attached a second time.
                                    continue;
                                }

                                // An empty cached source means that row's first page has not been
                                // fetched yet, so the search moves on to the next visible row.
                                if (!TextUtils.isEmpty(source = EllatiaRepository.getInstance().getCachedPage(item.compilationsId, 0))) {
                                    playingIndex = i;
                                    videoContainer.addView(videoView);
                                    videoView.setSource(source);

                                    // Starts the player paused while the tab is not visible, so a
                                    // hidden tab does not play sound.
                                    if (!visible) {
                                        videoView.pause();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * getLocalVisibleRect gives the visible part in the view's own coordinates. The container
     * counts as fully visible only when that part starts at 0 and ends at the view's height, so a
     * row clipped at either edge fails.
     */
    private boolean isContainerFullyVisible() {
        Rect rect = new Rect();
        videoContainer.getLocalVisibleRect(rect);

        String msg = String.format("top: %d, bottom: %d, height: %d, diff:%d", rect.top, rect.bottom, videoContainer.getHeight(), rect.bottom - rect.top);

        return rect.top == 0 && rect.bottom == videoContainer.getHeight();
    }

    /**
     * Resetting playingIndex and clearing videoContainer makes the next playVisibleVideo call
     * search again from scratch.
     */
    private void releaseVideo() {
        playingIndex = -1;
        if (videoView != null) {
            videoView.stop();
        }

        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            videoContainer = null;
        }
    }

    private void initVideoPlayer() {
        videoView = new MyVideoView(getActivity());
        // The one player view is moved between row containers and is released in onDestroy, so it
        // is kept alive when it is detached from a row.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.initPlayer();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NonNull2 RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step first drops a player that has left the screen, then fills the
                // gap only if nothing is playing.
                updateVisibleRange();
                playVisibleVideo(true);
            }

            @Override
            public void onScrollStateChanged(@NonNull @NonNull2 RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        playVisibleVideo(false);
                        break;
                }
            }
        });

        if (!EventBus.getDefault().isRegistered(this)) {
             EventBus.getDefault().register(this);
        }
    }

    private void requestPage(int page) {
        // Posts the category, source, page size and page number. The callbacks ignore any result
        // that arrives after the fragment is destroyed, since the views are gone by then.
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/choiceness").addParam("classifyId", classifyId).addParam("source", source).addParam("ps", pageSize).addParam("pn", page).send(new NetworkService.ResponseCallback<DramaListResponse>() {
            @Override
            public void onSuccess(DramaListResponse response) {
                if (isFragmentDestory()) {
                    return;
                }

                if (response != null && CollectionUtils.isNotEmpty(response.dramaList)) {
                    if (isNewReleaseClassify()) {
                        for (DramaItem item : response.dramaList) {
                            // New-release items use view type -2. For each item a fetch of its
                            // first page starts, and when a non-empty source returns, the player
                            // search runs again, which lets a cell start playing once its data
                            // arrives.
                            item.setItemType(-2);

                            if (videoView != null) {
                                EllatiaRepository.getInstance().fetchPage(item.compilationsId, 0, source -> {
                                    if (!TextUtils.isEmpty(source)) {
                                        playVisibleVideo(true);
                                    }
                                });
                            }
                        }
                    }

                    if (page == 1) {
                        // Page 1 replaces the adapter data with a copied list, and later pages are
                        // appended.
                        adapter.setNewData(new ArrayList<>(response.dramaList));
                    } else {
                        adapter.addData(response.dramaList);
                    }
                } else {
                    if (page == 1) {
                        // An empty or failed first page shows a single placeholder item of type
                        // -1. Empty later pages leave the data unchanged.
                        adapter.setNewData(CollectionUtils.newArrayList(new MultiItemEntity() {
                            @Override
                            public int getItemType() {
                                return -1;
                            }
                        }));
                    }
                }

                // Paging ends when the response is null, is empty or has fewer than pageSize
                // items. For example, 7 items is fewer than 12, so the footer shows no more data.
                updateListState(true, response == null || CollectionUtils.isEmpty(response.dramaList) || response.dramaList.size() < pageSize);
            }

            @Override
            public void onError(String error) {
                if (isFragmentDestory()) {
                    return;
                }

                // Stepping the page back makes the next load-more ask for the same page again. A
                // refresh resets it to 1 anyway.
                ClassifyFragment.this.page--;
                updateListState(false, false);
            }

            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

        });
    }

    private void refreshData() {
        if (isFragmentDestory()) {
            return;
        }

        page = 1;
        requestPage(page);
    }

    private void onLoadMore(RefreshLayout refresh) {
        requestPage(++page);
    }

    /**
     * isLoading tells a load-more footer apart from a first-page load. Because pull refresh is
     * disabled, first-page loads always reach the finishRefresh branches.
     */
    private void updateListState(boolean success, boolean isNoMore) {
        if (success) {
            if (refreshLayout.isLoading()) {
                if (isNoMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (isNoMore) {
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

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);

        if (isVisible && !isFragmentDestory() && adapter != null) {
            // Pending binge-watch changes are applied only when the tab is shown again.
            // New-release checks every item, while featured checks only the first item, and only
            // when it is a drama type (0 or -2).
            if (CollectionUtils.isNotEmpty(adapter.getData()) && bingeWatchStates.size() > 0) {
                if (isNewReleaseClassify()) {
                    CollectionUtils.forAllDo(adapter.getData(), (index, item) -> resetItemBingeState(index, item));
                } else if (isFeaturedClassify()) {
                    MultiItemEntity item = (MultiItemEntity) adapter.getData().get(0);
                    if (item.getItemType() == 0 || item.getItemType() == -2) {
                        applyBingeWatchState((DramaItem) item, 0);
                    }
                }
            }
        }

        // Resumes or pauses the shared player with the tab so that a hidden tab stops playback.
        if (videoView != null) {
            if (isVisible) {
                videoView.resume();
            } else {
                videoView.pause();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchEvent(BingeWatchEvent event) {
        if (isFragmentDestory() || event == null) {
            return;
        }

        if (isNewReleaseClassify() || isFeaturedClassify()) {
            // The event applies only when its sourceType, turned into a string, equals this
            // fragment's source argument. A second event for an id that is already pending removes
            // the entry rather than replacing it.
            if (String.valueOf(event.sourceType).equals(source) && !TextUtils.isEmpty(event.dramaId)) {
                if (bingeWatchStates.containsKey(event.dramaId)) {
                    bingeWatchStates.remove(event.dramaId);
                } else {
                    bingeWatchStates.put(event.dramaId, event.isBingeWatch);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(VideoEvent event) {
        // Rechecks the visible range and starts a video only when no row is playing. videoView is
        // null outside the new-release list, so the featured tab ignores these events.
        if (event != null && videoView != null) {
            updateVisibleRange();
            if (playingIndex < 0)  {
                playVisibleVideo(false);
            }
        }
    }

    private boolean isNewReleaseClassify() {
        return "-2".equals(classifyId);
    }

    private boolean isFeaturedClassify() {
        return "-1".equals(classifyId);
    }

    private void resetItemBingeState(int index, MultiItemEntity item) {
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            applyBingeWatchState((DramaItem) item, index);
        }
    }

    /**
     * Copies the pending flag into the item, redraws that position and removes the entry, so each
     * recorded change is applied only once.
     */
    private void applyBingeWatchState(DramaItem item, int index) {
        String compilationsId = item.compilationsId;

        if (bingeWatchStates.containsKey(compilationsId)) {
            item.isBingeWatch = bingeWatchStates.get(compilationsId);
            adapter.notifyItemChanged(index);
            bingeWatchStates.remove(compilationsId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @NonNull2 Bundle outState) {
        super.onSaveInstanceState(outState);
        // Replaces the support library's saved fragments entry with null, so no saved child
        // fragment state is stored under that key.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onDestroy() {
        // Unregisters the lifecycle callback and the EventBus subscriber before releasing the
        // player, so no late callback or event reaches a destroyed fragment.
        if (lifecycleCallback != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallback);
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (videoView != null) {
            videoView.release();
        }

        super.onDestroy();
    }
}
