/*
 * Shows one drama through the DPSdk drama detail widget inside the shared detail screen. The
 * launch helpers pass the id plus an origin or a start episode in a Bundle. updateSelectionState
 * initializes the SDK, and loadDrama2 then fetches the drama by numeric id and hands off to the
 * inherited loadDrama. initPlayerState builds the widget from that drama and puts its fragment in
 * fl_container. The widget's listener feeds page changes, playback, drama switches and unlock
 * requests back into the inherited episode and block state. The shared drama field is dereferenced
 * by initPlayerState, refreshPlayInfo and onDataLoaded, so it must be fetched first.
 */
package app.drama.watch.module.ui.detail;

import app.drama.feature.ellatia.ui.detail.BaseDramaDetailActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.widget.DramaBlockView;
import app.drama.video.module.constant.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.helpers.ScreenUtil;

import annotation.NullableAnnotation;

import bean.CacheBean;

import sdk.DramaInitHelper;

import model.DramaEpisode;

import util.FragmentUtils2;

import callback.SdkInitCallback;


public class DramaDetailActivity extends BaseDramaDetailActivity {

    private DPDrama drama;
    private IDPWidget detailWidget;

    private int statusBarHeight;

    public static void start(String dramaId, String from) {
        Bundle args = new Bundle();
        args.putString("drama_id", dramaId);
        args.putString("from", from);
        ActivityUtils.startActivity(args, DramaDetailActivity.class);
    }

    /**
     * The episode index is stored only when positive, so 0 or a negative value leaves the key out
     * of the Bundle.
     */
    public static void startAtIndex(String dramaId, int dramaIndex) {
        Bundle args = new Bundle();
        args.putString("drama_id", dramaId);
        if (dramaIndex > 0) {
            args.putInt("drama_index", dramaIndex);
        }
        ActivityUtils.startActivity(args, DramaDetailActivity.class);
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_detail_4_csj;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detailWidget != null) {
            detailWidget.destroy();
        }
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public void updateSelectionState() {
        // Both outcomes lead either to loadDrama2 or to the open error, and success is checked
        // again against DPSdk's own state before any request.
        DramaInitHelper.getInstance().init(weakActivity.get(), new SdkInitCallback() {
            @Override
            public void onInitSuccess() {
                if (!DPSdk.isInitSuccess() || DPSdk.factory() == null) {
                    showOpenError();
                    return;
                }
                loadDrama2();
            }

            @Override
            public void onInitFailed(int code, String msg) {
                showOpenError();
            }
        });
    }

    @Override
    public void initPlayerState() {
        // Computed before the widget is built because createDetailParams reads it as the script
        // tips top margin.
        statusBarHeight = ScreenUtil.getStatusBarHeightOrDefault(weakActivity.get());
        // The start episode is set on the drama before it is placed into the widget parameters.
        drama.index(getNextIndex());
        detailWidget = DPSdk.factory().createDramaDetail(createDetailParams());
        Fragment fragment = detailWidget == null ? null : detailWidget.getFragment();
        if (fragment == null) {
            showOpenError();
            return;
        }
        FragmentUtils2.replace(getSupportFragmentManager(), R.id.fl_container, fragment);
        initSearchMenu();
    }

    @Override
    public void resetForDrama(String dramaId) {
        super.resetForDrama(dramaId);
        loadDrama2();
    }

    public DPWidgetDramaDetailParams createDetailParams() {
        return DPWidgetDramaDetailParams
                .obtain()
                .drama(drama)
                .bottomOffset(20)
                .scriptTipsTopMargin(statusBarHeight)
                .listener(new IDPDramaListener() {
                    @Override
                    public void onDPPageChange(int index, Map<String, Object> params) {
                        super.onDPPageChange(index, params);
                        // The SDK reports 1-based episode indexes while currentEpisode is 0-based,
                        // so index 3 becomes 2.
                        statsSent = false;
                        currentEpisode = (int) params.get("index") - 1;
                        updateSelectionTitle(String.valueOf(params.get("title")), getNextIndex());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> params) {
                        super.onDPVideoPlay(params);
                        playbackProgress = currentEpisode;
                        onPlaybackReset();
                        reportDramaSelection(drama.title, drama.type);
                        requestUnlock();
                    }

                    @Override
                    public void onDramaSwitch(@Nullable @NullableAnnotation Map<String, Object> info) {
                        super.onDramaSwitch(info);
                        // Saved before the reset below replaces the current drama.
                        saveWatchRecord();
                        // A null map gives -1, so only a positive id triggers a reset.
                        long dramaId = info == null ? -1 : (long) info.get("drama_id");
                        if (dramaId > 0) {
                            resetForDrama(String.valueOf(dramaId));
                        }
                    }

                    @Override
                    public boolean isNeedBlock(DPDrama dpDrama, int index, @Nullable @NullableAnnotation Map<String, Object> params) {
                        // Converts the SDK's 1-based index to the 0-based index that blockView
                        // uses, so SDK episode 1 checks slot 0.
                        return blockView.isBlocked(index - 1);
                    }

                    @Override
                    public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable @NullableAnnotation Map<String, Object> params) {
                        super.showAdIfNeeded(dpDrama, callback, params);
                        // Without params, the widget's current index is used, and both sources are
                        // shifted to 0-based.
                        int index = params == null ? detailWidget.getCurrentDramaIndex() - 1 : (int) params.get("index") - 1;
                        playBlock(index, new DramaBlockView.UnlockCallback() {
                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void onUnlocked(boolean counted, int freeIndex, int endIndex) {
                                // Only a counted unlock records progress and tells the SDK the
                                // reward arrived. A cancel does nothing, so the SDK gets no
                                // callback.
                                if (counted) {
                                    playbackProgress = index;
                                    callback.onDramaRewardArrived();
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void onDramaSetChanged(int dramaIndex) {
        // Forwards the chosen index to the widget unchanged, so it must use the same base the
        // widget expects.
        detailWidget.setCurrentDramaIndex(dramaIndex);
    }

    @Override
    public void refreshPlayInfo() {
        // The record and its drama id are created only once. Later calls refresh the title, cover,
        // total and type but keep the id.
        if (watchRecord == null) {
            watchRecord = new CacheBean();
            watchRecord.setDramaId(String.valueOf(drama.id));
        }
        watchRecord.setTitle(drama.title);
        watchRecord.setCoverImage(drama.coverImage);
        watchRecord.setTotal(drama.total);
        watchRecord.setType(drama.type);
    }

    @Override
    public void onDataLoaded() {
        List<DramaEpisode> episodes = new ArrayList<>();
        // Episodes are numbered from 1, and each free flag is the inverse of its block state. With
        // total 3 and only slot 1 blocked, this gives (1, free), (2, not free), (3, free).
        for (int i = 0; i < drama.total; i++) {
            DramaEpisode episode = new DramaEpisode(i + 1, !blockView.isBlocked(i), drama.coverImage);
            episodes.add(episode);
        }
        dramaSelectionView.setData(episodes, blockView.getUnlockIndexList());
    }

    private void loadDrama2() {
        // An empty id is digits-only too, so it is treated like a non-numeric one
        long dramaId = !this.dramaId.trim().isEmpty() && TextUtils.isDigitsOnly(this.dramaId.trim())
                ? Long.valueOf(this.dramaId.trim()) : 0L;
        // A zero id means the value was blank or not digits, so no request is made.
        if (dramaId == 0) {
            showOpenError();
            return;
        }
        // Requests a single-element id list, and only the first result is used below.
        DPSdk.factory().requestDrama(CollectionUtils.newArrayList(dramaId), new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // A null or empty result list leaves drama null and shows the open error.
                drama = (list != null && list.size() > 0) ? list.get(0) : null;
                if (drama == null) {
                    showOpenError();
                } else {
                    loadDrama();
                }
            }

            @Override
            public void onError(int code, String msg) {
                showOpenError();
            }
        });
    }
}
