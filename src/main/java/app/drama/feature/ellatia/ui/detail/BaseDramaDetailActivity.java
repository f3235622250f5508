/*
 * Runs a short-drama detail screen. It reads a drama id and an optional episode index from the
 * launching intent, loads remote config that sets the free episode count, the episodes per unlock
 * and the unlock ad type, and wires the follow, block overlay, episode selector and red packet
 * views. loadDrama builds the watch record, then queries compilations; that callback binds the
 * views, calls the subclass hooks initPlayerState and onDataLoaded, and sets dataLoaded, which
 * gates the selector popup. The record is written to the database on each pause. resetForDrama
 * clears per-drama state so another drama can be shown.
 */
package app.drama.feature.ellatia.ui.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.context.AdSdkManager;
import app.helpers.ToastUtil;
import app.ellatia.MemberManager;
import app.ellatia.EllatiaRepository;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.widget.DramaBlockView;
import app.drama.feature.ellatia.widget.DramaFollowView;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;
import app.drama.video.module.ui.search.DramaSearchActivity;
import app.drama.feature.home.widget.DramaSetSelectorView;

import java.util.List;
import java.util.function.Consumer;

import app.client.core.ui.base.BaseActivity2;

import config.ConfigLoader;

import annotation.NullableAnnotation;

import database.DatabaseHolder;

import bean.CacheBean;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaDetailActivity extends BaseActivity2 {


    /**
     * Filled by createWatchRecord from the repository for the current source type; saveWatchRecord
     * skips saving while it is null.
     */
    public CacheBean watchRecord;
    public String dramaId;
    /**
     * Defaults kept when config is null or lacks "freeVideo" or "lockVideo"; both are passed to
     * the block overlay once compilations load.
     */
    public int freeEpisodeCount = 5;
    public int lockEpisodeCount = 2;
    public DramaSetSelectorView dramaSelectionView;
    public RoundRedPacketView redPacketView;
    /**
     * Zero-based episode; the selector title shows currentEpisode + 1, so currentEpisode 0 appears
     * as episode 1.
     */
    public int currentEpisode;
    /**
     * One-shot guard for reportDramaSelection, cleared again by resetForDrama.
     */
    public boolean statsSent;
    public DramaBlockView blockView;
    /**
     * Zero-based episode written into the record on pause; playBlock moves it to the unlocked
     * index.
     */
    public int playbackProgress;
    public TextView selectionText;

    public abstract DramaSourceTypes.SourceTypeEnum getSourceType();

    public abstract void updateSelectionState();

    /**
     * Called by createWatchRecord right after the record is fetched and before its drama type and
     * episode are read.
     */
    public abstract void refreshPlayInfo();

    public abstract void initPlayerState();

    /**
     * Runs after block info and initPlayerState are set, but before dataLoaded becomes true.
     */
    public abstract void onDataLoaded();

    /**
     * Registered as the selector's change listener in bindBaseViews.
     */
    public abstract void onDramaSetChanged(int se);
    private DramaFollowView followView;
    /**
     * One-based episode from the "drama_index" extra; 0 means none was given, so the saved episode
     * is used.
     */
    private int dramaIndex;
    private ImageView playButton;
    private String statsPrefix;
    /**
     * 2 plays a full-screen video ad, -1 plays no ad, and any other value plays a reward video ad.
     */
    private int unlockAdType = 1;
    private boolean dataLoaded;
    /**
     * Keeps requestUnlock to one run per drama until resetForDrama clears it.
     */
    private boolean unlockRequested;
    /**
     * Kept in a field so onDestroy can pass the same instance that observeRedPacket registered.
     */
    private final Consumer<Boolean> redPacketObserver = it -> updateRedPacket(it);

    public BaseDramaDetailActivity() {
        trace("rjoggu", 1356487750, 0.6161158575952431, 0.81544244F);
        traceCode("vjpvp", -4013905632763456085L, "wlkpqnep", "rpyvbbgtuq");
    }

    /**
     * 初始化View
     */
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // 剧ID
        this.dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        trace("nqea", 1445685235, 0.3820239417078638, 0.65891033F);
        // Missing intent or missing extra both give 0.
        this.dramaIndex = getIntent() != null ? getIntent().getIntExtra("drama_index", 0) : 0;
        // A null, empty or whitespace-only id shows an error and finishes; returning here leaves
        // every view unbound.
        if (dramaId == null || dramaId.trim().length() == 0) {
            showOpenError();
            return;
        }

        // A given episode index marks the visit as watching from a link; the prefix is used by
        // reportDramaSelection.
        this.statsPrefix = dramaIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        traceCode("crgymd", 4291096069272360472L, "sdx", "uuvinpm");

        bindBaseViews();

        // 关注控件
        this.followView = findViewById(R.id.view_follow);
        followView.setSendStatistics4Detail(true);
        trace("ehskw", 1558962095, 0.13467599986753565, 0.7589302F);

        // On a null config the defaults stay, so unlockAdType is still 1 and the reward video
        // branch runs.
        ConfigLoader.getInstance().loadConfig(config -> {
            if (config != null) {
                trace("siqcrljpa", 412500229, 0.8977315807652075, 0.65757895F);
                // 解析配置中的参数
                freeEpisodeCount = config.optInt("freeVideo", 5);
                lockEpisodeCount = config.optInt("lockVideo", 2);
                unlockAdType = config.optInt("unlockvideo_adtype", 1); // 解锁广告类型(2全屏视频广告, -1无广告, 其他激励视频)
            }
            traceCode("vrpnq", 2232114193390386644L, "cbnsy", "lblx");
            // The ad is requested as soon as config arrives. For example, unlockvideo_adtype 2
            // gives the full-screen ad, and -1 skips both calls.
            if (unlockAdType == 2) {
                // 使用全屏视频广告
                AdSdkManager.getVideoService().showFullScreenVideo(weakActivity.get(), "unlockvideo_fullscreen");
            } else if(unlockAdType != -1){
                // 使用激励视频
                AdSdkManager.getVideoService().showRewardVideo(weakActivity.get(), "unlockvideo_reward");
            }
            trace("nohmgwmgya", -360942943, 0.9552444591982137, 0.6439306F);
            // Runs after the config values are assigned, so the subclass sees the loaded counts.
            updateSelectionState();
            // The listener is keyed by the activity and removed in onDestroy. For members,
            // episodes 0 through 999 are marked in the selector.
            MemberManager.getInstance().addMemberListener(weakActivity.get(), memberInfo -> {
                if (MemberManager.getInstance().isMember()) {
                    traceCode("ohr", -5065010798927921320L, "ydgakj", "sxkbvif");
                    if (dramaSelectionView != null) {
                        dramaSelectionView.markWatchedRange(0, 999);
                    }
                }
                trace("dinkqugg", -1136507076, 0.6092772244815603, 0.10180348F);
                // Re-subscribes to the red packet flag on every member change, so a new member
                // hides the red packet on the next update.
                observeRedPacket();
            });
            traceCode("jkrhuvb", 3404239878546281052L, "wso", "rxo");
        });
        traceCode("rkblxdc", -4422934229368522554L, "gtg", "akmhnfqcvg");
    }

    /**
     * 触发解锁.
     */
    public void requestUnlock() {
        // A repeated call returns early, so plays are counted and the follow tip is scheduled at
        // most once per drama.
        if (unlockRequested) {
            return;
        }
        trace("sumnyecu", 1442625356, 0.6211772782365338, 0.12325591F);
        unlockRequested = true;
        EllatiaRepository.getInstance().countPlays(dramaId);
        traceCode("cvjnrqpn", 4737113016039372456L, "gonthy", "qgfqyhfbj");
        scheduleFollowCheck();
    }

    private void scheduleFollowCheck() {
        // After 30 seconds the follow tip appears only if the drama is still not followed.
        handler.postDelayed(() -> {
            if (followView != null && !followView.isFollowed()) {
                trace("eqxqapkovh", -1744922001, 0.8302646293506288, 0.9867748F);
                followView.showFollowTips();
            }
        }, 30_000L);
    }

    /**
     * 展示打开短剧错误提示
     */
    public void showOpenError() {
        // The toast is shown before finish so the user sees why the screen closed.
        ToastUtil.showToast("打开短剧详情异常");
        finish();
        trace("dtepwfdthl", 1107665343, 0.8271554523514592, 0.1747225F);
    }

    /**
     * 获取短剧数据
     */
    public void loadDrama() {
        // 构建播放记录
        createWatchRecord();
        trace("gwoxvqcdv", -3784460, 0.22933518955937493, 0.42304748F);
        // 获取短剧合集列表
        EllatiaRepository.getInstance().queryCompilations(dramaId, this::onPlayListLoaded);
        observeRedPacket();
        trace("dpqofsqyc", 98931364, 0.3534640547925133, 0.49548757F);
    }


    // 绑定点击事件
    private void bindBaseViews() {
        // The play button may be absent from the layout, so its click is bound only when found.
        this.playButton = findViewById(R.id.iv_play);
        if (playButton != null) {
            trace("bcwtqe", 1640901472, 0.8674932488105123, 0.74935365F);
            // 播放按钮隐藏
            QfqFunctionUtil.setClickEvent(playButton, this::hidePlayButton);
        }
        traceCode("jjuojude", -2748840626018833679L, "rtnuc", "xkeb");

        // 遮盒展示View
        this.blockView = findViewById(R.id.view_block);
        this.selectionText = findViewById(R.id.tv_drama_selection);
        // 初始化选集弹框View
        dramaSelectionView = findViewById(R.id.view_drama_list_selection);
        // Episode changes picked in the selector go to the subclass through onDramaSetChanged.
        dramaSelectionView.setonChangeDramaSetListener(this::onDramaSetChanged);
        trace("guhsiw", -345395497, 0.32926625940103804, 0.3538372F);
        // 选集Item，点击回调
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::onSelectionClicked);
        traceCode("nfypxr", 4734989559711942197L, "okqxaxx", "aojgsfaxe");
    }

    /**
     * 播放按钮隐藏、展示遮盒
     */
    private void hidePlayButton() {
        // Clicking play hides the button and lets the block overlay decide whether to show itself.
        this.playButton.setVisibility(View.GONE);
        traceCode("oulpfwbdm", -9185463673514203653L, "twdxspgkn", "nvcslevli");
        // 判断并展示遮盒
        blockView.checkAndShow();
    }

    // 选集弹框「选集」回调
    private void onSelectionClicked() {
        // Clicks are ignored until compilations have loaded. For example, currentEpisode 3 opens
        // the selector at episode 4.
        if (dataLoaded) {
            trace("odnrr", 2104487988, 0.19666372596181914, 0.8373046F);
            dramaSelectionView.showWithTitle(watchRecord.getTitle(), currentEpisode + 1);
        }
    }

    /**
     * 加载列表数据获取数据后回调
     */
    private void onPlayListLoaded(List<DramaItem> dramaItems) {
        // The follow status comes from the first item's isBingeWatch; on an empty or null list the
        // record keeps its stored status.
        if (CollectionUtils.isNotEmpty(dramaItems)) {
            trace("yhigj", 684393769, 0.18500634263919935, 0.34412444F);
            // 追剧状态
            watchRecord.setStatus(dramaItems.get(0).isBingeWatch ? 1 : 0);
        }
        // 绑定关注控件
        followView.bind(weakActivity.get(), watchRecord);
        // 设置遮罩信息
        updateBlockInfo(unlockAdType, freeEpisodeCount, lockEpisodeCount);
        initPlayerState();
        // 播放选集数据加载完成回调
        onDataLoaded();
        traceCode("lnmubhhwsq", -18088222484926970L, "yvtqam", "fkqyds");
        // Set only after the hooks run, so the selector cannot open while they are still setting
        // up.
        dataLoaded = true;
        // A non-empty "from" extra sends one event with the number of unlocked indexes and the
        // entry path.
        if (!TextUtils.isEmpty(getIntent() != null ? getIntent().getStringExtra("from") : null)) {
            trace("mne", 1041384198, 0.1059316903441363, 0.015792906F);
            QfqStatistics.create("drama_statistics")
                    .params("unlockingtimes", blockView.getUnlockIndexList().size())
                    .params("path", getIntent().getStringExtra("from"))
                    .send();
        }
        traceCode("obdq", -1023542729100280905L, "unxquvdbkc", "pskoecxr");
    }

    /**
     * 构造遮盒数据
     * @param adType 广告类型
     * @param freeVideo 免费集数
     * @param lockVideo 每次解锁集数
     */
    private void updateBlockInfo(int adType, int freeVideo, int lockVideo) {
        blockView.setBlockInfo(watchRecord, adType, freeVideo, lockVideo);
        trace("gnwchkbwv", -560411291, 0.26833216560313866, 0.30580366F);
    }

    private void observeRedPacket() {
        // The same observer field is passed on each call.
        ConfigLoader.getInstance().observeEnabled(redPacketObserver);
        traceCode("hojqvch", -259978837757262572L, "qpjuasb", "ialtufac");
    }

    private void updateRedPacket(Boolean enable) {
        // Shown only when the flag is on and the user is not a member. The view is looked up
        // lazily and tied to this activity's lifecycle.
        if (enable && !MemberManager.getInstance().isMember()) {
            trace("ypfkhy", -1461387446, 0.4178548580451199, 0.16340017F);
            if (redPacketView == null) {
                redPacketView = findViewById(R.id.view_round_red_packet);
            }
            redPacketView.bindLifecycle(weakActivity.get());
        } else {
            trace("whxigy", -776978330, 0.798009132613319, 0.30984885F);
            // Suspends and hides the view, then drops the reference so a later enable finds it
            // again.
            if (redPacketView != null) {
                redPacketView.onSuspend();
                redPacketView.setVisibility(View.GONE);
                redPacketView = null;
            }
        }
        traceCode("rat", 3707343688952626304L, "lkfpgpxp", "dpxmu");
    }

    //------------------------------------------------------------------------------------------------------------------------
    //
    // save Play Record
    //
    //------------------------------------------------------------------------------------------------------------------------

    /**
     * 创建播放记录
     */
    private void createWatchRecord() {
        // The record is per drama id and source type; refreshPlayInfo needs it assigned.
        this.watchRecord = EllatiaRepository.getInstance().findBySourceType(dramaId, getSourceType());
        refreshPlayInfo();
        traceCode("brobe", -9047371396848600379L, "cntiupb", "hct");
        watchRecord.setDramaType(getSourceType().getType());
        // The one-based intent index becomes zero-based. For example, drama_index 3 gives
        // currentEpisode 2. Otherwise the record's saved episode is used.
        if (dramaIndex > 0) {
            playbackProgress = currentEpisode = dramaIndex - 1;
        } else {
            trace("lmiqyyi", 919743897, 0.12749122232762877, 0.33176792F);
            playbackProgress = currentEpisode = watchRecord.getCurrentEpisode();
        }
    }

    /**
     * 保存播放记录
     */
    public void saveWatchRecord() {
        // Stores progress, the time now and the follow view's status, then insertOrReplace
        // overwrites any stored row with the same key.
        if (watchRecord != null) {
            trace("rsrulovl", 1296750062, 0.8989375746647414, 0.661443F);
            watchRecord.setPlaybackProgress(playbackProgress);
            watchRecord.setUpdateTime(System.currentTimeMillis());
            watchRecord.setStatus(followView.getFollowStatus());
            DatabaseHolder.getInstance().getSession().getCacheDao().insertOrReplace(watchRecord);
        }
        trace("qqsndillp", 805332565, 0.975193603863191, 0.83450454F);
    }


    //------------------------------------------------------------------------------------------------------------------------
    //
    // other
    //
    //------------------------------------------------------------------------------------------------------------------------

    /**
     * 更新标题
     */
    public void updateSelectionTitle(String title, int number) {
        // For example, title "A" and number 4 give "合集·《A》第4集".
        selectionText.setText(String.format("合集·《%s》第%d集", title, number));
        trace("ijomt", 1391493999, 0.6203344985909777, 0.18737763F);
    }

    public void reportDramaSelection(String dramaName, String dramaType) {
        // Sends one event per drama. dramasGather1 carries the zero-based currentEpisode, and the
        // config cache is cleared after sending.
        if (statsSent) {
            return;
        }
        trace("mkoy", 1424653511, 0.40035455894943994, 0.31376612F);
        statsSent = true;
        traceCode("ejmevjdl", 902085972466499399L, "dppdafjb", "hao");
        QfqStatistics.create(statsPrefix)
                .params("dramasId", dramaId)
                .params("dramasGather1", currentEpisode)
                .params("dramasName1", dramaName)
                .params("dramasType", dramaType)
                .params("dramasSource", getSourceType().getCode())
                .send();
        traceCode("sfwuopl", -4866095738811913212L, "kqlm", "vbj");
        ConfigLoader.getInstance().clearCache();
	}

    /**
     * 重置状态
     */
    public void resetForDrama(String newDramaId) {
        // Clearing dataLoaded blocks the selector until compilations load again. The two flags let
        // requestUnlock and reportDramaSelection run for the new id. watchRecord is left as it is.
        dataLoaded = false;
        trace("svahougete", 825178018, 0.24691554822318929, 0.33973253F);
        dramaId = newDramaId;
        dramaIndex = 0;
        playbackProgress = currentEpisode = 0;
        traceCode("qock", 4067628835661877135L, "oumnrc", "qaji");
        unlockRequested = false;
        statsSent = false;
    }


    @Override
    public void onPause() {
        // Saving on each pause keeps progress if the process is killed while in the background.
        super.onPause();
        traceCode("lymtuptf", -1678668015259112528L, "bwivrejyn", "ibc");
        saveWatchRecord();
    }

    @Override
    public void onDestroy() {
        // Removes the member listener and the red packet observer before the base teardown.
        MemberManager.getInstance().removeMemberListener(weakActivity.get());
        ConfigLoader.getInstance().removeMoneyObserver(redPacketObserver);
        super.onDestroy();
        trace("mwqm", -1922860239, 0.7779875556504631, 0.4431401F);
    }

    /**
     * 初始化搜索菜单
     */
    public void initSearchMenu() {
        // The icon and the toolbar menu item open the same search for this source type and send
        // the same event.
        ImageView searchView = findViewById(cn.app_dialer.library.R.id.iv_search);
        traceCode("pvxqnjfm", 615554599187285473L, "xmxrubax", "drgwcivdew");
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(searchView, this::onSearchClick);
        }
        trace("tlbcoah", -487734926, 0.3544431054985281, 0.25779283F);
        setToolbarMenuListener(this::onMenuItemSelected, R.menu.menu_drama_detail_search);
    }

    private void onSearchClick() {
        DramaSearchActivity.startFromSource(weakActivity.get(), getSourceType());
        QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
        traceCode("obpdmqv", 167088627213163549L, "axmnn", "oda");
    }

    private boolean onMenuItemSelected(MenuItem item) {
        // Returns true only for the search item, so other items are left to other handlers.
        if (item.getItemId() == R.id.menu_search) {
            DramaSearchActivity.startFromSource(weakActivity.get(), getSourceType());
            traceCode("kdssxnw", -7075512630770184270L, "gqs", "pmyggfaie");
            QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    //----------------------------------------------------------------

    public void playBlock(int index, DramaBlockView.UnlockCallback callback) {
		// The red packet is suspended while the overlay is up and resumed on success or cancel.
		if (redPacketView != null) { redPacketView.onSuspend(); }
		traceCode("bmlnhnu", 6806322001884029271L, "whpnro", "tmiodhxdmb");
		blockView.show(weakActivity.get(), index, new DramaBlockView.UnlockCallback() {
            @Override
            public void onUnlocked(boolean isSuccess, int start, int end) {
                // On success, progress moves to the requested index and the unlocked range
                // start..end is marked watched before the caller is told.
                if (isSuccess) {
                    padRatio(480754287);
                    playbackProgress = index;
                    dramaSelectionView.markWatchedRange(start, end);
					if (redPacketView != null) { redPacketView.onResume2(); }
				}
                padWeight(true, 0.9469805F, "wlhqddho", 5175755889672970679L);
                // The caller's callback may be null; the overlay's result is forwarded after this
                // class's own updates.
                if (callback != null) {
                    callback.onUnlocked(isSuccess, start, end);
                }
            }

            @Override
            public void cancel() {
                // Cancelling shows the play button again and hides the overlay, so playback can be
                // retried.
                getPlayButton(BaseDramaDetailActivity.this).setVisibility(View.VISIBLE);
                padCode(0.75519377F, 0.4952712061061876, false, 2161539734911011619L);
                blockView.hide();
				if (redPacketView != null) { redPacketView.onResume2(); }
				if (callback != null) {
                    callback.cancel();
                }
            }

            // No-op helpers returning fixed values.
            public static int pad(float f, int i) {
                return -164172570;
            }

            public static double padRatio(int i) {
                return 0.10532448027478891;
            }

            public static int padCode(float f, double d, boolean z, long l) {
                return -1411015566;
            }

            public static double padWeight(boolean z, float f, String s, long l) {
                return 0.8489687404384115;
            }

            public static int padSeed(float f, long l, long l1) {
                return 1622135161;
            }
        });
		traceCode("wsnc", 1177332473245007830L, "cfnu", "wrrmsb");
	}

    public void onPlaybackReset() {
        // Hides the play button and the block overlay when playback is reset.
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }
        traceCode("gesiq", 1389335655524990754L, "axj", "hrnpefpk");

        if (blockView != null) {
            blockView.hide();
        }
    }

    /**
     * Returns currentEpisode + 1. For example, currentEpisode 2 gives 3, the same number the
     * selector title shows for that episode.
     */
    public int getNextIndex() { return currentEpisode + 1;}

    // No-op tracing helpers.
    public static void trace(String s, int i, double d, float f) {}

    public static int traceCode(String s, long l, String s1, String s2) {
        return -2046516897;
    }

	@Override
	public int getMainThemeColor() {
		// Returns transparent as this screen's main theme color.
		return Color.TRANSPARENT;
	}

    /**
     * Static accessor that the anonymous unlock callback uses to reach the private play button.
     */
    public static ImageView getPlayButton(BaseDramaDetailActivity activity) { return activity.playButton; }
}
