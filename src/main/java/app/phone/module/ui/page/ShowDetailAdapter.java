/*
 * Drives a vertically snapped pager of call-show videos and the flow that turns the last visible
 * video into the caller ringtone, for everyone or for picked contacts. One adapter-wide viewType
 * chooses the row layout and bind method for every row, and the host forwards paging, permission
 * results and resume events to the public methods. Setting a ringtone runs in stages: throttled
 * checks, optional ad tips and video ad, media and write-settings permissions, then building file
 * paths, downloading or reusing the local file, saving records and extracting audio on a
 * background thread. The stages share the fields downloadStatus, isReady, pendingRetry, videoPath,
 * audioPath and phoneNumbers. They meet in trySetRingtone, which acts once the waiting popup is
 * ready and the download and extraction work has reached a final status.
 */
package app.phone.module.ui.page;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import sdk.core.ad.manager.AdManager2;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import fenranix.sarpe4.xlf9.callshow.DelayedPopup;
import fenranix.sarpe4.xlf9.callshow.RingSettingPopup;
import fenranix.sarpe4.xlf9.callshow.VideoPlayerView;
import app.dialer.feature.callshow.layoutmanager.SnapPagerLayoutManager;
import app.core.data.bean.LocalMediaRecord;
import app.core.data.bean.ShowBean;
import app.callshow.data.model.bean.ContactBean;
import app.dialer.core.ui.show.activity.SelectContactsActivity;
import callshow.dialer.app.ui.PermissionAuthActivity;
import com.caller.app.dialer.DefaultDialerHelper;
import app.dialer.show.view.show.popup.RingSetResultDetailPopup;
import app.dialer.show.view.show.popup.StoragePermissionPopup;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.dialer.PhoneRecordRepository;
import app.dialer.UnknownPhoneCache;

import app.ringtone.RingtoneSetHelper;
import app.ringtone.DownloadHelper;

import app.ads.AdCacheUtil;

import app.helpers.ManifestMetaUtil;
import app.helpers.ScaledNumberFormat;

import ads.feed.AdCodec;
import adcallback.SceneVideoCallback;
import ads.feed.VideoCallback;

import bridge.AdAvailability;
import app.ads2.AppBridge;

import app.context.AdSdkManager;

import app.permission.PermissionHelper;

import app.reward.AdDialogBuilder;

import app.dialer2.ShowRepository;

import app.events.EventData;

import app.dialer3.LocalDialerCache;

import adconfig.AdConfig2;

import adswitch.AdSwitch;

import listener.DetailListener;
import callback.DownloadCallback;
import callback.ResourceLookup;
import listener.PopupCallback;

import com.bumptech.glide.Glide;

import bus.EventDispatcher;

import media.AudioExtractor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The adapter overrides neither getItemViewType nor anything else that varies by position, so the
 * field viewType, not the RecyclerView view-type argument, decides the layout of every row.
 */
public class ShowDetailAdapter extends RecyclerView.Adapter {
    /**
     * The fragment is held weakly so that pending ad, download and permission callbacks do not
     * keep it alive, but most methods below dereference fragmentRef.get() without a null check, so
     * they assume the fragment is still attached.
     */
    private WeakReference<Fragment> fragmentRef;
    private RecyclerView recyclerView;
    private SnapPagerLayoutManager layoutHelper;
    /**
     * Both rationale flags are recorded just before the Android 13+ media permission request and
     * are public, so the host can read them when the permission result arrives.
     */
    public boolean needAudioRationale;
    public boolean needVideoRationale;
    private List<ShowBean> items;
    private DetailListener listener;
    /**
     * Set by buildVideoPaths for each setRingtone call; for local items videoPath is then replaced
     * by the item's own file path.
     */
    private String videoPath;
    private String audioPath;
    /**
     * Only written when a download fails with the code "denied", where it keeps the source URL.
     */
    private String downloadPath;
    private DelayedPopup dialerHelper;
    private RingSettingPopup ringSettingPopup;
    /**
     * Null or empty means the call show applies to all callers (saved through UnknownPhoneCache);
     * a non-empty list means one record per number in PhoneRecordRepository.
     */
    private List<String> phoneNumbers;
    /**
     * Request code passed to startActivityForResult for the contact picker, so the host fragment
     * can recognise the result.
     */
    public static final int REQUEST_CODE_SELECT_CONTACT = 4002;
    private AdTipsDialog adTipsDialog;
    /**
     * True once the waiting popup has been dismissed or completed, or once a permission check has
     * passed; trySetRingtone needs it together with pendingRetry.
     */
    private boolean isReady;
    private boolean initialized = true;
    private boolean muted = false;
    /**
     * Armed by the ad response or by the no-ad branch before permissions are requested, and
     * cleared by trySetRingtone when it acts, so each armed flow applies the ringtone at most
     * once.
     */
    private boolean pendingRetry;
    /**
     * Passed to RingtoneSetHelper as its first flag; it is set to true in the same places as
     * pendingRetry and is never reset in this adapter.
     */
    private boolean pendingPermission;
    /**
     * Status codes for downloadStatus: NONE, DOWNLOADING and PENDING are non-negative in-progress
     * states, while SUCCESS and FAILED are negative so that trySetRingtone can treat them as final
     * with one comparison; DONE is the one non-negative final state.
     */
    private final int STATUS_NONE = 0;
    private final int STATUS_DOWNLOADING = 1;
    private final int STATUS_DONE = 2;
    private final int STATUS_SUCCESS = -1;
    private final int STATUS_FAILED = -2;
    private final int STATUS_PENDING=3;

    /**
     * Moves NONE → DOWNLOADING → SUCCESS or FAILED through download and audio extraction; it is
     * set to DONE by a "denied" download failure and reset to NONE after trySetRingtone acts.
     */
    private int downloadStatus = STATUS_NONE;
    /**
     * Default 1 selects the full detail page; other values choose the verify layouts described at
     * onCreateViewHolder.
     */
    private int viewType = 1;
    /**
     * One Toast instance is kept and reused so that repeated calls replace its view rather than
     * stacking new toasts.
     */
    private Toast dailyToast;

    /**
     * The list is stored by reference, so addItems and any changes made by the caller affect the
     * same list.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> items, RecyclerView mRecyclerView, SnapPagerLayoutManager layoutHelper) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.items = items;
        this.recyclerView = mRecyclerView;
        this.layoutHelper = layoutHelper;
    }

    /**
     * Delegates to the four-argument constructor first, then overrides the default layout type.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> items, RecyclerView mRecyclerView, SnapPagerLayoutManager layoutHelper, int viewType) {
        this( fragment, items, mRecyclerView, layoutHelper);
        this.viewType = viewType;
    }

    /**
     * Final step of the set flow, called from the popup callbacks, from download failure and from
     * every outcome of audio extraction; whichever caller arrives last with both conditions met
     * performs the action.
     */
    private void trySetRingtone() {

        // Runs only after the popup is ready and the download has either finished or failed.
        if (pendingRetry && (isReady)) {

            // Statuses 0 (none), 1 (downloading) and 3 (pending) wait; 2 (done), -1 (success) and
            // -2 (failed) continue. For example, a popup dismissed while the file is still
            // downloading (status 1) returns here, and the later extraction result calls back in
            // with -1.
            if (downloadStatus >= 0 && downloadStatus != STATUS_DONE) {
                return;
            }

            // The flags are cleared before any work so that a second callback, such as the popup's
            // own dismiss event triggered by the next line, finds pendingRetry false and does
            // nothing.
            pendingRetry = false;
            isReady = false;
            getDialerHelper().dismiss();

            // Only a successful audio extraction counts; DONE from a "denied" download and FAILED
            // both fall through to the failure popup.
            final boolean downloadSuccess = downloadStatus == STATUS_SUCCESS;

            Fragment fragment = fragmentRef.get();
            Context context = fragment != null ? fragment.getContext() : null;
            // With no fragment or context the flow is abandoned, but the status is still reset so
            // the next attempt starts clean.
            if (context == null) {
                downloadStatus = STATUS_NONE;
                return;
            }

            // Permissions are checked again here because they may have been revoked while the
            // download was running.
            if (downloadSuccess && PermissionHelper.getInstance().hasAllPermissions(context) &&
                    PermissionHelper.getInstance().canWriteSettings(context)
            ) {

                // When PermissionHelper.isHuaweiAndroid9Plus() is true the downloaded video file
                // is passed, otherwise the extracted audio file; the final flag is true for every
                // layout except the full detail page, and the callback finishes the activity.
                RingtoneSetHelper.applyRingtoneWithCallback(context, pendingPermission,
                        PermissionHelper.getInstance().isHuaweiAndroid9Plus() ? videoPath : audioPath,

                        () -> onSetDialerDone(), viewType != 1);
            } else {

                // Shown when the download or extraction failed or a permission is now missing.
                showDialogNormal();
            }

            // Reset after both branches so the next set flow starts from NONE rather than a stale
            // final status.
            downloadStatus = STATUS_NONE;
        }
    }

    /**
     * Shows the custom video toast at most three times per day, and only when the remote config
     * enables it.
     */
    private void showDailyToast() {
        if (AdConfig2.getInstance().isVideoToastEnabled()) {
            Context context = fragmentRef.get().getContext();

            // The stored value is today's date followed by the number of toasts shown today.
            String sDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // Removing today's date leaves only the count. Example: a stored value of today's date
            // plus "2" leaves "2", so num is 2 and the toast is shown; a value from an earlier day
            // keeps its dashed date, fails isDigitsOnly and so counts as 0.
            String count = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "").replace(sDate, "");
            try {
                int num = 0;
                if (!TextUtils.isEmpty(count) && TextUtils.isDigitsOnly(count)) {
                    num = Integer.valueOf(count);
                }

                // Counts 0, 1 and 2 pass, so the fourth call of the day returns here.
                if (num > 2) return;

                // Created once with the context of the first call and centred; duration and view
                // are set again on every show.
                if (dailyToast == null) {
                    dailyToast = new Toast(context);
                    dailyToast.setGravity(Gravity.CENTER, 0, 0);
                }
                dailyToast.setDuration(Toast.LENGTH_LONG);
                // A fresh view is inflated each time because the toast's earlier view may still be
                // attached to a toast that is showing.
                View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_dialog_video_toast, null);
                dailyToast.setView(view);
                dailyToast.show();

                // Writes today's date followed by the incremented count, e.g. count 2 becomes 3;
                // any exception inside the try, such as a count too large for an int, silently
                // skips the toast.
                QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", sDate, num + 1));
            } catch (Exception e) {
            }

        }
    }

    /**
     * Starts the guide activity through the fragment so it opens on top of the current page.
     */
    private void openPreviewActivity() {
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    /**
     * Returns true only when both the runtime permissions and the write-settings permission are
     * granted; otherwise it launches the matching request and returns false, leaving the host to
     * resume the flow when the result comes back.
     */
    private boolean checkPermissions() {
        Context context = fragmentRef.get().getContext();
        // Missing runtime permissions send the user to PermissionAuthActivity first; write
        // settings are only checked once these are granted.
        if (!PermissionHelper.getInstance().hasAllPermissions(context)) {
            PermissionAuthActivity.startFromFragment(fragmentRef.get());
            return false;
        }

        if (!PermissionHelper.getInstance().canWriteSettings(context)) {
            PermissionHelper.getInstance().requestWriteSettingsFragment(fragmentRef.get());
            return false;
        } else {
            // A passed check counts as the ready signal for trySetRingtone, so a later download
            // result can apply the ringtone even before the popup reports back.
            isReady = true;
            return true;
        }
    }

    /**
     * Stores the chosen video and audio paths as the call show, then starts audio extraction,
     * whose result drives trySetRingtone.
     */
    private void saveRingtoneRecords() {
        // One record is inserted per selected number; a null or empty list produces a single
        // record without a number in UnknownPhoneCache.
        if (phoneNumbers != null && phoneNumbers.size() != 0) {
            for (String phoneNumber : phoneNumbers) {
                LocalMediaRecord record = new LocalMediaRecord();
                record.setVideoLocalPath(videoPath);
                record.setAudioLocalPath(audioPath);
                record.setPhoneNumber(phoneNumber);
                PhoneRecordRepository.insert(fragmentRef.get() != null ? fragmentRef.get().getContext() : null, record);
            }
        } else {
            LocalMediaRecord record = new LocalMediaRecord();
            record.setVideoLocalPath(videoPath);
            record.setAudioLocalPath(audioPath);
            UnknownPhoneCache.getInstance().save(record);
        }

        // Runs for local items as well as downloaded ones, since both need the audio track
        // extracted before the ringtone can be applied.
        verifyDownloadAsync();
    }

    /**
     * Shows ad tips (type 2) or the share ad only when the ad SDK is available and the remote
     * config enables this ad with a non-empty type; in every other case it opens the guide
     * activity directly.
     */
    private void onRewardClick() {
        if (AdSdkManager.getSdkInfoService() != null
                && AdSdkManager.getSdkInfoService().isAvailable()) {
            if (AdConfig2.getInstance().isWechatBellAdEnabled()
                    && !StringUtils.isEmpty(AdConfig2.getInstance().getWechatBellAdType())) {
                if (AdConfig2.getInstance().isAdTipsEnabled()) {
                    showAdTips(2);
                } else {
                    shareToWechat();
                }
                return;
            }
        }

        openPreviewActivity();
    }

    /**
     * Binds layouts 7 and 10. Click listeners are attached again on each bind, replacing those of
     * the row's earlier item.
     */
    private void bindVerifyShowDetail2(RecyclerView.ViewHolder holder, ShowBean item) {
        if (holder instanceof VerifyShowDetailViewHolder2 && item != null) {
            VerifyShowDetailViewHolder2 viewHolder = (VerifyShowDetailViewHolder2) holder;
            viewHolder.titleView.setText(item.getTitle());
            viewHolder.nickView.setText("@" + item.getNickname());
            viewHolder.playIcon.setVisibility(View.INVISIBLE);

            // The cover is cleared when there is no cover URL so that a recycled row does not show
            // the image of its previous item.
            if (!StringUtils.isEmpty(item.getDetailcover()) && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(viewHolder.coverView);
            } else if (fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                Glide.with(fragmentRef.get().getContext()).clear(viewHolder.coverView);
            }

            if (item.getStar() != null) {
                // Counts are shown in units of ten thousand with two decimals, e.g. 12345 becomes
                // "1.23w" and 0 becomes "0.00w".
                viewHolder.likeCount.setText(String.format("%.2f", item.getStar().getCount() / 10000.0d) + "w");
                viewHolder.likeIcon.setImageResource(item.getStar().isIslike() ? R.drawable.pub_call_show_dialer_show_like_star_icon : R.drawable.pub_call_show_dialer_show_unlike_star_icon);
            }
            // The set-dialer button is hidden unless LocalDialerCache.enabledFlag is set.
            viewHolder.setDialerView.setVisibility(LocalDialerCache.enabledFlag ? View.VISIBLE : View.GONE);

            // Flips the like state and adjusts the count by one locally before telling
            // ShowRepository; unlike toggleLike, it posts no REFRESH_INDEX_DATA event.
            QfqFunctionUtil.setClickEvent(viewHolder.likeIcon, () -> {
                if (item.getStar() != null) {
                    item.getStar().setIslike(!item.getStar().isIslike());
                    if (item.getStar().isIslike()) {
                        viewHolder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);

                        item.getStar().setCount(item.getStar().getCount() + 1);
                    } else {
                        viewHolder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                        item.getStar().setCount(item.getStar().getCount() - 1);
                    }
                    viewHolder.likeCount.setText(String.format("%.2f", item.getStar().getCount() / 10000.0d) + "w");
                }

                // The repository is told even when the item has no star object, which leaves the
                // displayed state unchanged.
                ShowRepository.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
            });
            QfqFunctionUtil.setClickEvent(viewHolder.setDialerView, this::onCallSetClicked);
            // Tapping the row toggles playback, and the play icon is shown only while the video is
            // paused.
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
                if (viewHolder.videoView.isPlaying()) {
                    viewHolder.videoView.pausePlayback();
                    viewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.videoView.startPlayback();
                    viewHolder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
        }

    }

    private void onLikeClicked(ShowDetailViewHolder viewHolder, ShowBean item) {
        toggleLike(viewHolder, item);
    }

    /**
     * The muted flag belongs to the adapter, not the row, so it carries over between pages, but
     * the volume is only applied to the player of the row that was tapped.
     */
    private void toggleMute(ShowDetailViewHolder viewHolder) {
        muted = !muted;

        viewHolder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(
                fragmentRef.get().getContext().getResources(),
                muted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound,
                null)
        );

        // Volume 0 silences both channels; 1 restores full volume relative to the system stream.
        float volume = muted ? 0f : 1f;
        if (viewHolder.videoView.getMediaPlayer() != null) {
            viewHolder.videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }

    /**
     * Completion callback passed to RingtoneSetHelper in trySetRingtone.
     */
    private void onSetDialerDone() {
        finishWithRingtone();
    }

    /**
     * Binds the full detail layout (viewType 1), including like, mute, set-ringtone and guide
     * buttons.
     */
    private void bindShowDetail(RecyclerView.ViewHolder holder, ShowBean item) {
        if (holder instanceof ShowDetailViewHolder && item != null) {
            ShowDetailViewHolder viewHolder = (ShowDetailViewHolder) holder;
            viewHolder.nickView.setText("@" + item.getNickname());
            viewHolder.titleView.setText(item.getTitle());
            // The cover is cleared when there is no URL so a recycled row does not keep the
            // previous item's image.
            if (!StringUtils.isEmpty(item.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(viewHolder.coverView);
            } else {
                Glide.with(fragmentRef.get().getContext()).clear(viewHolder.coverView);
            }
            if (item.getStar() != null) {
                viewHolder.likeCountView.setText("  " + String.format("%.2f", item.getStar().getCount() / 10000.0d) + "w");
                // A liked item starts the heart animation on frame 47, an unliked one on frame 0,
                // so no animation runs while binding.
                int index = item.getStar().isIslike() ? 47 : 0;
                viewHolder.heartAnim.setFrame(index);
            }
            // Both the set-ringtone button and the guide button follow
            // LocalDialerCache.enabledFlag.
            viewHolder.setRingBtn.setVisibility(LocalDialerCache.enabledFlag ? View.VISIBLE : View.GONE);
            viewHolder.wechatBell.setVisibility(LocalDialerCache.enabledFlag ? View.VISIBLE : View.GONE);

            // The count text and the heart both toggle the like through toggleLike.
            QfqFunctionUtil.setClickEvent(viewHolder.likeCountView, () -> onLikeClicked(viewHolder, item));
            QfqFunctionUtil.setClickEvent(viewHolder.heartAnim, () -> onLikeTap(viewHolder, item));
            QfqFunctionUtil.setClickEvent(viewHolder.soundButton, () -> toggleMute(viewHolder));
            QfqFunctionUtil.setClickEvent(viewHolder.setRingBtn, () -> onSetPlayClicked());
            QfqFunctionUtil.setClickEvent(viewHolder.wechatBell, () -> onRewardClick());
        }
    }

    /**
     * Entry into the set flow after setRingtoneFromLastVisible's checks; it chooses between the ad
     * path and going straight to permissions.
     */
    private void setRingtoneFromItem(ShowBean item) {
        // canPlay is cleared by the player's error listener in playVideoAt, so a video that failed
        // to play cannot be set.
        if (!item.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }

        // Preloads the native feed ad used on the permission page before any permission screen is
        // shown.
        AdCacheUtil.loadNativeFeed(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");

        // When ads are not allowed the video ad is skipped: the retry flags are armed here
        // directly, since no ad response will arm them. A missing AdAvailability instance takes
        // the ad path.
        if (AdAvailability.getInstance() != null && !AdAvailability.getInstance().isAdAllowed()) {
            pendingRetry = true;
            pendingPermission = true;
            requestMediaPermissions();
        } else {
            // With ad tips enabled, the tips dialog (type 1) leads to showSetDialerDialog when the
            // user confirms.
            if (AdConfig2.getInstance().isAdTipsEnabled()) {
                showAdTips(1);
            } else {
                showSetDialerDialog();
            }
        }
    }

    /**
     * Request code 4000 lets the host fragment recognise the return from the all-files access
     * settings screen.
     */
    private void openAllFilesPermissionSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        fragmentRef.get().startActivityForResult(intent, 4000);
    }

    /**
     * Finishes the host activity, then records "RINGTONE" with BottomTabManager.
     */
    private void finishWithRingtone() {
        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    /**
     * Sends a "dialerSetShow" statistics event with the item id, title, an empty description and
     * whether this app is the default dialer.
     */
    private void reportDialerSetShow(String dialerId, String dialerTitle, String dialerDesc, boolean isDefault) {
        QfqStatistics.create("dialerSetShow")
                .params("dialer_id", dialerId)
                .params("dialer_title", dialerTitle)
                .params("dialer_desc", dialerDesc)
                .params("dialer_is_default", isDefault)
                .send();
    }

    /**
     * Type 1 continues with the set-dialer video ad, type 2 with the share ad; the type is handed
     * to the dialog, which passes it back through the listener.
     */
    private void showAdTips(int type) {
        // The dialog and its listener are created once and reused for both types.
        if (adTipsDialog == null) {
            adTipsDialog = new AdTipsDialog();
            adTipsDialog.setListener(new AdTipsDialog.OnOperationListener() {
                @Override
                public void onOperation(int type) {
                    if (type == 1) {
                        showSetDialerDialog();
                    } else if (type == 2) {
                        shareToWechat();
                    }
                }

            });
        }

        // Skips showing when the child fragment manager is destroyed or the dialog is already
        // added, since showing an added DialogFragment again throws.
        if (!fragmentRef.get().getChildFragmentManager().isDestroyed() && !adTipsDialog.isAdded()) {
            adTipsDialog.showWithType(fragmentRef.get().getChildFragmentManager(), "adTips", type);
        }
    }

    private void onLikeTap(ShowDetailViewHolder viewHolder, ShowBean item) {
        toggleLike(viewHolder, item);
    }

    /**
     * Lazily creates the waiting popup; both dismissal and completion count as ready and retry
     * trySetRingtone, so the ringtone is applied however the popup closes.
     */
    private DelayedPopup getDialerHelper() {
        if (dialerHelper == null) {
            dialerHelper = new DelayedPopup(fragmentRef.get().getContext(), new PopupCallback() {
                @Override
                public void onDismissed() {
                    isReady = true;
                    trySetRingtone();
                }

                @Override
                public void onCompleted() {
                    isReady = true;
                    trySetRingtone();
                }
            });
        }
        return dialerHelper;
    }

    /**
     * Loads the set-dialer video ad and, once it responds, arms the retry flags and picks the next
     * step by A/B group.
     */
    private void showSetDialerDialog() {
        boolean isNormalChannel = ManifestMetaUtil.isDefaultChannel(fragmentRef.get().getContext());
        // The default channel always uses the fullscreen ad. On other channels, a positive
        // ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER manifest value makes LocalDialerCache.debugFlag
        // decide; otherwise the remote config decides.
        boolean useFullscreenInterAd = isNormalChannel || (
                (ScaledNumberFormat.getMetaIntWithContext(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER")) > 0
                        ? LocalDialerCache.debugFlag
                        : AdConfig2.getInstance().isFullscreenPreferred());
        // The ad code string follows the chosen format, fullscreen or reward.
        AdManager2.loadVideoAd(fragmentRef.get().getActivity(), useFullscreenInterAd,
                useFullscreenInterAd ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward",
                new VideoCallback() {
                    @Override
                    public void onVideoShow() {
                        showDailyToast();
                    }

                    @Override
                    public void onResponse(boolean success, String code) {
                        // Armed on every response, successful or not, so a failed ad still
                        // continues the flow.
                        pendingRetry = true;
                        pendingPermission = true;
                        // Group B asks for permissions when AppBridge is enabled or the
                        // manufacturer string matches; group C only when AppBridge is enabled.
                        // Otherwise these groups show the result popup without setting anything,
                        // and any other group name asks for permissions.
                        AdSdkManager.getConfigService().fetchAbGroup("ABTEST_4_SET_DIALER", abGroup -> {
                            switch (abGroup) {
                                case "dialer_setting_ABtest_groupB":
                                    if (AppBridge.isEnabled() || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                        requestMediaPermissions();
                                    } else {
                                        showResultPopup();
                                    }
                                    break;
                                case "dialer_setting_ABtest_groupC":
                                    if (!AppBridge.isEnabled()) {
                                        showResultPopup();
                                    } else {
                                        requestMediaPermissions();
                                    }
                                    break;
                                default:
                                    requestMediaPermissions();
                                    break;
                            }
                        });

                    }

                    @Override
                    public void onVideoSkip() {
                        // A skipped video is passed to AdCodec with this same callback.
                        AdCodec.notifyCallback(this);
                    }
                });
    }

    /**
     * Click handler for the set-dialer button of layouts 7 and 10.
     */
    private void onCallSetClicked() {
        setRingtoneFromLastVisible();
    }

    /**
     * Toggles the like on the full detail layout: liking plays the heart animation and adds one,
     * unliking cancels it, rewinds to frame 0 and subtracts one.
     */
    private void toggleLike(ShowDetailViewHolder viewHolder, ShowBean item) {
        // Items without a star object ignore the tap entirely, including the repository update.
        if (item.getStar() == null) {
            return;
        }
        item.getStar().setIslike(!item.getStar().isIslike());
        if (item.getStar().isIslike()) {
            viewHolder.heartAnim.playAnimation();
            item.getStar().setCount(item.getStar().getCount() + 1);
        } else {
            viewHolder.heartAnim.cancelAnimation();
            viewHolder.heartAnim.setFrame(0);
            item.getStar().setCount(item.getStar().getCount() - 1);
        }

        // Count is formatted as in bindVerifyShowDetail2, prefixed with two spaces.
        viewHolder.likeCountView.setText("  " + String.format("%.2f", item.getStar().getCount() / 10000.0d) + "w");

        ShowRepository.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
        // Posts REFRESH_INDEX_DATA with the item id so other screens can refresh their copy of the
        // like state.
        EventDispatcher.getInstance().post(new EventData("REFRESH_INDEX_DATA", item.getId()));
    }

    /**
     * Shows an ad after the user returns from a denied permission; it runs only when AdSwitch is
     * on and the config enables it, and the configured type picks a reward, fullscreen or
     * interaction ad. Unknown or empty types show nothing.
     */
    private void handlePermissionBack() {
        if (AdSwitch.get().isOn()) {
            if (AdConfig2.getInstance().isPermissionBackAdEnabled()) {
                String type = AdConfig2.getInstance().getPermissionBackAdType();
                if (!StringUtils.isEmpty(type)) {
                    if (type.equals("reward")) {
                        AdManager2.loadRewardedVideoByCode(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);
                    } else if (type.equals("fullscreen")) {
                        AdManager2.loadFullScreenVideoByCode(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction", null);
                    } else if (type.equals("interaction")) {
                        if (AdSdkManager.getAdService() != null) {
                            AdDialogBuilder dialogBuilder = new AdDialogBuilder(fragmentRef.get().getActivity());
                            dialogBuilder.setTag("dialer_permissback_interaction");
                            AdSdkManager.getAdService().showInteractionAd(dialogBuilder, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * A negative position means the current snapped page; returns null when there is no position
     * or the row is not laid out.
     */
    private RecyclerView.ViewHolder getViewHolder(int currentItem) {
        if (currentItem < 0) {
            currentItem = layoutHelper.getSnapPosition();
        }
        return currentItem >= 0 ? recyclerView.findViewHolderForLayoutPosition(currentItem) : null;
    }

    /**
     * Only "reward" (ad type 4) and "fullscreen" (ad type 5) load an ad; any other configured type
     * does nothing, and the guide activity is not opened either.
     */
    private void shareToWechat() {
        String type = AdConfig2.getInstance().getWechatBellAdType();

        int adType = -1;

        String device_id = null;
        if (!StringUtils.isEmpty(type)) {
            if (type.equals("reward")) {
                adType = 4;
                device_id = "dialer_wechat_reward";
            } else if (type.equals("fullscreen")) {
                adType = 5;
                device_id = "dialer_wechat_fullscreen";
            }
        }

        if (adType != -1 && !StringUtils.isEmpty(device_id)) {
            AdManager2.loadAdByType(fragmentRef.get().getActivity(), adType, device_id, new SceneVideoCallback() {
                @Override
                public void onResponse(boolean success, String msg) {
                    // Opens the guide on every ad response, whether or not the ad succeeded.
                    openPreviewActivity();
                }

                @Override
                public void onVideoShow(String scene) {

                }

                @Override
                public void onVideoSkip() {
                    AdCodec.notifyCallback(this);
                }
            });
        }
    }

    /**
     * Result popup with its first flag true, the counterpart of showDialogNormal, which passes
     * false.
     */
    private void showResultPopup() {
        new RingSetResultDetailPopup(fragmentRef.get().getContext(), true, isNotShowDetail()).showPopupWindow();
    }

    /**
     * Downloads the remote video into videoPath, then hands off to saveRingtoneRecords, which
     * starts extraction, or marks the failure and retries trySetRingtone.
     */
    private void downloadVideo(String url) {
        // Marking DOWNLOADING makes trySetRingtone wait even if the popup becomes ready first.
        downloadStatus = STATUS_DOWNLOADING;

        new DownloadHelper().download(fragmentRef.get().getContext(), url, videoPath, new DownloadCallback() {
            @Override
            public void onSuccess(String audioPath) {
                // Status stays DOWNLOADING until audio extraction sets SUCCESS or FAILED.
                saveRingtoneRecords();

                // On one device brand the media scanner is asked to index the file path passed to
                // this callback; the parameter shadows the audioPath field.
                if (Build.BRAND.equalsIgnoreCase("Huawei") && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                    File f = new File(audioPath);
                    fragmentRef.get().getContext().sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + f.getAbsolutePath())));
                }
            }

            @Override
            public void onFailure(String code) {
                // "denied" is recorded as DONE together with the URL, other codes as FAILED; both
                // are final states, so trySetRingtone proceeds and shows the failure popup.
                if ("denied".equals(code)) {
                    downloadPath = url;
                    downloadStatus = STATUS_DONE;
                } else {
                    downloadStatus = STATUS_FAILED;
                }

                String msg = "downloadFail popSuccessTipFace code:" + code;

                trySetRingtone();
            }


        });
    }

    /**
     * Ensures that repeated permission denials within 2000 ms, keyed by "dialer_permissback_ad",
     * trigger at most one permission-back ad.
     */
    private void
    onBackPermissionThrottled() {
        QfqFunctionUtil.throttle(
                "dialer_permissback_ad",
                this::handlePermissionBack,
                2000
        );
    }

    /**
     * Binds layouts 2–6 and 8–9 that share VerifyShowDetailViewHolder; cover handling matches the
     * other bind methods.
     */
    private void bindVerifyShowDetail(RecyclerView.ViewHolder holder, ShowBean item) {
        if (holder instanceof VerifyShowDetailViewHolder && item != null) {
            VerifyShowDetailViewHolder viewHolder = (VerifyShowDetailViewHolder) holder;
            if (!StringUtils.isEmpty(item.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(viewHolder.coverView);
            } else {
                Glide.with(fragmentRef.get().getContext()).clear(viewHolder.coverView);
            }

            // Types 2–4 and 5–6 get different gradient backgrounds on the set-dialer button; types
            // 8 and 9 keep the layout's own background.
            if (viewType == 2 || viewType == 3 || viewType == 4) {
                viewHolder.setDialerView.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg));
            } else if (viewType == 5 || viewType == 6) {
                viewHolder.setDialerView.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg));
            }

            // The button follows LocalDialerCache.enabledFlag, and the play icon starts hidden
            // because playback starts on its own.
            viewHolder.setDialerView.setVisibility(LocalDialerCache.enabledFlag ? View.VISIBLE : View.GONE);

            viewHolder.playIcon.setVisibility(View.INVISIBLE);

            // Tapping the row toggles playback and the play icon, as in bindVerifyShowDetail2.
            QfqFunctionUtil.setClickEvent(viewHolder.setDialerView, this::onSetClicked);
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
                if (viewHolder.videoView.isPlaying()) {
                    viewHolder.videoView.pausePlayback();
                    viewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.videoView.startPlayback();
                    viewHolder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * True for every layout except the full detail page; passed to the result popups.
     */
    private boolean isNotShowDetail() {
        return viewType != 1;
    }

    /**
     * The detail page asks first whom the call show is for: everyone (the default) or one
     * contact, picked in SelectContactsActivity.
     */
    private void onSetPlayClicked() {
        // The popup is created once; its callbacks reference the field, so it must be assigned
        // before any callback can run.
        if (ringSettingPopup == null) {
            ringSettingPopup = new RingSettingPopup(fragmentRef.get().getContext(), new ResourceLookup() {
                @Override
                public void onDefaultRingSelected() {
                    ringSettingPopup.dismiss();
                    // Clearing the numbers makes saveRingtoneRecords store the call show for all
                    // callers rather than for contacts picked earlier.
                    phoneNumbers = null;
                    setRingtoneFromLastVisible();
                }

                @Override
                public void onTaRingSelected() {
                    ringSettingPopup.dismiss();
                    // The picked contact comes back through the host's activity result, after
                    // which setRingtoneForSelectedContact reads it from storage.
                    fragmentRef.get().startActivityForResult(new Intent(fragmentRef.get().getContext(),
                            SelectContactsActivity.class), REQUEST_CODE_SELECT_CONTACT);
                }

                @Override
                public void onBackPressed() {
                }
            }, null);
        }
        ringSettingPopup.showPopupWindow();
    }

    /** The contact SelectContactsActivity saved gets the call show of the last visible page. */
    public void setRingtoneForSelectedContact() {
        // Reads the JSON saved under "specify_contacts_data" in the default MMKV store; a missing
        // value or missing number leaves the flow unstarted.
        ContactBean contact = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("specify_contacts_data"), ContactBean.class);
        if (contact != null && !StringUtils.isEmpty(contact.getNumber())) {
            // Exactly one number is targeted, replacing any earlier selection.
            phoneNumbers = Collections.singletonList(contact.getNumber());
            setRingtoneFromLastVisible();
        }
    }

    /**
     * Builds both output paths from one base name. Example: for a title "Rain" and id 42, the base
     * name is "Rain-42", giving ".../video/Rain-42.mp4" and "<external
     * storage>/Download/<package>/audio/Rain-42.aac".
     */
    private void buildVideoPaths(String fileName) {
        try {
            // On one device brand the video goes into the public Movies directory; elsewhere it
            // goes into the app's external files directory.
            if (android.os.Build.BRAND.equalsIgnoreCase("Huawei")) {
                videoPath = String.format("%s/video/%s.mp4",
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), fileName);
            } else {
                videoPath = String.format("%s/video/%s.mp4",
                        fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), fileName);
            }

            audioPath = String.format("%s/Download/%s/audio/%s.aac",
                    Environment.getExternalStorageDirectory().getAbsolutePath(),
                    fragmentRef.get().getContext().getPackageName(), fileName);
        } catch (Exception e) {
            // Any exception, for example a null external files directory, falls back to the
            // internal files directory for both paths.
            videoPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(),
                    fileName);
            audioPath = String.format("%s/audio/%s.aac", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(),
                    fileName);
        }
    }

    /**
     * Extracts the audio track from videoPath into audioPath on a cached thread pool; every
     * outcome sets a final status and calls trySetRingtone on the main thread.
     */
    private void verifyDownloadAsync() {
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return AudioExtractor.extractAudio(videoPath, audioPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null result is treated like false, so only a definite true counts as SUCCESS.
                if (result != null) {
                    downloadStatus = result ? STATUS_SUCCESS : STATUS_FAILED;
                } else {
                    downloadStatus = STATUS_FAILED;
                }

                ThreadUtils.runOnUiThread(() -> onSuccessUi());
            }

            @Override
            public void onCancel() {
                // Cancellation and errors are both FAILED, so the waiting flow still ends with the
                // failure popup instead of stalling.
                downloadStatus = STATUS_FAILED;
                ThreadUtils.runOnUiThread(() -> onCancelUi());
            }

            @Override
            public void onFail(Throwable t) {
                downloadStatus = STATUS_FAILED;
                Log.e("iws", t.getMessage() + "");
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> onFailUi());
            }

            private void onSuccessUi() {
                trySetRingtone();
            }

            private void onCancelUi() {
                trySetRingtone();
            }

            private void onFailUi() {
                trySetRingtone();
            }
        });
    }

    /**
     * Requests media read access and continues with checkAndStartSet once it is granted; on
     * Android 13 (API 33) and later the separate video and audio permissions are needed, below
     * that the storage group.
     */
    private void requestMediaPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            boolean granted = PermissionUtils.isGranted(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            );
            if (granted) {
                checkAndStartSet();
            } else {
                // Must be read before request(), since the rationale state changes once the user
                // answers the system dialog.
                needVideoRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                needAudioRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);
                PermissionUtils
                        .permission(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> granted) {
                                // The flow continues only when both permissions are in the granted
                                // list.
                                if (granted != null && granted.size() == 2) {
                                    checkAndStartSet();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                // A permanent denial offers the app settings screen (request code
                                // 1050), while an ordinary denial shows the failure popup.
                                if (deniedForever != null && !deniedForever.isEmpty()) {
                                    new StoragePermissionPopup(fragmentRef.get().getContext(),
                                            null, this::openPermissionSettings).showPopupWindow();
                                } else if (denied != null && !denied.isEmpty()) {
                                    showDialogNormal();
                                }
                            }

                            private void openPermissionSettings() {
                                PermissionHelper.getInstance().startPermissionSettingsFragment(
                                        fragmentRef.get(),
                                        1050
                                );
                            }
                        })
                        .request();
            }
        } else {
            // "STORAGE" is the utility library's name for the storage permission group.
            boolean granted = PermissionUtils.isGranted("STORAGE");
            if (granted) {
                checkAndStartSet();
            } else {
                PermissionUtils
                        .permission("STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> granted) {
                                // Unlike the Android 13 branch, any grant continues the flow.
                                checkAndStartSet();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                if (deniedForever != null && !deniedForever.isEmpty()) {
                                    new StoragePermissionPopup(fragmentRef.get().getContext(),
                                            null, this::openPermissionSettings).showPopupWindow();
                                } else if (denied != null && !denied.isEmpty()) {
                                    showDialogNormal();
                                }
                            }

                            private void openPermissionSettings() {
                                PermissionHelper.getInstance().startPermissionSettingsFragment(
                                        fragmentRef.get(),
                                        1050
                                );
                            }
                        })
                        .request();
            }
        }
    }

    /**
     * Variant of checkAllFilesAccess that prompts for all-files access instead of failing; it
     * needs Android 11 (API 30) because of isExternalStorageManager.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void checkAllFilesAccess() {
        // Without access, the popup sends the user to the all-files settings screen; the host
        // resumes the flow after the result with request code 4000.
        if (!Environment.isExternalStorageManager()) {
            new StoragePermissionPopup(fragmentRef.get().getContext(),
                    "前往开启所有文件管理权限", this::openAllFilesPermissionSettings).showPopupWindow();
        } else {
            if (checkPermissions()) {
                setRingtone();
            }
        }
    }

    /**
     * Click handler for the set-dialer button of layouts 2–6 and 8–9.
     */
    private void onSetClicked() {
        setRingtoneFromLastVisible();
    }

    /**
     * Despite its name this returns true only when the path is non-empty and the file has an audio
     * track, so silent videos cannot be set.
     */
    private static boolean isVideoPlayable(String videoPath) {
        if (StringUtils.isEmpty(videoPath)) {
            return false;
        }
        return AudioExtractor.hasAudioTrack(videoPath);
    }

    /**
     * A null list reports zero rows instead of throwing.
     */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * The switch uses the adapter's viewType, so every row gets the same bind method; values
     * outside 1–10 bind nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShowBean item = items.get(position);

        switch (viewType) {
            case 1:
                bindShowDetail(holder, item);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                bindVerifyShowDetail(holder, item);
                break;
            case 7:
            case 10:
                bindVerifyShowDetail2(holder, item);
                break;
        }
    }

    /**
     * The viewType parameter is always the default 0 here, since getItemViewType is not
     * overridden; the field picks the layout. Types 2–6 and 8–9 share one holder class over two
     * layouts, and values outside 1–10 return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (this.viewType) {
            case 1:
                holder = new ShowDetailViewHolder(LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail, parent, false));
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                holder = new VerifyShowDetailViewHolder(LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_video_detail, parent, false));
                break;
            case 7:
            case 10:
                holder = new VerifyShowDetailViewHolder2(LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_4, parent, false));
                break;
            case 8:
            case 9:
                holder = new VerifyShowDetailViewHolder(LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_5, parent, false));
                break;
        }

        return holder;
    }

    /**
     * Ids equal positions, so an item keeps its id only while its position stays the same.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Releases the player at a position (negative means the snapped page) and shows the cover
     * again, so the next playVideoAt starts behind the cover until rendering begins.
     */
    public void releaseVideoAt(int position) {
        try {
            // A null holder throws on the next line, which the catch absorbs, so off-screen
            // positions are ignored.
            RecyclerView.ViewHolder viewHolder = getViewHolder(position);
            VideoPlayerView videoPlayerView = viewHolder.itemView.findViewById(R.id.video_view);
            if (videoPlayerView != null) {
                videoPlayerView.releasePlayer();
            }
            ImageView coverView = viewHolder.itemView.findViewById(R.id.iv_video_cover);
            if (coverView != null) {
                coverView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without runtime permissions it shows the failure popup and a throttled permission-back ad;
     * without write settings it requests them; with both it marks ready and starts setRingtone.
     */
    public void checkAndSetDialer() {
        Context context = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasAllPermissions(context)) {
            showDialogNormal();
            onBackPermissionThrottled();
        } else {
            if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
                PermissionHelper.getInstance().requestWriteSettingsFragment(fragmentRef.get());
            } else {
                isReady = true;
                setRingtone();
            }
        }
    }

    /**
     * Starts looping playback of the item at a position, unless the row is not laid out, has no
     * VideoPlayerView, is already playing or has no video URL.
     */
    public void playVideoAt(int position) {
        Activity activity = null;
        if (recyclerView.getContext() instanceof Activity) {
            activity = (Activity) recyclerView.getContext();
        }
        // canPlay is reset to true before each attempt so that an earlier error does not block a
        // retry; the error listener below clears it again.
        final ShowBean item = items.get(position);
        if (item != null) {
            item.setCanPlay(true);
        }
        final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            View videoView = holder.itemView.findViewById(R.id.video_view);
            if (!(videoView instanceof VideoPlayerView)) {
                return;
            }

            final VideoPlayerView playerView = (VideoPlayerView) videoView;
            // A destroyed or finishing activity only releases the player so that no new playback
            // starts.
            if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                playerView.releasePlayer();
                return;
            }
            if (holder != null && !playerView.isPlaying()) {
                if (QfqStringUtil.isStringEmpty(item.getVideo())) {
                    return;
                }

                playerView.setVideoPath(item.getVideo());
                // The cover stays visible until the first video frame renders, which avoids a
                // black frame while the video prepares.
                playerView.getMediaPlayer().setOnInfoListener((iMediaPlayer, i, i1) -> {
                    if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        View coverView = holder.itemView.findViewById(R.id.iv_video_cover);
                        if (coverView != null) {
                            coverView.setVisibility(View.INVISIBLE);
                        }
                    }
                    return false;
                });
                playerView.setOnVideoProgressUpdateListener((progress, total) -> {

                });
                if (playerView.getMediaPlayer() != null) {
                    // An error shows a toast and marks the item unplayable; returning true tells
                    // the player the error was handled.
                    playerView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                            ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                            if (item != null) {
                                item.setCanPlay(false);
                            }
                            return true;
                        }
                    });
                }
                // Playback is reported before prepareVideo, which actually starts loading.
                playerView.reportShow(item);
                playerView.setLooping(true);

                playerView.prepareVideo();
            }
        }
    }

    /**
     * Re-entry point after media permissions: devices where isHuaweiAndroid9Plus() is true and
     * running Android 11 (API 30) or later also need all-files access, and all others go straight
     * to checkPermissions.
     */
    public void checkAndStartSet() {
        if (PermissionHelper.getInstance().isHuaweiAndroid9Plus() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            checkAllFilesAccess();
        } else {
            if (checkPermissions()) {
                setRingtone();
            }
        }
    }

    /**
     * Appends to the shared list and redraws every row.
     */
    public void addItems(List<ShowBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Shows the waiting popup, builds the file paths and either reuses the local file or starts
     * the download; the result reaches trySetRingtone later.
     */
    public void setRingtone() {
        // The row comes from the last visible position, not from
        // layoutHelper.getSnapPosition(), which getViewHolder uses.
        ShowBean item = items.get(layoutHelper.findLastVisibleItemPosition());
        if (item != null) {
            // The popup's dismissal or completion is one of the two signals trySetRingtone waits
            // for.
            getDialerHelper().showWithMessage("");

            // Title and id together name the files, e.g. "Rain-42".
            buildVideoPaths(item.getTitle() + "-" + item.getId());

            // Local items skip the download: the item's own file becomes the video source and
            // extraction starts at once.
            if (item.isLocalData()) {
                videoPath = item.getVideo();
                saveRingtoneRecords();
            } else {
                downloadVideo(item.getVideo());
            }

            // Reported when the flow starts, before any outcome is known.
            reportDialerSetShow(item.getId() + "", item.getTitle(), "", DefaultDialerHelper.isDefaultDialer(fragmentRef.get().getContext()));

        } else {
            ToastUtils.showShort("资源不存在");
        }
    }

    /**
     * Checks, in this order, that the last visible item has a video path, that a local file exists
     * and that the video has an audio track, then starts setRingtoneFromItem under an 800 ms
     * throttle keyed by "callOnSetRingBtnClicked" so double taps start one flow.
     */
    public void setRingtoneFromLastVisible() {
        ShowBean item = items.get(layoutHelper.findLastVisibleItemPosition());
        if (item != null && !StringUtils.isEmpty(item.getVideo())) {

            if (item.isLocalData() && !FileUtils.isFileExists(item.getVideo())) {
                ToastUtils.showShort("本地文件路径不存在");
                return;
            }

            if (!isVideoPlayable(item.getVideo())) {
                ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
                return;
            }

            QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> setRingtoneFromItem(item), 800);

        } else {
            ToastUtils.showShort("视频路径不存在!");
        }
    }

    /**
     * Pauses the snapped page's player; a missing holder is absorbed by the catch.
     */
    public void pauseCurrentVideo() {
        try {
            RecyclerView.ViewHolder viewHolder = getViewHolder(-1);
            VideoPlayerView videoPlayerView = viewHolder.itemView.findViewById(R.id.video_view);
            if (videoPlayerView != null) {
                videoPlayerView.pausePlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes after the write-settings request; only that permission is checked again here, and a
     * refusal shows the failure popup.
     */
    public void setRingtoneAfterPermission() {

        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            showDialogNormal();
        } else {
            isReady = true;
            setRingtone();
        }
    }

    /**
     * Each call with the media permission already granted enters checkAndStartSet, whether or not
     * a set flow is pending.
     */
    public void checkPermissionOnResume() {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                checkAndStartSet();
            }
        } else {
            if (PermissionUtils.isGranted("STORAGE")) {
                checkAndStartSet();
            }
        }
    }

    /**
     * Stored only; the listener is not called in this adapter.
     */
    public void setListener(DetailListener listener) {
        this.listener = listener;
    }

    /**
     * Despite the name this resumes playback of the snapped page and hides its play icon.
     */
    public void stopCurrentVideo() {
        try {
            RecyclerView.ViewHolder viewHolder = getViewHolder(-1);
            if (viewHolder != null) {
                VideoPlayerView videoPlayerView = viewHolder.itemView.findViewById(R.id.video_view);
                if (videoPlayerView != null) {
                    videoPlayerView.startPlayback();
                }
                View playIcon = viewHolder.itemView.findViewById(R.id.iv_play_icon);
                if (playIcon != null) {
                    playIcon.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure-style result popup, the counterpart of showResultPopup with its first flag false.
     */
    public void showDialogNormal() {
        new RingSetResultDetailPopup(fragmentRef.get().getContext(), false, isNotShowDetail()).showPopupWindow();
    }

    /**
     * Unlike checkAllFilesAccess, this shows the failure popup when all-files access is still
     * missing instead of prompting again.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.R)
    public void checkAllFilesAccessAndSet() {
        if (!Environment.isExternalStorageManager()) {
            showDialogNormal();
        } else {
            if (checkPermissions()) {
                setRingtone();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // The full detail page always rebinds fully through the base implementation, which calls
        // the two-argument onBindViewHolder.
        if (viewType == 1) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        ImageView imageView = holder.itemView.findViewById(R.id.iv_play_icon);

        // A partial update whose String payload equals the marker text only hides the play icon;
        // other payloads are ignored, and an empty payload list falls back to a full bind.
        if (payloads != null && payloads.size() > 0) {
            Iterator it = payloads.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                if (item instanceof String) {
                    if (((String) item).equals("刷新播放按钮")) {
                        if (imageView != null) {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

    /**
     * Holder for layouts 7 and 10; its views are looked up once when the holder is created and
     * reused across binds.
     */
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerView;
        private TextView titleView;
        private TextView nickView;
        private ImageView likeIcon;
        private TextView likeCount;

        public VerifyShowDetailViewHolder2(@NonNull View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerView = itemView.findViewById(R.id.tv_set_dialer);
            titleView = itemView.findViewById(R.id.tv_title);
            nickView = itemView.findViewById(R.id.tv_nick_name);
            likeIcon = itemView.findViewById(R.id.iv_like_status);
            likeCount = itemView.findViewById(R.id.tv_like_count);
        }

    }

    /**
     * Holder shared by layouts 2–6 and 8–9, which are two different layout files using the same
     * view ids.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerView;

        public VerifyShowDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerView = itemView.findViewById(R.id.tv_set_dialer);
        }


    }

    /**
     * Holder for the full detail layout (viewType 1); the like, mute, set-ringtone and guide
     * controls are bound in bindShowDetail.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public VideoPlayerView videoView;
        public ImageView coverView;
        public ImageButton soundButton;
        public TextView nickView;
        public TextView titleView;
        public TextView likeCountView;
        public LottieAnimationView setRingBtn;
        public LottieAnimationView heartAnim;
        private LinearLayout wechatBell;

        public ShowDetailViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            soundButton = itemView.findViewById(R.id.soundIb);
            nickView = itemView.findViewById(R.id.tv_nick_name);
            titleView = itemView.findViewById(R.id.tv_title);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            setRingBtn = itemView.findViewById(R.id.setPRingBtn);
            heartAnim = itemView.findViewById(R.id.anim_heart);
            wechatBell = itemView.findViewById(R.id.ll_wechat_bell);
        }
    }
}
