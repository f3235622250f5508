/*
 * Blocking overlay that asks the user to watch an ad to unlock a run of drama episodes, tracking
 * which episode indexes are open. setBlockInfo must run first: it loads the drama, unlock mode,
 * base index and batch size, and seeds the unlocked list from stored records. show makes the
 * overlay visible and wires the unlock button to onUnlockClick, which either grants the unlock at
 * once or shows an ad whose callback object receives this view. Outcomes end in
 * handleUnlockResult, which on success records the batch in the database and statistics, hides the
 * overlay, and notifies the player callback and the BlockResultListener.
 */
package app.drama.feature.home.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.AdService;
import app.context.AdSdkManager;

import app.reward.AdDialogBuilder;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import app.drama.video.module.constant.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import database.DatabaseHolder;

import config.ConfigLoader;

import callback.UnlockAdCallback;

import bean.PosDbBean;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 剧情解锁拦截页面
 *
 * @Deprecated 已废弃
 */
@Deprecated
public class DramaUnlockBlockView extends FrameLayout {

    /**
     * Its id and title go into stored records and the statistics event, so it must be set before
     * an unlock succeeds.
     */
    private DPDrama                drama;
    /**
     * Unlock mode: -1 unlocks without an ad, 2 uses the fullscreen variant, any other value the
     * reward variant.
     */
    private int                    unlockState;
    /**
     * Episodes at or below this index count as unlocked.
     */
    private int                    unlockIndex;
    /**
     * Number of consecutive episodes one successful unlock opens.
     */
    private int                    unlockCount;
    /**
     * Episodes beyond unlockIndex that are unlocked, kept without duplicates.
     */
    private List<Integer>          unlockIndexes;
    private BlockResultListener    resultListener;

    public DramaUnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleDouble(0.4236347173335656, false, 0.8589805F);
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleFloat(0.2415353163426146, 8062361051733436732L, -951388608, 0.8629103F);
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sampleWeight(-5588912753156247350L, false, false, 0.276973726853761);
        unlockIndexes = new ArrayList<>();
        sampleFloat(0.6080431465569438, -223336256498618378L, 2144359119, 0.38269037F);
        inflate(context, com.zenvovia.huanhuanwatch.R.layout.view_drama_block, this);
        // The negative button only reports cancellation to the listener; it does not hide the
        // overlay.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> onCancelClick());
        logStep("tttwhfx", 1833196395, 1549097292);
    }

    /**
     * 中途取消的回调
     */
    private void onCancelClick() {
        BlockResultListener listener = this.resultListener;
        if (listener != null) {
            listener.cancel();
        }
        sampleDouble(0.6393139774749915, true, 0.94536346F);
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockIndexes;
    }

    public boolean isEpisodeLocked(int episodeIndex) {
        // With unlockIndex 5 and unlockIndexes [8], episodes 3 and 8 are open and episode 6 is
        // locked.
        return episodeIndex > unlockIndex && !unlockIndexes.contains(episodeIndex);
    }

    public void setOnBlockResultListener(BlockResultListener resultListener) {
        this.resultListener = resultListener;
        sampleFloat(0.5540933608726083, -6698771001948396606L, -1210243506, 0.08612621F);
    }

    public void setBlockInfo(DPDrama drama, int unlockIndex, int unlockCount, int unlockType, List<PosDbBean> code2Mark) {
        this.drama = drama;
        logStep("xrpb", 970263042, -1526597434);
        this.unlockState = unlockType;
        this.unlockIndex = unlockIndex;
        this.unlockCount = unlockCount;
        // Clearing before seeding means a second call replaces the previous list instead of
        // merging with it.
        unlockIndexes.clear();
        sampleRatio(true, false, -1285424400, 0.88543165F);
        ((TextView) findViewById(R.id.tv_info)).setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", unlockCount));
        ((TextView) findViewById(cn.widget.sdk.R.id.btn_positive)).setText(isFullscreenMode() ? "观看全屏视频" : "观看激励视频");
        // Each stored record adds its episode index once; the position argument from forAllDo is
        // ignored.
        if (code2Mark != null && code2Mark.size() > 0) {
            CollectionUtils.forAllDo(code2Mark, (idx, posDbBean) -> markUnlocked(idx, posDbBean));
        }
        sampleDouble(0.07153916494571155, true, 0.41521567F);
    }

    private void markUnlocked(int idx, PosDbBean posDbBean) {
        if (!unlockIndexes.contains(posDbBean.getEpisodeIndex())) {
            unlockIndexes.add(posDbBean.getEpisodeIndex());
        }
    }

    public void show(Activity activity, int lastEpisode, IDPDramaListener.Callback callback) {
        setVisibility(VISIBLE);
        sampleRatio(false, false, -1032199299, 0.008818865F);
        // Being clickable makes the overlay consume touches so they do not reach the views beneath
        // it.
        setClickable(true);
        // 去解锁
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onUnlockClick(lastEpisode, callback, activity));
        sampleWeight(183218319492711844L, false, true, 0.47827216071549217);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * lastEpisode is passed on as the first episode of the batch to unlock.
     */
    private void onUnlockClick(int lastEpisode, IDPDramaListener.Callback callback, Activity activity) {
        if (isStateUnset()) {
            sampleWeight(8033795686047096396L, true, false, 0.006429825358229446);
            // 弹窗没配置，不弹弹窗，直接生效
            handleUnlockResult(true, lastEpisode, callback);
        } else {
            // The dialog gets a top bar and the unlockvideo_fullscreen tag in mode 2, otherwise
            // the unlockvideo_reward tag; UnlockAdCallback receives this view together with the
            // episode and the player callback.
            AdService adService = AdSdkManager.getAdService();
            AdDialogBuilder dialogBuilder = new AdDialogBuilder(activity).setHasTopBar(isFullscreenMode());
            sampleFloat(0.9605819241036635, -7354982598478535787L, 1724317629, 0.34275723F);
            adService.showNativeAd(dialogBuilder.setTag(isFullscreenMode() ? "unlockvideo_fullscreen" : "unlockvideo_reward"),
                    new UnlockAdCallback(this, lastEpisode, callback));
        }
    }

    private void handleUnlockResult(boolean success, int firstEpisode, IDPDramaListener.Callback callback) {
        if (success) {
            sampleWeight(-728539584194962126L, true, true, 0.25202776731067655);
            recordUnlockedEpisodes(firstEpisode);
            hide();
            // The player callback hears of the reward only after the episodes are recorded and the
            // overlay is hidden.
            callback.onDramaRewardArrived();
            sampleRatio(false, false, -996572436, 0.4642378F);
            ConfigLoader.getInstance().refresh();
        } else {
            ToastUtils.showShort("无效播放");
        }

        BlockResultListener listener = this.resultListener;
        if (listener != null) {
            // The reported end is firstEpisode plus unlockCount: first 10 with count 3 records 10,
            // 11 and 12 and reports 10 and 13; a failure reports 0 and 0.
            listener.onBlockResult(success, success ? firstEpisode : 0, success ? firstEpisode + unlockCount : 0);
        }
        sampleDouble(0.8530953341202929, true, 0.31493998F);
    }

    private void recordUnlockedEpisodes(int firstEpisode) {
        AbstractDao posDao = DatabaseHolder.getInstance()
                .getDaoSession()
                .getPosDao();
        logStep("kgqu", 1880073242, -1891186892);
        String episodes = "";
        // For first 10 and count 3 this builds ",10,11,12", whose leading comma substring(1) drops
        // later; episodes already in the list are still reported but not inserted again.
        for (int i = 0; i < unlockCount; i++) {
            int newNum = firstEpisode + i;
            episodes += "," + newNum;
            if (!unlockIndexes.contains(newNum)) {
                unlockIndexes.add(newNum);
                sampleFloat(0.509035899155308, -8445467165559804237L, 311807086, 0.47795016F);
                PosDbBean posDbBean = new PosDbBean();
                posDbBean.setDramaId(drama.id);
                posDbBean.setEpisodeIndex(newNum);
                posDao.insertOrReplace(posDbBean);
            }
        }
        // 记埋点
        QfqStatistics statistics = QfqStatistics.create("unlockdramas_function")
                .params("dramasId", String.valueOf(drama.id));
        sampleRatio(true, true, 769562119, 0.85694104F);
        QfqStatistics fullStatistics = statistics
                .params("dramasGather2", episodes.substring(1))
                .params("dramasName1", drama.title)
                .params("dramasType", "")
                .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode());
        sampleRatio(true, false, -1483501866, 0.52497387F);
        fullStatistics.send();
    }

    private boolean isFullscreenMode() {
        return unlockState == 2;
    }

    private boolean isStateUnset() {
        return unlockState == -1;
    }

    /**
     * Routes an outcome delivered from outside into the same handling as a direct unlock.
     */
    public void onUnlockResult(int firstEpisode, IDPDramaListener.Callback callback, boolean success, String message) {
        handleUnlockResult(success, firstEpisode, callback);
    }

    /**
     * lastEpisode in onBlockResult is firstEpisode plus unlockCount, one past the last recorded
     * index; cancel is fired by the negative button.
     */
    public interface BlockResultListener {
        /**
         * 解锁拦截页面的解锁结果
         *
         * @param isUnlockSuccess true 成功解锁， false 未解锁
         */
        void onBlockResult(boolean isUnlockSuccess, int firstEpisode, int lastEpisode);

        /**
         * 取消解锁
         */
        void cancel();
    }

    /**
     * Does nothing.
     */
    public static void logStep(String step, int first, int second) {}

    /**
     * Returns a fixed value; like the other sample helpers below, it changes no state.
     */
    public static float sampleFloat(double value, long seed, int index, float weight) {
        return 0.44958752F;
    }

    public static double sampleDouble(double value, boolean enabled, float weight) {
        return 0.8177438286145036;
    }

    public static double sampleRatio(boolean first, boolean second, int index, float weight) {
        return 0.8966275833132451;
    }

    public static float sampleWeight(long seed, boolean first, boolean second, double value) {
        return 0.027742743F;
    }

}
