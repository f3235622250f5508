/*
 * Shows a playback-blocking overlay for one drama and unlocks batches of episodes after a rewarded
 * ad. setBlockInfo must run first: it loads the drama fields, the unlock batch size and the
 * free-episode limit, and reads the already unlocked episode indexes from the database. show then
 * wires the cancel, membership and watch-ad buttons. The ad result comes back through onAdResult,
 * which saves the new episodes, hides the view, reloads config and reports the unlocked range to
 * the UnlockCallback. isBlocked and checkAndShow use the shared index list and the free limit to
 * decide whether the overlay is needed.
 */
package app.drama.video.module.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.data.local.db.dao.DramaUnlockRecordDao;
import fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership.MembershipPackageListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.greenrobot.greendao.AbstractDao;

import app.round.RoundImageView;

import app.context.AdService;
import app.context.AdSdkManager;

import config.ConfigLoader;

import adcallback.BaseAdAdapter;

import app.ellatia.MemberManager;
import app.ellatia.EllatiaRepository;

import bean.CacheItemBean;
import bean.CacheBean;

import database.DatabaseHolder;

import app.reward.AdDialogBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Title: app.drama.video.module.widget.DramaBlockView<p>
 * <p>
 * Description: 短剧播放阻断界面
 */

public class DramaBlockView extends FrameLayout {

    /**
     * Episode indexes already unlocked for this drama, kept free of duplicates; filled from the
     * database and grown by unlockEpisodes.
     */
    private List<Integer> unlockedIndexes;
    private String dramaId, dramaName, dramaType;
    /**
     * unlockType selects the unlock mode (2 gives the fullscreen ad, -1 skips the ad), freeFrom is
     * the first paid index, and episodeCount is how many episodes one unlock covers.
     */
    private int sourceCode, unlockType, blockIndex, freeFrom, episodeCount;
    /**
     * Fixed at construction from the repository's detail mode; it picks the layout and enables the
     * membership button and the VIP bypass.
     */
    private boolean isMember;
    private UnlockCallback callback;
    /**
     * Only set when the inflated layout has the description image, so the attach and detach hooks
     * can find it null.
     */
    private Consumer<Boolean> descObserver;

    public DramaBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockedIndexes = new ArrayList<>();

        // The layout is chosen once here, so a later change in detail mode does not affect a view
        // that already exists.
        isMember = EllatiaRepository.getInstance().isDetailMode();
        inflate(context, isMember ? com.zenvovia.huanhuanwatch.R.layout.view_drama_block_4_membership
                : com.zenvovia.huanhuanwatch.R.layout.view_drama_block, this);

        ImageView ivDesc = findViewById(com.zenvovia.huanhuanwatch.R.id.iv_desc);
        if (ivDesc != null) {
            descObserver = flag -> ivDesc.setVisibility(flag ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (descObserver != null) {
            // The flag observer is registered only while the view is attached, so config changes
            // toggle the description image only while it is on screen.
            ConfigLoader.getInstance().observeFlag(descObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ConfigLoader.getInstance().removeMoneyObserver(descObserver);
    }

    public interface UnlockCallback {
        void onUnlocked(boolean isUnlocked, int episodeStart, int episodeEnd);

        void cancel();
    }

    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    /**
     * Must run before isBlocked, show or an unlock, because freeFrom, episodeCount and the drama
     * fields used when saving and reporting are only set here.
     */
    public void setBlockInfo(CacheBean historyItem, int type, int freeFrom, int episodeCount) {
        dramaId = historyItem.getDramaId();
        dramaName = historyItem.getDramaName();
        dramaType = String.valueOf(historyItem.getDramaType());
        sourceCode = historyItem.getSourceCode();
        unlockType = type;
        this.freeFrom = freeFrom;
        this.episodeCount = episodeCount;

        TextView info = findViewById(R.id.tv_info);
        if (info != null) {
            info.setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", episodeCount));
        }
        if (!isMember) {
            TextView reward = findViewById(cn.widget.sdk.R.id.btn_positive);
            // Without the membership layout, the positive button text matches the ad type that
            // requestAdUnlock will show.
            reward.setText(isFullscreenMode() ? "观看全屏视频" : "观看激励视频");
        }
        RoundImageView coverImage = findViewById(cn.braretro.content.R.id.iv_image);
        if (coverImage != null) {
            QfqImageUtil.load(coverImage, historyItem.getCoverUrl());
        }

        // Loads every saved unlock record for this drama and source, newest sequence first; order
        // does not matter because lookups use contains.
        List<CacheItemBean> list = DatabaseHolder.getInstance().getDaoSession().getCacheItemDao().queryBuilder()
                .where(DramaUnlockRecordDao.Properties.DramaId.eq(dramaId), DramaUnlockRecordDao.Properties.SourceType.eq(sourceCode))
                .orderDesc(DramaUnlockRecordDao.Properties.Sequence).list();
        if (list != null && list.size() > 0) {
            CollectionUtils.forAllDo(list, this::addUnlockedIndex);
        }
    }

    /**
     * Shaped as a forAllDo closure; the list position argument is ignored and each episode index
     * is added only once.
     */
    private void addUnlockedIndex(int index, CacheItemBean itemBean) {
        if (!unlockedIndexes.contains(itemBean.getEpisodeIndex())) {
            unlockedIndexes.add(itemBean.getEpisodeIndex());
        }
    }

    /**
     * Binge-watch mode, or a VIP user on the membership layout, unblocks everything. Otherwise,
     * with freeFrom 10 and unlocked {10, 11}, index 9 and index 11 play but index 12 is blocked.
     */
    public boolean isBlocked(int index) {
        if (EllatiaRepository.getInstance().getBingeWatch()) {
            return false;
        }
        if (isMember && MemberManager.getInstance().isVip()) {
            return false;
        }
        return index >= freeFrom && !unlockedIndexes.contains(index);
    }

    /**
     * Uses the blockIndex stored by the last show call, which is 0 before any show; when nothing
     * blocks, the callback gets true with an empty 0..0 range.
     */
    public void checkAndShow() {
        if (isBlocked(blockIndex)) {
            setVisibility(VISIBLE);
        } else {
            if (callback != null) {
                callback.onUnlocked(true, 0, 0);
            }
        }
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    /**
     * Click handlers are set again on each call, so the buttons act on the latest index, callback
     * and activity.
     */
    public void show(Activity context, int blockIndex, UnlockCallback cb) {
        this.blockIndex = blockIndex;
        this.callback = cb;
        setVisibility(VISIBLE);
        setClickable(true);

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> {
            if (cb != null) {
                cb.cancel();
            }
        });

        if (isMember) {
            // The membership button cancels the block before opening the package list.
            QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.huanhuanwatch.R.id.btn_membership), () -> {
                if (cb != null) {
                    cb.cancel();
                }
                context.startActivity(new Intent(context, MembershipPackageListActivity.class));
            });
        }

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            requestAdUnlock(blockIndex, cb, context);
        });
    }

    private boolean isFullscreenMode() {
        return unlockType == 2;
    }

    private boolean isUnlockDisabled() {
        return unlockType == -1;
    }

    /**
     * With unlocking disabled, the result is applied as a success at once and no ad is requested.
     */
    private void requestAdUnlock(int index, UnlockCallback unlockCallback, Activity context) {
        if (isUnlockDisabled()) {
            applyUnlockResult(true, index, unlockCallback);
            return;
        }
        AdService adService = AdSdkManager.getAdService();

        AdDialogBuilder builder = new AdDialogBuilder(context)
                .setHasTopBar(isFullscreenMode()).setTag(isFullscreenMode() ? "unlockvideo_fullscreen" : "unlockvideo_reward");
        // The adapter keeps this view, the index and the callback, and is expected to report back
        // through onAdResult.
        adService.showNativeAd(builder, new BaseAdAdapter(this, index, unlockCallback));
    }

    //广告播放结果回调
    public void onAdResult(int index, UnlockCallback unlockCallback, boolean isUnlocked, String msg) {
        // The message is passed along but not used in handling the result.
        dispatchResult(index, unlockCallback, isUnlocked, msg);
    }

    private void dispatchResult(int index, UnlockCallback unlockCallback, boolean isUnlocked, String msg) {
        applyUnlockResult(isUnlocked, index, unlockCallback);
    }

    /**
     * On success the episodes are saved before the view hides; on failure a short toast is shown
     * and nothing changes.
     */
    private void applyUnlockResult(boolean isUnlocked, int episodeStart, UnlockCallback callback) {
        if (isUnlocked) {
            //解锁
            unlockEpisodes(episodeStart);
            //解锁成功后隐藏阻断界面
            hide();
            //重新加载配置
            ConfigLoader.getInstance().reload();
        } else {
            ToastUtils.showShort("无效播放");
        }

        if (callback != null) {
            // The reported end is exclusive. With start 12 and episodeCount 3, the callback gets
            // (true, 12, 15); a failure reports (false, 0, 0).
            callback.onUnlocked(isUnlocked, isUnlocked ? episodeStart : 0, isUnlocked ? episodeStart + episodeCount : 0);
        }
    }

    /**
     * Unlocks episodeCount indexes from start, saving only the ones not already known, then sends
     * one statistics event. With start 12 and count 3, it saves 12, 13 and 14 and sends the list
     * "12,13,14".
     */
    private void unlockEpisodes(int start) {
        AbstractDao unlockRecord = DatabaseHolder.getInstance().getDaoSession().getCacheItemDao();
        String gather2 = "";
        for (int i = 0; i < episodeCount; i++) {
            int sequence = start + i;
            // Every index in the batch goes into the statistics list, even when it was unlocked
            // before.
            gather2 += "," + sequence;
            if (!unlockedIndexes.contains(sequence)) {
                unlockedIndexes.add(sequence);
                CacheItemBean item = new CacheItemBean();
                item.setDramaId(dramaId);
                item.setEpisodeIndex(sequence);
                item.setSourceCode(sourceCode);
                unlockRecord.insertOrReplace(item);
            }
        }
        QfqStatistics.create("unlockdramas_function").params("dramasId", dramaId)
                .params("dramasGather2", gather2.substring(1))
                .params("dramasName1", dramaName)
                .params("dramasType", dramaType)
                .params("dramasSource", DramaSourceTypes.ofType(sourceCode).getCode()).send();

    }
}
