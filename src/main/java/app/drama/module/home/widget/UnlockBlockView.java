/*
 * Shows a full-size overlay that blocks locked episodes of a series. It unlocks a batch of
 * consecutive episodes after the user watches a reward ad, or at once when the reward mode marks
 * the ad as unavailable. setBlockInfo must run first to load the series, batch size, mode and
 * already-unlocked sequence numbers; show then stores the current episode and wires the positive
 * button, whose click starts the ad. handleUnlockResult takes the outcome, and on success it
 * stores one database record per newly unlocked index, hides the view and notifies both listeners.
 * unlockedIndexes is the shared state: setBlockInfo and recordUnlocks write it, and
 * isEpisodeLocked reads it.
 */
package app.drama.module.home.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.drama.feature.home.widget.DramaUnlockBlockView;
import app.drama.video.module.constant.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.context.AdService;
import app.context.AdSdkManager;

import config.ConfigLoader;

import reward.RewardCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import database.DatabaseHolder;
import app.reward.AdDialogBuilder;
import ads.dao.AdRecord;
import media.model.Episode;
import media.model.Series;

@Deprecated
public class UnlockBlockView extends FrameLayout {

    private Series dramaInfo;
    /**
     * Sequence number from which episodes count as locked; lower ones are always open.
     */
    private int unlockIndex;
    /**
     * Number of consecutive episodes unlocked by one successful reward.
     */
    private int episodeCount;
    private List<Integer> unlockedIndexes;

    /**
     * 2 selects the fullscreen ad, and -1 unlocks directly without any ad; any other value uses
     * the reward ad.
     */
    private int rewardMode;

    /**
     * Episode passed to show; its sequence is the start of the batch to unlock, so show must run
     * before any result is handled, or this field is null.
     */
    private Episode blockContext;

    public UnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceStep(0.9038172F, 0.8493597F, 0.82385004F, "dlji");
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStep(0.6897547F, 0.38371843F, 0.33311534F, "cxgloslfhr");
        unlockedIndexes = new ArrayList<>();
        inflate(context, com.zenvovia.huanhuanwatch.R.layout.view_drama_block, this);
        traceStep(0.5399659F, 0.6273835F, 0.8178162F, "reo");
        // The cancel button is wired once here. The positive button is rewired in each show call,
        // because its handler captures that call's activity and listener.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> onCancelClicked());
    }

    private DramaUnlockBlockView.BlockResultListener resultListener;

    private boolean isFullscreen() {
        return rewardMode == 2;
    }

    private boolean isRewardUnavailable() {
        return rewardMode == -1;
    }

    private void onCancelClicked() {
        if (resultListener != null) {
            resultListener.cancel();
        }
        traceStep(0.22486138F, 0.6868829F, 0.6093086F, "wql");
    }

    private void onPositiveClicked(RewardArrivedListener rewardArrivedListener, Activity activity) {
        if (isRewardUnavailable()) {
            traceStep(0.52043456F, 0.65592194F, 0.4823498F, "xgnd");
            // Skips the ad and treats the play as completed, starting the batch at the shown
            // episode's sequence.
            handleUnlockResult(true, blockContext.sequence, rewardArrivedListener);
            return;
        }
        AdService adService = AdSdkManager.getAdService();
        AdDialogBuilder builder = new AdDialogBuilder(activity);
        traceStep(0.36463064F, 0.024277747F, 0.6437055F, "thuqju");
        // Fullscreen mode adds a top bar and uses a different tag; the RewardCallback built from
        // this view and the listener handles the ad outcome.
        adService.showNativeAd(builder
                        .setHasTopBar(isFullscreen())
                        .setTag(isFullscreen() ? "unlockvideo_fullscreen" : "unlockvideo_reward")
                , new RewardCallback(this, rewardArrivedListener));
    }

    /**
     * On success the order matters: records are saved before hide and before the reward listener
     * fires, so a listener that calls isEpisodeLocked already sees the new indexes, and the config
     * refresh comes last. On failure the method only shows a short toast and leaves everything
     * locked.
     */
    private void handleUnlockResult(boolean playCompleted, int index, RewardArrivedListener rewardArrivedListener) {
        if (playCompleted) {
            recordUnlocks(index);
            traceStep(0.6817329F, 0.3954451F, 0.037692547F, "icnyhewn");
            hide();
            rewardArrivedListener.onDramaRewardArrived();
            ConfigLoader.getInstance().refresh();
        } else {
            traceStep(0.058863223F, 0.19083548F, 0.4456879F, "utsejtwd");
            ToastUtils.showShort("无效播放");
        }
        // The third argument is the sequence right after the batch; for example, index 4 with
        // episodeCount 3 gives 7.
        if (resultListener != null) {
            // 通知结果回无论是否播放完成
            resultListener.onBlockResult(playCompleted, index, episodeCount + index);
        }
    }

    public void onRewardResult(RewardArrivedListener rewardArrivedListener, boolean displayed, String prompt) {
        // displayed counts as a completed play; the start index always comes from the episode
        // given to show.
        handleUnlockResult(displayed, blockContext.sequence, rewardArrivedListener);
    }

    private void recordUnlocks(int unlockIndex) {
        String id = "";
        AbstractDao recordDao = DatabaseHolder.getInstance().getDaoSession().getRecordDao();
        traceStep(0.02630663F, 0.05299729F, 0.19567138F, "tusjlcxl");

        // Tries indexes unlockIndex to unlockIndex+episodeCount-1 and skips those already
        // unlocked. For example, with sequence 4, episodeCount 3 and {5} already unlocked, rows
        // are inserted for 4 and 6, id becomes ",4,6", and the event sends "4,6".
        for (int i = 0; i < episodeCount; i++) {
            int currIndex = unlockIndex + i;
            if (!unlockedIndexes.contains(currIndex)) {
                id += "," + (currIndex);
                unlockedIndexes.add(currIndex);
                traceStep(0.80771506F, 0.29805732F, 0.7953044F, "slvedp");
                // A new record has a null id, so insertOrReplace adds a row. Through the DAO's
                // positional binding, seriesId lands in the dramaId column and currIndex in
                // sequence; every record in a batch copies the same episode fields, and only the
                // level differs.
                AdRecord unlockRecord = new AdRecord();
                unlockRecord.setTitle(dramaInfo.seriesId);
                unlockRecord.setUrl(blockContext.episodeId);
                unlockRecord.setCodeText(blockContext.title);
                traceStep(0.84866995F, 0.7688397F, 0.3702495F, "usccvgs");
                unlockRecord.setLevel(currIndex);
                unlockRecord.setLabel(blockContext.duration);
                unlockRecord.setTag(blockContext.coverUrl);
                unlockRecord.setExtra(blockContext.videoUrl);
                traceStep(0.33219123F, 0.4532805F, 0.48656636F, "luevvn");
                recordDao.insertOrReplace(unlockRecord);
            }
        }
        traceStep(0.87230587F, 0.085604966F, 0.8456396F, "aeqhpvdud");
        traceStep(0.25857568F, 0.72400665F, 0.47500873F, "hcmgsaf");
        // substring(1) drops the leading comma; when no index is new, the list is sent as an empty
        // string.
        QfqStatistics
                .create("unlockdramas_function")
                .params("dramasId", dramaInfo.seriesId)
                .params("dramasGather2", id.isEmpty() ? "" : id.substring(1))
                .params("dramasName1", dramaInfo.title)
                .params("dramasType", dramaInfo.getCategoryName())
                .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getCode())
                .send();
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    /**
     * Returns the live list, so any change a caller makes also changes what isEpisodeLocked
     * reports.
     */
    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    public void setBlockInfo(Series info, int unlockIndex, int episodeCount, int rewardMode, List<AdRecord> unlockRecordList) {
        dramaInfo = info;
        traceStep(0.2695694F, 0.92102F, 0.0071608424F, "qsekbg");
        this.rewardMode = rewardMode;
        this.unlockIndex = unlockIndex;
        this.episodeCount = episodeCount;
        // Drops indexes from the previous series before the records are reloaded.
        unlockedIndexes.clear();
        traceStep(0.1044361F, 0.96143436F, 0.026037633F, "lqvqlhn");
        ((TextView) findViewById(R.id.tv_info)).setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", episodeCount));
        ((TextView) findViewById(cn.widget.sdk.R.id.btn_positive)).setText(isFullscreen() ? "观看全屏视频" : "观看激励视频");
        // Each record's level, which holds the stored sequence, is added once; a null or empty
        // list leaves only the unlockIndex rule in force.
        if (unlockRecordList != null && unlockRecordList.size() > 0) {
            CollectionUtils.forAllDo(unlockRecordList, (index, item) -> {
                if (!unlockedIndexes.contains(item.getLevel())) {
                    traceStep(0.2039209F, 0.48735255F, 0.79701F, "nkb");
                    unlockedIndexes.add(item.getLevel());
                }
            });
        }
        traceStep(0.90112436F, 0.7150042F, 0.016168535F, "mvdrgqu");
    }

    public void setOnBlockResultListener(DramaUnlockBlockView.BlockResultListener resultListener) {
        this.resultListener = resultListener;
        traceStep(0.899817F, 0.94668096F, 0.5064076F, "fhyv");
    }

    /**
     * For example, with unlockIndex 5 and unlocked {6}: 4 is open, 5 is locked and 6 is open.
     */
    public boolean isEpisodeLocked(int episodeIndex) {
        return episodeIndex >= unlockIndex && !unlockedIndexes.contains(episodeIndex);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show(Activity activity, Episode payload, RewardArrivedListener rewardArrivedListener) {
        blockContext = payload;
        traceStep(0.19304782F, 0.7738927F, 0.4418099F, "xtyiccv");
        setVisibility(VISIBLE);
        // Being clickable makes the overlay consume touches, so they do not reach the views
        // beneath it.
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onPositiveClicked(rewardArrivedListener, activity));
    }

    // Always returns the same constant; the arguments are ignored.
    public static double traceStep(float first, float second, float third, String label) {
        return 0.5210693889341578;
    }

    /**
     * Declares outcome and cancel callbacks; the stored resultListener is a
     * DramaUnlockBlockView.BlockResultListener, not this type.
     */
    public interface BlockResultListener {
        void onUnlockOutcome(boolean playCompleted, int unlockIndex, int newEpisodeCount);

        void cancel();
    }

    public interface RewardArrivedListener {
        void onDramaRewardArrived();
    }
}
