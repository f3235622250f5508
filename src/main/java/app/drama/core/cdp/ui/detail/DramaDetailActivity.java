/*
 * Shows one drama series in a vertically paged video player: it reads a series id and an optional
 * 1-based episode number from the intent, then loads data in a chain. First the series details,
 * then the cached watch record and follow status, then config (which sets up episode locking and
 * may show an ad) and the episode list, which fills the player and the episode selector. Each page
 * change checks the unlock block view to decide whether the episode may play. Progress is kept in
 * a single watch record that is written to the database on pause and after follow changes.
 */
package app.drama.core.cdp.ui.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.sdk.net.QfqHttpRequest;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;
import com.tencent.mmkv.MMKV;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;
import app.drama.feature.home.widget.DramaSetSelectorView;
import app.drama.feature.home.widget.DramaUnlockBlockView;
import app.drama.module.home.widget.UnlockBlockView;
import app.drama.main.module.db.dao.UnlockRecordDao;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import plib.core.video_player.widget.ListPlayerView;

import app.client.core.ui.base.BaseActivity2;

import ads.dao.AdEvent;

import app.helpers.ToastUtil;

import ads.manager.AdManager2;

import app.context.AdSdkManager;

import media.model.Episode;
import media.model.EpisodePage;
import media.model.Series;

import cache.DramaCacheRepository;

import config.ConfigLoader;

import database.DatabaseHolder;

import dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;

import event.BingeWatchEvent;

import listplayer.ListItemHolder;
import listplayer.PlayerListener;

import app.ellatia.EllatiaRepository;

import model.DramaEpisode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaDetailActivity extends BaseActivity2 {

	/**
	 * 1-based episode number from the "drama_index" extra; 0 means none was passed.
	 */
	private int initialIndex = 0;
	/**
	 * currentIndex is the page the player is on; selectedIndex is the last page allowed to play,
	 * and it is the value saved as progress.
	 */
	private int currentIndex, selectedIndex = 0;
	private ImageView playButton;
	private UnlockBlockView blockView;
	private ListPlayerView playerView;
	private RoundRedPacketView redPacketView;

	private TextView selectionText;
	private DramaSetSelectorView dramaSelectView;

	/**
	 * Null until the episode request succeeds; the adapter reports zero items meanwhile.
	 */
	private List<Episode> episodeList;
	/**
	 * Cached or newly built record for this series; null until series details arrive, which
	 * onFollowClick checks before acting.
	 */
	private AdEvent watchRecord;

	@Override
	public int getLayoutId() {
		return R.layout.activity_cdp_drama_detail;
	}


	@Override
	public int getMainThemeColor() {
		return 0;
	}


	@Override
	public void initViews(@Nullable Bundle savedInstanceState) {
		// A missing intent is treated as no id and no index, so the activity closes below.
		String id = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
		initialIndex = (getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0));

		if (TextUtils.isEmpty(id)) {
			showErrorAndFinish();
			return;
		}

		// Statistics source depends on whether a start episode was given, e.g. drama_index 3 gives
		// "watchdramas_function".
		statsSource = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";

		playButton = findViewById(R.id.iv_play);
		QfqFunctionUtil.setClickEvent(playButton, this::onPlayClick);

		initBlockView();
		initPlayer();

		// Starts the async chain that eventually fills episodeList; views needing it are set up in
		// its callbacks.
		requestDramaDetail(id);
		initRedPacket();

		QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);

	}

	private Series dramaInfo;
	private String statsSource;
	/**
	 * Guards the play count so it is reported once per activity instance.
	 */
	private boolean followStatsSent;
	/**
	 * Reset on every page change, so start-of-play statistics are sent once per page.
	 */
	private boolean blockShown;


	/**
	 * Requires dramaInfo to be set. An explicit index wins, e.g. drama_index 3 gives currentIndex
	 * 2; otherwise a cached record supplies the attempt value, and with neither the index stays 0.
	 */
	private void initWatchRecord() {
		watchRecord = DramaCacheRepository.getInstance().findBySeriesId(dramaInfo.seriesId);

		if (initialIndex > 0) {
			currentIndex = initialIndex - 1;
		} else if (watchRecord != null) {
			currentIndex = watchRecord.getAttempt();
		}

		selectedIndex = currentIndex;

		// A fresh record is built from the series details only when none is cached.
		if (watchRecord == null) {
			watchRecord = new AdEvent();
			watchRecord.setSeriesId(dramaInfo.seriesId);
			watchRecord.setTitle(dramaInfo.title);
			watchRecord.setIntroduction(dramaInfo.introduction);
			watchRecord.setCoverUrl(dramaInfo.coverUrl);
			watchRecord.setEpisodeCount(dramaInfo.episodeCount);
			watchRecord.setClassifyId(dramaInfo.classifyId);
			watchRecord.setPlayIndex(currentIndex);
		}
	}


	private void initBlockView() {
		blockView = findViewById(R.id.ll_block);
		// Unlocked ranges are marked in the selector; cancelling hides the block and brings back
		// the play button.
		blockView.setOnBlockResultListener(new DramaUnlockBlockView.BlockResultListener() {


			@Override
			public void onBlockResult(boolean unlocked, int startSequence, int count) {
				if (unlocked) {
					// dramaSelectView is assigned in initSelection, after the episode list loads.
					dramaSelectView.markWatchedRange(startSequence, count);
				}
			}

			@Override
			public void cancel() {
				playButton.setVisibility(View.VISIBLE);
				blockView.hide();
			}
		});
	}


	private void initPlayer() {
		playerView = findViewById(R.id.view_video);

		playerView.setScrollPreviousEnable(true);
		// Each page shows the episode cover until playback starts and the cover is hidden.
		playerView.setup(new RecyclerView.Adapter() {

			@NonNull
			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
				View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false);
				return new BaseViewHolder(itemView);
			}

			@Override
			public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
				ImageView bgView = findChildView(holder, R.id.iv_bg);
				QfqImageUtil.load(bgView, episodeList.get(position).coverUrl);
			}

			@Override
			public int getItemCount() {
				return episodeList == null ? 0 : episodeList.size();
			}

			private <T extends View> T findChildView(RecyclerView.ViewHolder holder, @IdRes int id) {
				return holder.itemView.findViewById(id);
			}
		}, new PlayerListener() {

			@Override
			public void onItemBound(RecyclerView.ViewHolder viewHolder, ListItemHolder playerItem, Bundle extras) {

			}

			@Override
			public void onItemAction(RecyclerView.ViewHolder viewHolder, ListItemHolder playerItem, int event, Bundle extras) {
				switch (event) {
					// 2004: playback has begun
					case 2004: {
						ImageView bg = null;
						if (viewHolder != null && viewHolder.itemView != null) {
							bg = viewHolder.itemView.findViewById(R.id.iv_bg);
						}

						// A locked episode is paused and its cover kept visible; returning here
						// skips the statistics below.
						if (blockView.isEpisodeLocked(currentIndex)) {
							playerView.pause();
							if (bg != null && bg.getVisibility() == View.GONE) {
								bg.setVisibility(View.VISIBLE);
							}
							return;
						}

						if (bg != null && bg.getVisibility() == View.VISIBLE) {
							bg.setVisibility(View.GONE);
						}
						// Playback that starts while the page is paused is stopped at once.
						if (paused) {
							playerView.pause();
						}

						if (!blockShown) {
							blockShown = true;
							QfqStatistics.create(statsSource).params("dramasId", dramaInfo.seriesId)
									.params("dramasGather1", currentIndex).params("dramasName1", dramaInfo.title)
									.params("dramasType", dramaInfo.getCategoryName())
									.params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getCode())
									.send();

							// Config refresh rides on the same once-per-page guard as the
							// statistics.
							ConfigLoader.getInstance().refresh();
						}

						if (!followStatsSent) {
							followStatsSent = true;
							EllatiaRepository.getInstance().countPlays(String.valueOf(dramaInfo.seriesId));
						}

						break;
					}
				}
			}
		});
		playerView.setPagerListener((viewHolder, position, nextPosition) -> onPageChanged(viewHolder, position, nextPosition));
	}

	/**
	 * Ignored until episodes are loaded. Updates the header to the 1-based episode, e.g. position
	 * 4 shows episode 5.
	 */
	private void onPageChanged(RecyclerView.ViewHolder viewHolder, int position, int nextPosition) {
		if (episodeList != null && !episodeList.isEmpty()) {
			blockShown = false;
			currentIndex = position;
			blockView.hide();

			selectionText.setText(String.format("合集·《%s》第%d集", dramaInfo.title, currentIndex + 1));

			if (playButton.getVisibility() == View.VISIBLE) {
				playButton.setVisibility(View.GONE);
			}

			// For a locked page the red packet is suspended and the block shown; only its success
			// callback sets selectedIndex and resumes playback and the red packet.
			if (blockView.isEpisodeLocked(position)) {
				if (redPacketView != null) {
					redPacketView.onSuspend();
				}

				blockView.show(weakActivity.get(), episodeList.get(position), () -> {
					selectedIndex = position;
					playerView.resume();
					// Reads the field into a local once so the null check and call use the same
					// reference.
					BaseRoundRedPacketView _redPacketView = redPacketView;
					if (_redPacketView != null) {
						_redPacketView.onResume2();
					}
				});
			} else {
				// Unlocked pages count as selected at once, so they become saved progress.
				selectedIndex = position;
			}
		}

	}

	/**
	 * Any error, or a null body, closes the activity.
	 */
	private void requestDramaDetail(String id) {
		QfqHttpRequest request = QfqHttpRequest.newAsyncWithUrl("https://cdp.service.example/cdp/serverapi/", "compilation_info").addParam("appId", "YOUR_APP_ID");

		request.addParam("compilationsId", id).setModelKeyName("data").setStatusKeyName("code").send(new QfqHttpRequest.JsonCallback<Series>(Series.class) {
			@Override
			public void onSuccess(Series series) {
				super.onSuccess(series);

				if (series == null) {
					showErrorAndFinish();
					return;
				}

				dramaInfo = series;
				// dramaInfo must be set before initWatchRecord, which reads it.
				initWatchRecord();
				EllatiaRepository.getInstance().queryCompilations(dramaInfo.seriesId, list -> onBingeWatchLoaded(list));
			}

			// Only the first item of the result is read; its flag is stored as 1 or 0. An empty
			// result leaves the record as loaded.
			private void onBingeWatchLoaded(List list) {
				if (CollectionUtils.isNotEmpty(list)) {
					watchRecord.setBingeWatch(((DramaItem) list.get(0)).isBingeWatch ? 1 : 0);
				}

				updateFollowIcon();
				// The config fetch and the episode request are both started here without waiting
				// on each other.
				ConfigLoader.getInstance().fetchConfig(object -> onConfigLoaded(object));
				requestEpisodeList();
			}

			private void onConfigLoaded(JSONObject object) {
				// Defaults used when config is null or a key is absent.
				int freeVideo = 5;
				int lockVideo = 2;
				int unlockvideoAdtype = 1;
				if (object != null) {
					freeVideo = object.optInt("freeVideo", freeVideo);
					lockVideo = object.optInt("lockVideo", lockVideo);
					unlockvideoAdtype = object.optInt("unlockvideo_adtype", unlockvideoAdtype);
				}

				// Passes this series' stored unlock records, ordered by sequence from high to low,
				// so the block view can tell locked episodes.
				blockView.setBlockInfo(dramaInfo, freeVideo, lockVideo, unlockvideoAdtype, DatabaseHolder.getInstance().getDaoSession().getRecordDao().queryBuilder().where(UnlockRecordDao.Properties.dramaIdProperty.eq(dramaInfo.seriesId)).orderDesc(UnlockRecordDao.Properties.sequenceProperty).list());

				Intent intent = getIntent();
				String from = null;
				if (intent != null) {
					from = intent.getStringExtra("from");
				}
				// Unlock statistics are sent only when the caller passed a "from" extra.
				if (!TextUtils.isEmpty(from)) {
					QfqStatistics.create("drama_statistics").params("unlockingtimes", blockView.getUnlockIndexList().size()).params("path", from).send();
				}

				// Ad type 2 shows a full-screen video, -1 shows none, and any other value, such as
				// the default 1, shows a reward video.
				if (unlockvideoAdtype == 2) {
					AdSdkManager.getVideoService().showFullScreenVideo((Activity) weakActivity.get(), "unlockvideo_fullscreen");
				} else if (unlockvideoAdtype != -1) {
					AdSdkManager.getVideoService().showRewardVideo((Activity) weakActivity.get(), "unlockvideo_reward");
				}
			}

			@Override
			public void onError(String error) {
				super.onError(error);
				showErrorAndFinish();
			}
		});
	}

	private void requestEpisodeList() {
		QfqHttpRequest.newAsyncWithUrl("https://cdp.service.example/cdp/serverapi/", "dramas").addParam("appId", "YOUR_APP_ID").addParam("compilationsId", dramaInfo.seriesId).addParam("pageNum", 1)
				.addParam("pageSize", 0).setModelKeyName("data").setStatusKeyName("code").send(new QfqHttpRequest.JsonCallback<EpisodePage>(EpisodePage.class) {
					@Override
					public void onSuccess(EpisodePage page) {
						super.onSuccess(page);
						// A null or empty page closes the activity, so later code may assume at
						// least one episode.
						if (page == null || page.items == null || page.items.isEmpty()) {
							showErrorAndFinish();
							return;
						}

						episodeList = page.items;

						// URLs keep episode order, so player position equals episode index.
						List<String> urls = new ArrayList<>();
						for (Episode episode : episodeList) {
							urls.add(episode.videoUrl);
						}

						playerView.setVideoUrls(urls);
						// Jumps to the index chosen in initWatchRecord.
						playerView.setCurrent(currentIndex);
						initSelection();
					}

					@Override
					public void onError(String error) {
						super.onError(error);
						showErrorAndFinish();
					}
				});

	}


	/**
	 * Builds the selector with 1-based numbers, e.g. list index 0 becomes episode 1, each flagged
	 * by whether the block view has it unlocked.
	 */
	private void initSelection() {
		selectionText = findViewById(R.id.tv_drama_selection);

		dramaSelectView = findViewById(R.id.view_drama_list_selection);

		List<DramaEpisode> episodes = new ArrayList<>();
		for (int i = 0; i < episodeList.size(); i++) {
			episodes.add(new DramaEpisode(i + 1, !blockView.isEpisodeLocked(i), episodeList.get(i).coverUrl));
		}

		dramaSelectView.setData(episodes, blockView.getUnlockIndexList());
		// The selector reports 1-based numbers, which selectEpisode turns back into positions.
		dramaSelectView.setonChangeDramaSetListener(index -> selectEpisode(index));

		QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> showEpisodeSelection());
	}


	private void selectEpisode(int index) {
		playerView.setCurrent(index - 1);
	}

	private void showErrorAndFinish() {
		ToastUtil.showToast("打开短剧详情异常");
		finish();
	}

	/**
	 * Shows the unlock block in place of the play button.
	 */
	private void onPlayClick() {
		playButton.setVisibility(View.GONE);
		blockView.setVisibility(View.VISIBLE);
	}

	/**
	 * A priority of 1 takes the unfollow path; any other value follows.
	 */
	private void onFollowClick() {
		if (watchRecord == null) {
			ToastUtil.showToast("剧情加载中,请稍候");
			return;
		}

		if (watchRecord.getPriority() == 1) {
			showCancelFollowDialog();
		} else {
			changeFollow(true);
		}
	}

	private void showCancelFollowDialog() {
		// Once the tips dialog has been shown, later unfollows happen without it.
		if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
			changeFollow(false);
			return;
		}

		Dialog dialog = new BaseDialog(weakActivity.get()) {
			@Override
			public int getLayoutId() {
				return R.layout.dialog_cancel_follow_drama_tips;
			}


			@Override
			public void onViewCreated() {
				// The close button only dismisses; only the negative button unfollows.
				QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> {
					dismissDialog();
				});
				// The flag is stored when the dialog view is created, so the dialog appears at
				// most once per install.
				MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
			}

			private void dismissDialog() {
				dismiss();
			}

			@Override
			public void onNegativeClick() {
				changeFollow(false);
			}

			@Override
			public void onDismiss() {

			}
		};
		// Not cancelable, so back and outside taps don't close it.
		dialog.setCancelable(false);
		dialog.show();
	}

	private void changeFollow(boolean follow) {
		// The result is reported asynchronously through onFollowResult.
		EllatiaRepository.getInstance().requestBingeWatch(dramaInfo.seriesId, follow, success -> onFollowResult(follow, success));
	}

	/**
	 * On success the record is updated and saved, the icon refreshed and a BingeWatchEvent posted;
	 * on failure only a toast is shown.
	 */
	private void onFollowResult(boolean follow, Boolean success) {
		if (success) {
			if (follow) {
				ToastUtil.showToast("已添加至追剧，可前往【首页-追剧】查看");
			} else {
				ToastUtil.showToast("已取消追剧");
			}

			watchRecord.setBingeWatch(follow ? 1 : 0);
			QfqStatistics.create("navigation_function").params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching").send();
			saveWatchRecord();
			updateFollowIcon();
			EventBus.getDefault().post(new BingeWatchEvent(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType(), dramaInfo.seriesId, follow));
		} else {
			ToastUtil.showToast("操作失败");
		}

	}

	/**
	 * The top icon depends on whether priority is 1.
	 */
	private void updateFollowIcon() {
		TextView textView = findViewById(R.id.tv_follow);
		Drawable drawable = ResourcesCompat.getDrawable(getResources(), watchRecord.getPriority() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		textView.setCompoundDrawables(null, drawable, null, null);
	}


	/**
	 * Uses the current page's episode title and its 1-based number.
	 */
	private void showEpisodeSelection() {
		dramaSelectView.showWithTitle(episodeList.get(currentIndex).title, currentIndex + 1);
	}


	private void initRedPacket() {
		// The red packet view is bound only when reset() returns true; otherwise it stays null,
		// which later callers check.
		if (AdManager2.getClient().reset()) {
			redPacketView = findViewById(R.id.view_round_red_packet);
			redPacketView.bindLifecycle(weakActivity.get());
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		if (playerView != null) {
			playerView.pause();
		}
		// Progress is saved on every pause.
		saveWatchRecord();
	}


	@Override()
	public void onResume() {
		super.onResume();
		if (playerView != null) {
			playerView.resume();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (playerView != null) {
			playerView.release();
		}
	}

	/**
	 * Saves selectedIndex rather than currentIndex, so a locked page that was never unlocked is
	 * not stored as progress. insertOrReplace covers both new and cached records.
	 */
	private void saveWatchRecord() {
		if (watchRecord != null) {
			watchRecord.setPlayIndex(selectedIndex);
			watchRecord.setUpdateTime(System.currentTimeMillis());
			DatabaseHolder.getInstance().getDaoSession().getEventDao().insertOrReplace(watchRecord);
		}
	}


	/**
	 * Passes only the id, so the start episode comes from the cached record or defaults to the
	 * first.
	 */
	public static void launch(String id) {
		Bundle bundle = new Bundle();
		bundle.putString("drama_id", id);
		ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
	}
}
