/*
 * Plays a short drama inside a fragment supplied by the drama SDK, and adds local episode locking,
 * a follow toggle, an episode picker and play statistics around it. Start-up runs as a chain of
 * callbacks. initViews waits for the SDK, setDramaId fetches the drama if only an id was passed,
 * and refreshDrama merges the saved watch record. The follow state and the unlock config then
 * arrive asynchronously, and applyUnlockConfig finally builds the player widget and the picker.
 * The player's listener writes back into shared fields such as dramaIndex, playRecorded and
 * blockView, and a drama switch inside the player restarts the chain at setDramaId.
 */
package app.drama.watch.feature.ui.detail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.tencent.mmkv.MMKV;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;
import app.drama.feature.home.widget.DramaSetSelectorView;
import app.drama.feature.home.widget.DramaUnlockBlockView;
import bean.PosDbBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import app.context.AdSdkManager;

import app.ellatia.EllatiaRepository;

import app.helpers.ScreenUtil;
import app.helpers.ToastUtil;

import ads.manager.AdManager2;

import bean.SdkDbBean;
import model.DramaEpisode;

import dialog.BaseDialog;

import sdk.DramaInitHelper;

import ad.draw.DrawAdListener;

import org.greenrobot.eventbus.EventBus;
import event.BingeWatchEvent;

import database.DatabaseHolder;

import config.ConfigLoader;


import callback.SdkInitCallback;

import util.FragmentUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaDetailActivity extends BaseActivity2 {
    /**
     * Id from the intent extra, where 0 means none was given; once a DPDrama is present it is
     * overwritten with that drama's id.
     */
    private long dramaId = 0L;
    /**
     * Episode most recently reported as playing; this is the value saveDramaRecord persists.
     */
    private int dramaIndex = 1;
    /**
     * Episode requested by the caller. Values above 0 override both the SDK's index and the saved
     * record, and also select the "watchdramas_function" statistics tag.
     */
    private int initialIndex = 0;
    /**
     * Status bar height, passed to the player so its script tips sit below the bar; it is set just
     * before the params are built.
     */
    private int scriptTipsTopMargin;

    private DPDrama drama;
    private SdkDbBean dramaRecord;
    private IDPWidget detailWidget;

    /**
     * Set on the first successful drama fetch and never cleared, so later fetch errors no longer
     * close the screen.
     */
    private boolean dramaLoaded;
    /**
     * Guards the per-drama server play count; it is reset only in setDramaId.
     */
    private boolean watchRecorded;
    /**
     * When true, applyUnlockConfig skips creating the player widget; an in-player drama switch
     * sets it so the existing widget is reused.
     */
    private boolean detailInitialized = false;
    /**
     * Guards the per-page statistics event; it is reset on each page change and in setDramaId.
     */
    private boolean playRecorded;
    private String sourceTag;
    private DramaUnlockBlockView blockView;
    private DramaSetSelectorView dramaListView;
    private TextView selectionText;
    private ImageView playButton;
    private RoundRedPacketView redPacketView;

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return com.zenvovia.huanhuanwatch.R.layout.activity_drama_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            dramaId = getIntent().getLongExtra("drama_id", 0L);
            // A whole DPDrama in the extras lets setDramaId skip the network fetch; a missing
            // "drama_index" reads as 0, meaning resume from history.
            drama = (DPDrama) getIntent().getSerializableExtra("drama");
            initialIndex = getIntent().getIntExtra("drama_index", 0);
        }
        // Nothing else loads until the SDK reports ready; both failure paths show an error toast
        // and finish.
        DramaInitHelper.getInstance().init(weakActivity.get(), new SdkInitCallback() {
            @Override
            public void onInitSuccess() {
                // Checks the SDK state again because setDramaId calls its factory directly.
                if (DPSdk.isInitSuccess() && DPSdk.factory() != null) {
                    setDramaId(dramaId);
                } else {
                    exitOnError();
                }
            }

            @Override
            public void onInitFailed(int code, String message) {
                exitOnError();
            }
        });
        QfqFunctionUtil.setClickEvent(playButton = findViewById(com.zenvovia.huanhuanwatch.R.id.iv_play), () -> hidePlayButton());
    }

    /**
     * The unlock panel's cancel action shows the play overlay; tapping the overlay hides it and
     * brings the panel back.
     */
    private void hidePlayButton() {
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null under the key the support library uses for fragment state, so a recreated
        // activity does not restore the player fragment from saved state.
        outState.putParcelable("android:support:fragments", null);
    }

    public void refreshDrama() {
        // Example: openDramaAt(id, 3) gives initialIndex 3 and the tag "watchdramas_function",
        // while openDramaById gives 0 and "chosedramas_function".
        sourceTag = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        // loadDramaRecord may move drama.index to the saved episode, so dramaIndex has to be read
        // after it.
        loadDramaRecord();
        dramaIndex = drama.index;
        EllatiaRepository.getInstance().queryCompilations(String.valueOf(drama.id), list -> onHistoryLoaded(list));
    }

    /**
     * Only the first item decides the follow flag; an empty or null list keeps the value already
     * on the record.
     */
    private void onHistoryLoaded(List list) {
        if (CollectionUtils.isNotEmpty(list)) {
            dramaRecord.setBingeWatch(((DramaItem) list.get(0)).isBingeWatch ? 1 : 0);
        }
        updateFollowButton();
        // blockView must exist before the unlock config arrives, because applyUnlockConfig and the
        // player listener both call it.
        initBlockView();
        ConfigLoader.getInstance().loadUnlockConfig(object -> applyUnlockConfig(object));
    }

    private void initBlockView() {
        blockView = (DramaUnlockBlockView) findViewById(com.zenvovia.huanhuanwatch.R.id.ll_block);
        blockView.setOnBlockResultListener(new DramaUnlockBlockView.BlockResultListener() {
            @Override
            public void cancel() {
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
            }

            @Override
            public void onBlockResult(boolean watched, int start, int end) {
                // Only a successful unlock marks episodes start to end as watched in the picker.
                if (watched) {
                    dramaListView.markWatchedRange(start, end);
                }
            }
        });
    }

    /**
     * Example: a saved record at episode 7, opened without an index, sets drama.index to 7; opened
     * with index 3, the record is kept but the index stays 3. With no saved record, a new one is
     * filled from the drama, but it is not stored until saveDramaRecord runs.
     */
    private void loadDramaRecord() {
        dramaRecord = ConfigLoader.getInstance().findRecord(drama.id);
        if (dramaRecord != null && initialIndex <= 0) {
            drama.index = dramaRecord.getIndex();
        }
        if (dramaRecord == null) {
            dramaRecord = new SdkDbBean();
            dramaRecord.setId(drama.id);
            dramaRecord.setStatus(drama.status);
            dramaRecord.setIndex(drama.index);
            dramaRecord.setTotal(drama.total);
            dramaRecord.setTitle(drama.title);
            dramaRecord.setCoverImage(drama.coverImage);
            dramaRecord.setType(drama.type);
            dramaRecord.setDesc(drama.desc);
        }
    }

    /**
     * Example: a null config gives 5 free episodes, step 2 and mode 1, so a reward video is
     * requested; mode 2 requests a full-screen video and -1 requests none. Saved unlock positions
     * for this drama are passed highest index first.
     */
    private void applyUnlockConfig(JSONObject configObj) {
        int freeCount = 5;
        int unlockStep = 2;
        int unlockAdMode = 1;
        if (configObj != null) {
            freeCount = configObj.optInt("freeVideo", 5);
            unlockStep = configObj.optInt("lockVideo", 2);
            unlockAdMode = configObj.optInt("unlockvideo_adtype", 1);
        }
        List<PosDbBean> unlocks = DatabaseHolder.getInstance().getDaoSession()
                .getPosDao().queryBuilder()
                .where(PosDbBean.Properties.DramaId.eq(drama.id))
                .orderDesc(PosDbBean.Properties.Index).list();
        blockView.setBlockInfo(drama, freeCount, unlockStep, unlockAdMode, unlocks);
        if (unlockAdMode == 2) {
            AdSdkManager.getVideoService().showFullScreenVideo(weakActivity.get(), "unlockvideo_fullscreen");
        } else if (unlockAdMode != -1) {
            AdSdkManager.getVideoService().showRewardVideo(weakActivity.get(), "unlockvideo_reward");
        }
        // The player and picker are built only here, after blockView holds the unlock data,
        // because isNeedBlock and the picker's lock flags read it.
        if (DPSdk.isInitSuccess()) {
            if (!detailInitialized) {
                initDetailWidget();
                initRedPacket();
                QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.huanhuanwatch.R.id.tv_follow), () -> onFollowClick());
                detailInitialized = false;
            }
            // Runs on every config load, including after a drama switch, so the picker is rebuilt
            // for the new drama's episode count.
            initDramaSelection();
        }
    }

    public DPWidgetDramaDetailParams buildDetailParams() {
        DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain()
                .drama(drama)
                .bottomOffset(20)
                .scriptTipsTopMargin(scriptTipsTopMargin)
                .adListener(new DrawAdListener())
                .listener(new IDPDramaListener() {
                    @Override
                    public void onDPPageChange(int index, Map<String, Object> extraMap) {
                        super.onDPPageChange(index, extraMap);
                        playRecorded = false;
                        selectionText.setText(String.format("合集·《%s》第%d集", extraMap.get("title"), extraMap.get("index")));
                        if (playButton.getVisibility() == View.VISIBLE) {
                            playButton.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public boolean isNeedBlock(DPDrama drama, int index, @Nullable Map<String, Object> extraMap) {
                        return blockView.isEpisodeLocked(index);
                    }

                    @Override
                    public void showAdIfNeeded(DPDrama drama, IDPDramaListener.Callback adCallback, @Nullable Map<String, Object> extraMap) {
                        super.showAdIfNeeded(drama, adCallback, extraMap);
                        if (redPacketView != null) {
                            redPacketView.onSuspend();
                        }
                        blockView.show((Activity) weakActivity.get(), detailWidget.getCurrentDramaIndex(), adCallback);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> extraMap) {
                        super.onDPVideoPlay(extraMap);
                        // Keeps dramaIndex in step with playback so that saveDramaRecord stores
                        // the current episode.
                        dramaIndex = (Integer) extraMap.get("index");
                        blockView.hide();
                        if (redPacketView != null) {
                            redPacketView.onResume2();
                        }
                        // Statistics are sent once per page and the server play count once per
                        // drama, each through its own flag.
                        if (!playRecorded) {
                            playRecorded = true;
                            QfqStatistics.create(sourceTag)
                                    .params("dramasId", String.valueOf(drama.id))
                                    .params("dramasGather1", drama.index)
                                    .params("dramasName1", drama.title)
                                    .params("dramasType", drama.type)
                                    .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode())
                                    .send();
                            ConfigLoader.getInstance().reportPlay();
                        }
                        if (!watchRecorded) {
                            watchRecorded = true;
                            EllatiaRepository.getInstance().countPlays(String.valueOf(drama.id));
                        }
                    }

                    @Override
                    public void onDramaSwitch(@Nullable Map<String, Object> params) {
                        new StringBuilder().append("onDramaSwitch:").append(params == null ? "" : params.get("drama_id")).toString();
                        super.onDramaSwitch(params);
                        saveDramaRecord();
                        dramaId = params == null ? -1L : ((Long) params.get("drama_id")).longValue();
                        if (dramaId > 0) {
                            detailInitialized = true;
                            drama = null;
                            dramaRecord = null;
                            initialIndex = 0;
                            setDramaId(dramaId);
                        }
                    }
                });
        return params;
    }

    private void onDramaIndexSelected(int index) {
        // Jumps the player to the episode picked in the list.
        detailWidget.setCurrentDramaIndex(index);
    }

    private void initDetailWidget() {
        scriptTipsTopMargin = ScreenUtil.getStatusBarHeightOrDefault(weakActivity.get());
        detailWidget = DPSdk.factory().createDramaDetail(buildDetailParams());
        Fragment fragment = detailWidget == null ? null : detailWidget.getFragment();
        // A null widget or fragment closes the screen with an error toast instead of leaving the
        // container empty.
        if (fragment == null) {
            ToastUtil.showToast("打开短剧详情异常");
            finish();
            return;
        }
        FragmentUtils2.addFragment(getSupportFragmentManager(), com.zenvovia.huanhuanwatch.R.id.fl_container, fragment);
    }

    private void updateFollowButton() {
        Drawable normalDrawable;
        TextView followBtn = findViewById(com.zenvovia.huanhuanwatch.R.id.tv_follow);
        // A value of 1 means followed; any other value shows the unfollow icon.
        if (dramaRecord.getBingeWatch() == 1) {
            normalDrawable = ResourcesCompat.getDrawable(getResources(), com.zenvovia.huanhuanwatch.R.mipmap.drama_detail_4_btn_follow, null);
        } else {
            normalDrawable = ResourcesCompat.getDrawable(getResources(), com.zenvovia.huanhuanwatch.R.mipmap.drama_detail_4_btn_unfollow, null);
        }
        // setCompoundDrawables draws nothing without bounds, so the icon's minimum size is applied
        // before it is placed above the text.
        normalDrawable.setBounds(0, 0, normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());
        followBtn.setCompoundDrawables(null, normalDrawable, null, null);
    }

    private void onFollowClick() {
        // The record is null before loadDramaRecord runs and during a drama switch, so a click at
        // those times only shows a wait toast.
        if (dramaRecord == null) {
            ToastUtil.showToast("剧情加载中,请稍候");
            return;
        }
        if (dramaRecord.getBingeWatch() == 1) {
            showCancelFollowDialog();
        } else {
            requestFollow(true);
        }
    }

    private void showCancelFollowDialog() {
        // The tips dialog appears at most once: its flag is stored when its view is created, and
        // later unfollows go straight to the request.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            requestFollow(false);
            return;
        }
        Dialog dialog = new BaseDialog(weakActivity.get()) {
            @Override
            public int getLayoutId() {
                return com.zenvovia.huanhuanwatch.R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onViewCreated() {
                QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> dismiss());
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            @Override
            public void onCancelClick() {
                requestFollow(false);
            }

            @Override
            public void onDismiss() {
            }
        };
        // Back presses cannot dismiss the dialog; it closes through its close view, and its cancel
        // action sends the unfollow request.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void requestFollow(boolean follow) {
        // Uses the dramaId field, which setDramaId keeps in step with the loaded drama.
        String id = String.valueOf(dramaId);
        EllatiaRepository.getInstance().requestBingeWatch(id, follow, b -> onFollowResult(follow, id, b));
    }

    private void onFollowResult(boolean follow, String slID, Boolean result) {
        // On success it updates the local flag, the database row, the icon and posts a
        // BingeWatchEvent, in that order; on failure it only shows a toast.
        if (result) {
            if (follow) {
                ToastUtil.showToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastUtil.showToast("已取消追剧");
            }
            dramaRecord.setBingeWatch(follow ? 1 : 0);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            saveDramaRecord();
            updateFollowButton();
            EventBus.getDefault().post(new BingeWatchEvent(DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), slID, follow));
        } else {
            ToastUtil.showToast("操作失败");
        }
    }

    private void initRedPacket() {
        // The red packet is bound only when this call returns true; otherwise redPacketView stays
        // null, which the player listener checks for.
        if (AdManager2.getClient().reset()) {
            redPacketView = findViewById(com.zenvovia.huanhuanwatch.R.id.view_round_red_packet);
            redPacketView.bindLifecycle(weakActivity.get());
        }
    }

    private void initDramaSelection() {
        selectionText = findViewById(com.zenvovia.huanhuanwatch.R.id.tv_drama_selection);
        dramaListView = findViewById(com.zenvovia.huanhuanwatch.R.id.view_drama_list_selection);
        List<DramaEpisode> episodeList = new ArrayList<>();
        // Builds one entry per episode from 1 to total; for example, total 3 with episode 3 locked
        // gives entries 1 and 2 unlocked and entry 3 locked.
        for (int i = 1; i <= drama.total; i++) {
            episodeList.add(new DramaEpisode(i, !blockView.isEpisodeLocked(i), drama.coverImage));
        }
        dramaListView.setData(episodeList, blockView.getUnlockIndexList());
        dramaListView.setonChangeDramaSetListener(i -> onDramaIndexSelected(i));
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.huanhuanwatch.R.id.ll_drama_selection), () -> showDramaSelection());
    }

    private void showDramaSelection() {
        // Does nothing until the player widget exists.
        if (detailWidget != null) {
            dramaListView.showWithTitle(drama.title, detailWidget.getCurrentDramaIndex());
        }
    }

    private void saveDramaRecord() {
        // Skipped while the record is null; insertOrReplace overwrites this record's row and
        // stamps it with the time and the last played episode.
        if (dramaRecord != null) {
            dramaRecord.setStatus(drama.status);
            dramaRecord.setIndex(dramaIndex);
            dramaRecord.setUpdateTime(System.currentTimeMillis());
            DatabaseHolder.getInstance().getDaoSession().getSdkDao().insertOrReplace(dramaRecord);
        }
    }

    @Override
    public boolean canHandleBack() {
        return super.canHandleBack();
    }

    private void setDramaId(long dramaId) {
        // Resets both play flags for the new drama. A drama passed in is used directly; otherwise
        // the id is fetched, and an id of 0 closes the screen.
        playRecorded = false;
        watchRecorded = false;
        if (drama == null) {
            if (dramaId != 0L) {
                DPSdk.factory().requestDrama(
                        CollectionUtils.newArrayList(dramaId),
                        new IDPWidgetFactory.DramaCallback() {
                            @Override
                            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                                dramaLoaded = true;
                                // A null or empty result closes the screen; otherwise the first
                                // drama is used.
                                drama = list != null && list.size() > 0 ? list.get(0) : null;
                                if (drama == null) {
                                    exitOnError();
                                } else {
                                    if (initialIndex > 0) {
                                        drama.index = initialIndex;
                                    }
                                    refreshDrama();
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                if (!dramaLoaded) {
                                    exitOnError();
                                }
                            }
                        });
            } else {
                exitOnError();
            }
        } else {
            this.dramaId = drama.id;
            // Same override as on the fetch path, so on both paths the caller's index takes
            // priority over the SDK's.
            if (initialIndex > 0) {
                drama.index = initialIndex;
            }
            refreshDrama();
        }
    }

    public static void openDramaById(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", id);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    public static void openDramaAt(long entryId, int targetIndex) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", entryId);
        // Indexes of 0 or less are left out, so initViews reads the default 0 and resumes from
        // history.
        if (targetIndex > 0) {
            bundle.putInt("drama_index", targetIndex);
        }
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * Shared exit for SDK, fetch and drama-loading failures.
     */
    private void exitOnError() {
        ToastUtil.showToast("打开短剧详情异常");
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the current episode whenever the screen leaves the foreground.
        saveDramaRecord();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player widget if one was created.
        if (detailWidget != null) {
            detailWidget.destroy();
        }
    }
}
