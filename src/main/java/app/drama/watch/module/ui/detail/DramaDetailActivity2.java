/*
 * Hosts one short drama from the KS content SDK inside this activity and gates locked episodes
 * behind the block view's unlock flow. updateSelectionState builds the tube parameters, creates
 * tubePage and requests the drama by dramaId; a successful reply stores the first tube in
 * channelData and calls loadDrama. initPlayerState, onDataLoaded, refreshPlayInfo and
 * selectEpisode all read channelData, so they rely on that request having succeeded. The SDK
 * listeners attached in setupListeners map the SDK's 1-based episode numbers to the block view's
 * 0-based indices and route locked episodes through playBlock.
 */
package app.drama.watch.module.ui.detail;

import app.drama.feature.ellatia.ui.detail.BaseDramaDetailActivity;
import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.huanhuanwatch.R;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.drama.video.module.widget.DramaBlockView;
import app.drama.video.module.constant.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import app.feed.UserCenterManager;

import app.helpers.ScreenUtil;

import ads.content.listener.ContentPageLogger;
import ads.content.listener.VideoReportListener;

import bean.CacheBean;

import model.DramaEpisode;

import ks.KsSdkManager;

/**
 * 短剧详情
 */
public class DramaDetailActivity2 extends BaseDramaDetailActivity {

    private KsTubePage tubePage;
    private KsContentPage contentPage;
    private KSTubeChannelData channelData;
    private KSTubeParam tubeParam;
    /**
     * Set at each play start to whether that episode is blocked; the ad callback only switches
     * episodes when it is true.
     */
    private boolean rewardGranted;

    private final String pageTag = "KSTubePage";

    /**
     * The extras are read under the keys "drama_id" and "from".
     */
    public static void start(String tubeId, String from) {
        Bundle args = new Bundle();
        args.putString("drama_id", tubeId);
        args.putString("from", from);
        ActivityUtils.startActivity(args, DramaDetailActivity2.class);
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_detail_4_ks;
    }

    @Override
    public void updateSelectionState() {
        KsScene kSAdScene = new KsScene.Builder(KsSdkManager.getInstance().getPosId())
                .build();

        // Free and unlock counts come from base-class fields, so they must be set before this
        // runs.
        tubeParam = KSTubeParam.obtain()
                 .setFreeEpisodeCount(freeEpisodeCount)  // 免费集数
                 .setUnlockEpisodeCount(lockEpisodeCount)
                 .setShowTitleBar(false)
                 .setUserId(UserCenterManager.getInstance().getUserInfo().userId)
                 .setUserName(UserCenterManager.getInstance().getUserInfo().nickname)
                 .setDisableUnLockTipDialog(true)   // 不显示试看unlockTips
                 .setDisableAutoOpenPlayPage(true)
                .setDisableShowTubePanelEntry(true);    // 不显示选集按钮

        // 创建 KsTubePage 实例
        tubePage = KsSdkManager.getInstance().createTubePage(kSAdScene, tubeParam);
        // With no page there is nothing to request, so the error is shown and no listener is
        // registered.
        if (tubePage == null) {
            showOpenError();
            return;
        }

        //请求tube
        tubePage.requestTube(CollectionUtils.newArrayList(dramaId), new KSTubeLoadListener() {

            @Override
            public void onSuccess(KSTubeResult result) {
                String message = "requestTube onSuccess:" + result;
                // Only the first returned tube is used; an empty list counts as failure, the same
                // as onError.
                if (CollectionUtils.isNotEmpty(result.tubeList)) {
                    channelData = result.tubeList.get(0); //获取tube信息
                    loadDrama();
                } else {
                    showOpenError();
                }
            }

            @Override
            public void onError(int code, String msg) {
                String message = "requestTube onError code:" + code + ", msg:" + msg;
                showOpenError();
            }
        });
    }

    /**
     * 渲染视频
     */
    @Override
    public void initPlayerState() {
        // Tells the SDK which episode to open, so the content page starts at the next index rather
        // than episode one.
        channelData.setWatchEpisodeNum(getNextIndex());

        contentPage = tubePage.loadTubeContentPage(channelData);
        // A null page or a null fragment both end in the open error before any listener is set.
        Fragment tubeContentFragment = contentPage == null ? null : contentPage.getFragment();
        if (tubeContentFragment == null) {
            showOpenError();
            return;
        }
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit would throw if
        // state was already saved when this runs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, tubeContentFragment)
                .commitAllowingStateLoss();

        setupListeners();
        adaptStatusBar();

        // Pushes the search icon below the status bar, for example a top margin of 10 plus a bar
        // of 24 gives 34; each call adds the height again.
        ImageView ivSearch = findViewById(cn.app_dialer.library.R.id.iv_search);
        if (ivSearch != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivSearch.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin + ScreenUtil.getStatusBarHeightOrDefault(weakActivity.get()),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
        }
    }


    /**
     * 切换选集
     */
    private void selectEpisode(int index) {
        // Clearing statsSent lets stats for the newly selected episode be reported again.
        statsSent = false;

        currentEpisode = index;
        // Progress is set to the 0-based index, the same value as currentEpisode.
        playbackProgress = index;

        onPlaybackReset();
        reportDramaSelection(channelData.getTubeName(), channelData.getSecondChannelName());
        requestUnlock();
    }

    private void setupListeners() {
        tubePage.setPageListener(new ContentPageLogger() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                super.onPageEnter(contentItem);

                // Updates the title with the SDK's 1-based episode number as it stands.
                updateSelectionTitle(channelData.getTubeName(), contentItem.tubeData.getEpisodeNumber());
            }
        });

        tubePage.setVideoListener(new VideoReportListener(KsSdkManager.getInstance().getPosId()) {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                super.onVideoPlayStart(contentItem);

                // The SDK numbers episodes from 1 and blockView from 0, so episode 3 checks index
                // 2.
                rewardGranted = blockView.isBlocked(contentItem.tubeData.getEpisodeNumber() - 1);
                // 未被锁定时直接切换到该集
                if (!rewardGranted) {
                    selectEpisode(contentItem.tubeData.getEpisodeNumber() - 1);
                }
            }
        });

        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {

            /**
             * 是否显示激励视频的逻辑实现
             */
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                final int index = contentItem.tubeData.getEpisodeNumber() - 1;
                return blockView.isBlocked(index);
            }

            @Override
            public void showAdIfNeeded(Activity activity, final KsContentPage.ContentItem contentItem, final KsTubePage.RewardCallback rewardCallback) {
                String message = "showAdIfNeeded: " + contentItem;
                // 播放广告
                final int index = contentItem.tubeData.getEpisodeNumber() - 1;
                // The SDK waits on rewardCallback, so every path below must call either
                // onRewardArrived or onRewardFail.
                playBlock(index, new DramaBlockView.UnlockCallback() {
                    @Override
                    public void onUnlocked(boolean ad, int guideType, int taskType) {
                        // A false ad flag is treated as a failed reward, the same as cancel.
                        if (ad) {
                            rewardCallback.onRewardArrived();
                            // 有奖励
                            if (rewardGranted) {
                                selectEpisode(index);
                            }
                        } else {
                            rewardCallback.onRewardFail(0);
                        }
                    }

                    @Override
                    public void cancel() {
                        rewardCallback.onRewardFail(0);
                    }
                });
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData channelData) {
                String message = "onTubeChannelClick: " + channelData;
            }

        });
    }

    @Override
    public void onDramaSetChanged(int position) {
        // The position comes from the selection view, whose list is built in onDataLoaded.
        tubePage.playSelectPage(position);
    }

    @Override
    public void onDataLoaded() {
        List<DramaEpisode> dramaEpisodes = new ArrayList<>();
        // Builds one entry per episode up to getLastEpisodeNum; with 3, it adds episodes 1 to 3,
        // each unlocked only if its index 0 to 2 is not blocked.
        for (int i = 0; i < channelData.getLastEpisodeNum(); i++) {
            dramaEpisodes.add(new DramaEpisode(i + 1, !blockView.isBlocked(i), channelData.getCoverUrl()));
        }
        dramaSelectionView.setData(dramaEpisodes, blockView.getUnlockIndexList());
    }

    @Override
    public void refreshPlayInfo() {
        // The drama id is set only when the record is first created; the other fields are
        // refreshed on every call.
        if (watchRecord == null) {
            watchRecord = new CacheBean();
            watchRecord.setDramaId(String.valueOf(channelData.getTubeId()));
        }
        watchRecord.setTitle(channelData.getTubeName());
        watchRecord.setCoverUrl(channelData.getCoverUrl());
        watchRecord.setTotalCount(channelData.getTotalEpisodeCount());
        watchRecord.setChannelName(channelData.getSecondChannelName());
        watchRecord.setPlayCount(channelData.getPlayCount());
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    @Override
    public boolean canHandleBack() {
        // When the content page handles back itself, false stops this activity from handling it
        // too.
        if (contentPage != null && contentPage.onBackPressed()) {
            return false;
        }
        return super.canHandleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tubePage stays null when the page was not created, so destroy is only called on a page
        // that exists.
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

}
