/*
 * Shows a series as a vertically paged video list: one request fetches the series info, then a
 * second fetches its episodes, and each episode becomes one page in a ListPlayerView.
 * updateSelectionState stores the series in compilationInfo, builds the player once and calls
 * loadDrama. onDataLoaded fills dramaList, passes the video URLs to the player and fills the
 * episode picker. Paging and player actions both go through blockView.isBlocked, which decides
 * whether an episode plays or stays paused behind its cover until it is unlocked.
 */
package app.drama.watch.module.ui.detail;

import app.drama.feature.ellatia.ui.detail.BaseDramaDetailActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.sdk.net.QfqHttpRequest;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.widget.DramaBlockView;
import app.drama.video.module.constant.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import listplayer.ListItemHolder;
import listplayer.PlayerListener;

import media.model.Series;
import media.model.Episode;
import media.model.EpisodePage;

import bean.CacheBean;

import model.DramaEpisode;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * cdp短剧（列表播放）
 */
public class DramaDetailActivity3 extends BaseDramaDetailActivity {

    /**
     * Puts the id and source into extras under the keys drama_id and from, then launches through
     * ActivityUtils, so callers need no Context of their own.
     */
    public static void start(String dramaId, String from) {
        Bundle args = new Bundle();
        args.putString("drama_id", dramaId);
        args.putString("from", from);
        ActivityUtils.startActivity(args, DramaDetailActivity3.class);
    }

    /**
     * Null until initPlayer runs after the series info arrives, which is why the lifecycle methods
     * check it first.
     */
    private ListPlayerView playerView;
    /**
     * Episodes in server order; adapter position i, URL list index i and picker number i + 1 all
     * refer to the same episode.
     */
    private List<Episode> dramaList;
    private Series compilationInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_detail_4_cdp;
    }

    @Override
    public void initPlayerState() {
        initSearchMenu();
    }

    @Override
    public void onDramaSetChanged(int index) {
        // Subtracts one to get the player position, so an index of 3 moves the player to position
        // 2, the third page.
        playerView.setCurrent(index - 1);
    }

    @Override
    public void refreshPlayInfo() {
        // The record is created only once and is keyed by seriesId; later calls only refresh the
        // descriptive fields. compilationInfo must already be loaded, since it is read with no
        // null check.
        if (watchRecord == null) {
            watchRecord = new CacheBean();
            watchRecord.setSeriesId(compilationInfo.seriesId);
        }
        watchRecord.setTitle(compilationInfo.title);
        watchRecord.setIntroduction(compilationInfo.introduction);
        watchRecord.setCoverUrl(compilationInfo.coverUrl);
        watchRecord.setEpisodeCount(compilationInfo.episodeCount);
        // classifyId is stored as text, so a value of 7 is saved as "7".
        watchRecord.setClassifyId(String.valueOf(compilationInfo.classifyId));
    }

    private void initPlayer() {
        // The guard makes adapter and listener setup happen only once, even if the series info is
        // delivered again.
        if (playerView == null) {
            playerView = findViewById(R.id.view_video);
            playerView.setScrollPreviousEnable(true);
            playerView.setSupportHandPause(true);
            playerView.setup(new RecyclerView.Adapter() {

                @Override
                public @NonNull
                RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    // Only the cover image is bound here; the video itself is driven by the player
                    // view from the URL list.
                    ImageView imageView = findView(holder, R.id.iv_bg);
                    QfqImageUtil.load(imageView, dramaList.get(position).coverUrl);
                }

                @Override
                public int getItemCount() {
                    // Reports zero items until episodes load, so the list stays empty before
                    // onDataLoaded succeeds.
                    return dramaList == null ? 0 : dramaList.size();
                }

                private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int resId) {
                    return holder.itemView.findViewById(resId);
                }
            }, new PlayerListener() {

                @Override
                public void onItemBound(RecyclerView.ViewHolder holder, ListItemHolder itemHolder, Bundle outState) {

                }

                @Override
                public void onItemAction(RecyclerView.ViewHolder holder, ListItemHolder itemHolder, int action, Bundle params) {
                    switch (action) {
                        // Only action 2004 is handled; every other action falls through and is
                        // ignored.
                        case 2004: {
                            ImageView ivCover = null;
                            if (holder != null && holder.itemView != null) {
                                ivCover = holder.itemView.findViewById(R.id.iv_bg);
                            }
                            // A locked episode stays paused with its cover showing, so nothing of
                            // it plays before unlock.
                            if (blockView.isBlocked(currentEpisode)) {
                                getPlayerView().pause();
                                if (ivCover != null && ivCover.getVisibility() == View.GONE) {
                                    ivCover.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An unlocked episode resets playback and hides the cover, then
                                // the paused flag keeps playback stopped if it was set.
                                onPlaybackReset();
                                if (ivCover != null && ivCover.getVisibility() == View.VISIBLE) {
                                    ivCover.setVisibility(View.GONE);
                                }
                                if (paused) {
                                    getPlayerView().pause();
                                }
                                // The selection is reported and an unlock is requested only on
                                // this unlocked path.
                                reportDramaSelection(getCompilationInfo().title, getCompilationInfo().categoryName);
                                requestUnlock();
                            }
                            break;
                        }
                    }
                }
            });// 配置列表view
            // Every page switch is routed to onPageChanged, which tracks the current episode.
            playerView.setPagerListener((holder, index, direction) -> onPageChanged(holder, index, direction));
        }
    }

    private void onPageChanged(RecyclerView.ViewHolder holder, int index, int direction) {
        // Page events can arrive before episodes load; returning early keeps currentEpisode
        // unchanged until then.
        if (dramaList == null || dramaList.isEmpty()) {// 未初始化
            return;
        }
        currentEpisode = index;
        // Clearing statsSent lets stats be sent again for the newly shown episode.
        statsSent = false;
        updateSelectionTitle(compilationInfo.title, getNextIndex());

        // For a locked page, playback resumes only once the unlock callback fires; cancel does
        // nothing, so the page stays paused.
        if (blockView.isBlocked(currentEpisode)) {
            playBlock(currentEpisode, new DramaBlockView.UnlockCallback() {
                @Override
                public void onUnlocked(boolean refresh, int coin, int diamond) {
                    // The unlock callback reads currentEpisode rather than index, so it records
                    // whichever episode is current when the unlock completes.
                    playbackProgress = currentEpisode;
                    getPlayerView().resume();
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            playbackProgress = index;
            onPlaybackReset();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            // Releasing here frees the player, which is created only after the series info loads.
            playerView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            // Pausing and resuming follow the activity lifecycle; both are skipped when the player
            // was never built.
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    private Series getCompilationInfo() {
        return compilationInfo;
    }

    private ListPlayerView getPlayerView() {
        return playerView;
    }

    @Override
    public void updateSelectionState() {
        // The series info is fetched by compilationsId; the model is read from the data key and
        // the status from the code key.
        QfqHttpRequest.newAsyncWithUrl("https://cdp.qiguoread.com/cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_CDP_APP_ID")
                .addParam("compilationsId", dramaId)
                .setModelKeyName("data")
                .setStatusKeyName("code")
                .send(new QfqHttpRequest.JsonCallback<Series>(Series.class) {
                    @Override
                    public void onSuccess(Series o) {
                        super.onSuccess(o);
                        // A null model shows the open error and leaves compilationInfo and the
                        // player untouched.
                        if (o == null) {
                            showOpenError();
                            return;
                        }
                        compilationInfo = o;
                        // initPlayer runs before loadDrama so the player view exists when the
                        // episodes arrive.
                        initPlayer();
                        loadDrama();
                    }

                    @Override
                    public void onError(String info) {
                        super.onError(info);
                        showOpenError();
                    }
                });
    }

    private List<Episode> getDramaList() {
        return dramaList;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void onDataLoaded() {
        // Reads compilationInfo.seriesId, so it needs the series info request to have succeeded
        // first.
        QfqHttpRequest.newAsyncWithUrl("https://cdp.qiguoread.com/cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_CDP_APP_ID")
                .addParam("compilationsId", compilationInfo.seriesId)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKeyName("data").setStatusKeyName("code")
                .send(new QfqHttpRequest.JsonCallback<EpisodePage>(EpisodePage.class) {
                    @Override
                    public void onSuccess(EpisodePage episodePage) {
                        super.onSuccess(episodePage);
                        // A missing or empty episode list counts as a failed open, the same as a
                        // network error.
                        if (episodePage == null || episodePage.items == null || episodePage.items.isEmpty()) {
                            showOpenError();
                            return;
                        }

                        dramaList = episodePage.items;
                        List<String> dramaUrls = new ArrayList<>();
                        for (Episode episode : dramaList) {
                            dramaUrls.add(episode.videoUrl);
                        }
                        //播放所有
                        getPlayerView().setVideoUrls(dramaUrls);
                        // currentEpisode is zero-based here, so a value of 0 starts at the first
                        // episode.
                        getPlayerView().setCurrent(currentEpisode);

                        List<DramaEpisode> episodeList = new ArrayList<>();
                        for (int i = 0; i < getDramaList().size(); i++) {
                            // Numbers start at 1, and each episode is flagged unlocked when
                            // blockView does not block it; for example, position 0 becomes episode
                            // 1.
                            DramaEpisode episode = new DramaEpisode(i + 1, !blockView.isBlocked(i), getDramaList().get(i).coverUrl);
                            episodeList.add(episode);
                        }
                        // The picker gets the episodes together with the unlocked indices from
                        // blockView.
                        dramaSelectionView.setData(episodeList, blockView.getUnlockIndexList());
                    }

                    @Override
                    public void onError(String info) {
                        super.onError(info);
                        showOpenError();
                    }
                });
    }
}
