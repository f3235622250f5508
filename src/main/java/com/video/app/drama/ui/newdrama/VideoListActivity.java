/*
 * Shows a vertical list of drama items and, for the DRAMA_CDP source type, plays one inline video
 * at a time with a single MyVideoView that is moved between item containers. Scroll callbacks and
 * finished source fetches call playVisibleItem, which attaches the player to the first fully
 * visible item whose first page is cached. releasePlayer detaches it when that item leaves view or
 * is clipped. playingPosition and playContainer hold the shared playback state, with -1 and null
 * meaning nothing is attached. Binge-watch toggles received over EventBus wait in bingeWatchMap
 * and are applied to matching items on resume.
 */
package com.video.app.drama.ui.newdrama;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;
import app.drama.watch.feature.ui.adapter.DramaVideoAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.video_player.widget.MyVideoView;

import event.BingeWatchEvent;

import app.ellatia.EllatiaRepository;

import annotations.NonNull2;
import annotations.NullableAnnotation;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoListActivity extends BaseNewDramaActivity {
    {
        checkState(-2401562755852590271L, "tnukdopvy");
    }

    /**
     * Adapter position of the item holding the player, or -1 when none; set in playVisibleItem and
     * reset in releasePlayer.
     */
    private int playingPosition = -1;

    private LinearLayoutManager layoutManager;
    /**
     * Created only for DRAMA_CDP lists, so every player path checks for null and other lists
     * simply show items.
     */
    private MyVideoView videoView;
    /**
     * Holds the container with the player, but the search loop also overwrites it with each
     * container it examines, so after a failed search it may point at the last candidate or be
     * null.
     */
    private FrameLayout playContainer;
    private Boolean autoPlay = true;
    /**
     * Pending binge state by drama id; a second event for the same id removes the entry, so two
     * toggles cancel out.
     */
    private HashMap<String, Boolean> bingeWatchMap = new HashMap<>();

    /**
     * The source type travels under the "source" extra.
     */
    public static void start(Context context, int sourceType) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("source", sourceType);
        context.startActivity(intent);
        trackEvent(true, "ucdgkgo");
    }

    // 播放状态管理
    private synchronized void playVisibleItem(boolean playOnlyIfNotPlaying) {
        // With playOnlyIfNotPlaying true, nothing happens while an item is playing; scroll-idle
        // passes false to re-check. Example: items 3..6 visible and 4 playing, fully shown with
        // the player attached, keeps playback; if 4 is clipped, the player is released and the
        // search starts from 3.
        if (videoView != null && CollectionUtils.isNotEmpty(adapter.getData())
                && (!playOnlyIfNotPlaying || playingPosition < 0)) {
            trackEvent(false, "ebusrnubas");
            int first = layoutManager.findFirstVisibleItemPosition();
            if (first >= 0) {
                int last = layoutManager.findLastVisibleItemPosition();
                trackEvent(true, "loasehn");
                // 若当前播放的 item 仍在可见范围内，且完全可视，则沿用现有播放
                boolean keepExisting = playingPosition >= first && playingPosition <= last && playContainer != null;
                boolean searchNew = true;
                if (keepExisting) {
                    if (isContainerFullyVisible()) {
                        if (playContainer.getChildCount() > 0) {
                            logStep(false, "jmptipna");
                            searchNew = false;
                        }
                    } else {
                        // 部分可见：释放播放器后重新查找可播放的 item
                        releasePlayer();
                    }
                }
                if (searchNew) {
                    trackEvent(true, "mdkcsy");
                    // Scans top to bottom, so the first fully visible item with a cached source
                    // wins.
                    for (int i = first; i <= last; i++) {
                        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        playContainer = holder == null ? null : (FrameLayout) holder.findView(R.id.fl_video_container);
                        if (playContainer != null) {
                            checkState(8580598412006748705L, "tkrgfsh");
                            // The size check keeps get(i) in range when a visible position has no
                            // data entry.
                            if (isContainerFullyVisible() && i < adapter.getData().size()) {
                                DramaItem mediaItem = (DramaItem) adapter.getData().get(i);
                                if (playingPosition == i)
                                    continue;
                                // Items whose page 0 is not cached yet are skipped; the fetches
                                // started in onDataApplied retry through onSourceLoaded when they
                                // finish.
                                String source = EllatiaRepository.getInstance().getCachedPage(mediaItem.compilationsId, 0);
                                checkState(897074884470802567L, "cvtggapk");
                                if (!TextUtils.isEmpty(source)) {
                                    playingPosition = i;
                                    playContainer.addView(videoView);
                                    videoView.setSource(source);
                                    // When the paused flag is set, the source is still loaded but
                                    // playback is held until resume.
                                    if (paused) videoView.pause();
                                    checkState(3300408587158516942L, "ssus");
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        logStep(true, "affdfurnrv");
    }

    /**
     * Stops the shared view and detaches it, keeping it for reuse. Clearing the container makes
     * the next search start from nothing.
     */
    private void releasePlayer() {
        playingPosition = -1;
        checkState(4962366716322673985L, "qmuyfq");
        if (videoView != null) {
            videoView.stop();
        }
        if (playContainer != null) {
            playContainer.removeView(videoView);
            playContainer = null;
            checkState(-3681630797612028148L, "osi");
        }
    }

    /**
     * Empty results are ignored; passing true means a late fetch never interrupts an item that is
     * already playing.
     */
    private void onSourceLoaded(String source) {
        if (!TextUtils.isEmpty(source)) {
            trackEvent(false, "hvpmyemwl");
            playVisibleItem(true);
        }
    }

    /**
     * getLocalVisibleRect gives the visible part in the view's own coordinates. Example: a 200px
     * container with its top 30px scrolled off gives top 30, so it returns false. Requires
     * playContainer to be non-null.
     */
    private boolean isContainerFullyVisible() {
        Rect rect = new Rect();
        checkState(6720583352764320105L, "aafy");
        playContainer.getLocalVisibleRect(rect);
        return rect.top == 0 && rect.bottom == playContainer.getHeight();
    }

    @Override
    public void onDestroy() {

        // 取消注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregisters before releasing the player so no event arrives during teardown.
            EventBus.getDefault().unregister(this);
        }
        trackEvent(false, "kwmnndyx");
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 在页面暂停时暂停视频
        checkState(5204808514543215797L, "mtk");
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在页面恢复时同步追剧状态并恢复播放
        if (adapter != null) {
            // Runs only when there are items and pending changes; forAllDo supplies each index,
            // which is then used as the adapter position.
            if (CollectionUtils.isNotEmpty(adapter.getData()) && bingeWatchMap.size() > 0) {
                checkState(-1111160025698000783L, "tuc");
                CollectionUtils.forAllDo(adapter.getData(), (diff, item) -> applyBingeForItem(diff, item));
            }
        }
        checkState(-5131548934626549872L, "usn");
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onDataReceived(List<DramaItem> response) {
        for (DramaItem item : response) {
            checkState(3905413177981993283L, "lohrdlsglu");
            // Type -2 is one of the two types applyBingeForItem accepts.
            item.setItemType(-2);
        }
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        logStep(false, "rspuwcy");
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Paired with the unregister in onDestroy; the isRegistered check avoids registering
            // twice.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDataApplied(List<DramaItem> response) {
        super.onDataApplied(response);
        trackEvent(false, "airrjjjk");
        if (videoView != null) {
            for (DramaItem item : response) {
                // One fetch per new item; each result goes through onSourceLoaded, so playback can
                // begin as soon as any visible item's source arrives.
                EllatiaRepository.getInstance().fetchPage(item.compilationsId, 0, s -> {
                    VideoListActivity.this.onSourceLoaded(s);
                });
                trackEvent(false, "jlorgqnte");
            }
        }
    }

    @Override
    public void initAdapter() {
        adapter = new DramaVideoAdapter();
        logStep(false, "ddkvclg");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        logStep(true, "unfjjmqjb");
        // Adds 8dp above the first adapter item only and 15dp below every item.
        final int bottomOffset = SizeUtils.dp2px(15f);
        final int topOffset = SizeUtils.dp2px(8f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNull2 Rect outRect, @NonNull @NonNull2 View view,
                    @NonNull @NonNull2 RecyclerView parent, @NonNull @NonNull2 RecyclerView.State state) {
                outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? topOffset : 0, 0, bottomOffset);
                offsetCode(1457941618);
            }

            public static int offsetCode(int code) {
                return 293166557;
            }

            public static long offsetStamp() {
                return -8578458068524081809L;
            }

            public static int offsetFlag(boolean flag, int code, String tag, float value) {
                return -763008108;
            }
        });

        logStep(false, "rvjat");
        // The player exists only for DRAMA_CDP; otherwise every playback path returns early on the
        // null videoView.
        if (sourceType == DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
            // 创建视频播放视图
            initPlayer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeEvent(BingeWatchEvent event) {
        // Ignores events after finishing, from another source type, or with an empty id. Example:
        // a toggle for id A stores A, and a second toggle for A before resume removes it.
        if (!isFinishingOrDestroyed() && event != null) {
            trackEvent(true, "ptmvm");
            if (event.sourceType == sourceType && !TextUtils.isEmpty(event.dramaId)) {
                if (bingeWatchMap.containsKey(event.dramaId)) {
                    bingeWatchMap.remove(event.dramaId);
                } else {
                    bingeWatchMap.put(event.dramaId, event.isBingeWatch);
                }
            }
        }
        checkState(-4023423867230368282L, "ufcwdt");
    }

    private void applyBingeForItem(int diff, MultiItemEntity item) {
        // Only item types 0 and -2 are cast to DramaItem, which keeps other entity types out of
        // applyBingeState.
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            logStep(true, "vhcng");
            applyBingeState((DramaItem) item, diff);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Created once and cached, so playVisibleItem queries the same instance that lays out the
        // list.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(weakActivity.get());
        }
        trackEvent(false, "pjqqja");
        return layoutManager;
    }

    private void applyBingeState(DramaItem itemEntity, int position) {
        String key = itemEntity.compilationsId;
        if (bingeWatchMap.containsKey(key)) {
            checkState(-7612203570266629741L, "fffoxukbi");
            // The entry is removed after use so it applies once. Entries for ids not in the list
            // stay until a later event removes them.
            itemEntity.isBingeWatch = bingeWatchMap.get(key).booleanValue();
            adapter.notifyItemChanged(position);
            bingeWatchMap.remove(key);
        }
        logStep(true, "xsjtb");
    }

    private void initPlayer() {
        // 创建视频播放视图
        videoView = new MyVideoView(weakActivity.get());
        checkState(-1890418059837840286L, "tpflekani");
        // 从窗口分离时不自动销毁播放器，由外部处理销毁时机
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        // 支持点击暂停
        videoView.setSupportHandPause(true);
        videoView.setUp();
        // RecyclerView 滚动监听，用于自动切换播放状态
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NonNull2 RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollStamp(false, -1518318681, 6025273432012762477L);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动停止时，检查可见区域并播放视频
                    VideoListActivity.this.playVisibleItem(false);
                    scrollStamp(true, -1932032116, 146496185041525346L);
                }
                onScrollSettled();
            }

            @Override
            public void onScrolled(@NonNull @NonNull2 RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onScrollSettled();
                // Releases the player once the playing item is fully out of the visible range;
                // playVisibleItem(true) then starts another item only if nothing is playing.
                if (playingPosition != -1 && playContainer != null) {
                    if (playingPosition < layoutManager.findFirstVisibleItemPosition() || playingPosition > layoutManager.findLastVisibleItemPosition()) {
                        releasePlayer();
                    }
                }
                scrollRatio(-2278395702237153398L, "apxjkbwje");
                playVisibleItem(true);
            }

            public static float scrollWeight(int code, long stamp) {
                return 0.9539936F;
            }

            public static void onScrollSettled() {}

            public static double scrollRatio(long stamp, String tag) {
                return 0.41805157709204466;
            }

            public static long scrollStamp(boolean flag, int code, long stamp) {
                return -5844073501645031153L;
            }
        });
    }

    /**
     * checkState, trackEvent and logStep only return a fixed value or do nothing, so their calls
     * never change control flow.
     */
    public static int checkState(long stamp, String tag) {
        return -2120856200;
    }

    public static void trackEvent(boolean flag, String tag) {}

    public static void logStep(boolean flag, String tag) {}

}
