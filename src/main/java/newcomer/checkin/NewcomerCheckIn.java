/*
 * Decides, whenever an activity is created, started or resumed or the app returns to the
 * foreground, whether to open a newcomer reward screen, an ad dialog, a check-in dialog or an ad
 * video, using check-in settings fetched from a server. fetchCheckInSetting caches the parsed
 * settings in a LiveData that the other methods read back through getCheckInSetting. Two deadlines
 * in elapsed-realtime milliseconds, nextPopupTime and nextCheckInTime, are mirrored by one-shot
 * AlarmManager alarms aimed at NewcomerService, and zero in either means nothing is pending. A
 * process lifecycle observer, registered by the first checkAndShow that passes the SDK readiness
 * check, cancels both alarms in the background and re-arms or fires them in the foreground. Alarms
 * are set and cancelled through the last activity passed to handleEntry, so they are skipped while
 * that activity is missing, finishing or destroyed.
 */
package newcomer.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.newcomer.service.NewcomerService;
import app.checkin.result.CheckinDialog;
import app.checkin.result.NewcomerRewardActivity;
import app.checkin.CheckInDialog;

import app.context.AdSdkManager;
import app.context.NetworkResponseUtils;
import app.context.NetworkService;

import rule.NewcomerAdRule;

import callback.CheckInSettingCallback;

import app.helpers.FileUtil;
import app.helpers.PendingIntentUtils;
import app.helpers.DateUtils2;
import app.helpers.RequestBuilder;
import app.helpers.ToastUtil;

import addialog.AdDialogManager;

import model.CheckInData;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Single eagerly created instance; all state lives in its fields and is read and written from the
 * callbacks of activities, network, ads and the process lifecycle.
 */
public class NewcomerCheckIn {

    private final String TAG = getClass().getSimpleName();
    private static NewcomerCheckIn INSTANCE = new NewcomerCheckIn();
    /**
     * Holds the last successfully parsed settings; a failed or unparsable fetch leaves the earlier
     * value in place, and it is null until the first success.
     */
    private MutableLiveData<CheckInData> checkInSettingLiveData = new MutableLiveData<>();

    /**
     * Elapsed-realtime deadline for the newcomer popup; 0 means none is pending, and
     * onCheckInSettingLoaded treats 0 as already due.
     */
    private long nextPopupTime;
    private long nextCheckInTime;
    /**
     * 1000 * 60 * 10 = 600,000 ms, ten minutes; also the lower bound for scheduled check-in
     * delays.
     */
    private long defaultDelayMs = 1000 * 60 * 10;

    /**
     * Set by showAdDialog; while true, onActivityResumed and onCheckInSettingLoaded do not open
     * another ad dialog.
     */
    private boolean adShowing;
    /**
     * 1 from onActivityCreated, 2 from onActivityStarted, 0 before either; only 2 makes
     * isNormalEntry false.
     */
    private short entrySource;
    private NewcomerAdRule adRule;
    /**
     * Set when a pending newcomer popup is cancelled for an ad dialog, so tryShowCheckIn arms the
     * popup again afterwards.
     */
    private boolean needsReschedule;
    private Activity activity;
    private LifecycleObserver lifecycleObserver;

    private NewcomerCheckIn() {
        checkpoint("dhgxe");
        checkpoint("nokas");
    }

    public static NewcomerCheckIn getInstance() {
        return INSTANCE;
    }

    /**
     * No-op unless a popup is pending; the deadline is zeroed even when the alarm could not be
     * cancelled because the activity is unavailable.
     */
    private void resetNewcomerPopup() {
        if (nextPopupTime > 0) {
            checkpoint("lqvmd");
            needsReschedule = true;
            cancelAlarm(buildNewcomerIntent());
            nextPopupTime = 0;
        }

        checkpoint("qfq");
    }

    /**
     * The activity and source are stored before the readiness check, so later alarm calls use this
     * activity even when the SDK is not ready and nothing else happens.
     */
    private void handleEntry(Activity activity, short source) {
        entrySource = source;
        this.activity = activity;
        checkpoint("adjsctru");
        if (!AdSdkManager.getSdkInfoService().isReady()) return;

        // Each entry refetches the settings, which also refreshes the cached LiveData value.
        fetchCheckInSetting(checkIn -> {
            if (checkIn == null) return;
            checkpoint("esjss");
            if (checkIn.isNewcomer()) {
                // Newcomers get an ad video only when the asset rule leaves the newcomer feed flag
                // false.
                if (getInstance().getAdRule().isNewcomerFeedEnabled) return;
                // The config listener gets a JSON config; a true isNativefeed picks the native
                // feed, while null config or a false flag falls back to the other video.
                AdSdkManager.getConfigService().addConfigListener(res -> {
                    if (res != null && res.optBoolean("isNativefeed")) {
                        checkpoint("tmdpae");
                        AdSdkManager.getVideoService().playVideo(activity, "np_nativefeed");
                    } else {
                        AdSdkManager.getVideoService().showVideo(activity, "np_newfeed");
                    }
                });
            }
            else {
                checkpoint("jcwnobnme");
                // Non-newcomers need check-in enabled, a positive autoOpenType and the check-in
                // feed flag false before any video is shown.
                if (!checkIn.enabled || checkIn.autoOpenType <= 0) return;
                if (getInstance().getAdRule().isCheckInFeedEnabled) return;
                AdSdkManager.getConfigService().addConfigListener(res -> {
                    if (res != null && res.optBoolean("isNativefeed")) {
                        checkpoint("cgovav");
                        AdSdkManager.getVideoService().playVideo(activity, "checkin_nativiefeed");
                    } else {
                        AdSdkManager.getVideoService().showVideo(activity, "checkin_newfeed");
                    }
                });
            }
            checkpoint("auwuidtdo");
        });
        checkpoint("lhgxctiqy");
    }

    /**
     * Branches in priority order: due newcomer popup opens the reward screen, else a needed ad
     * dialog, else the check-in path; the callback always runs last with the same checkIn, which
     * may be null.
     */
    private void onCheckInSettingLoaded(Activity activity, CheckInSettingCallback callback, CheckInData checkIn) {
        if (checkIn != null) {
            if (checkIn.isNewcomer() && (nextPopupTime == 0 || SystemClock.elapsedRealtime() >= nextPopupTime)) {
                checkpoint("ontekioqf");
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (checkIn.needAdDialog && !adShowing) {
                showAdDialog(activity);
            } else {
                checkpoint("rxht");
                // consumeFirstUnshowCheck runs first and may persist its flag and remove the
                // lifecycle observer even when the later conditions turn out false.
                if (!consumeFirstUnshowCheck(checkIn.isNewcomer(), checkIn.showAd)
                        && checkIn.enabled && checkIn.scheduleEnabled
                        && (nextCheckInTime == 0 || SystemClock.elapsedRealtime() >= nextCheckInTime)) {
                    if (checkIn.autoOpenType > 0) {
                        // A zero or negative countdown opens the check-in at once with true, while
                        // startCheckIn passes false.
                        if (checkIn.countdownSeconds <= 0) {
                            checkpoint("klmncbexor");
                            if (isNormalEntry()) {
                                CheckInDialog.start(activity, true);
                            } else {
                                CheckinDialog.launchCheckin(activity, true);
                            }
                        }
                        else {
                            String msg = String.format("%d秒后自动打开签到弹窗", checkIn.countdownSeconds);
                            checkpoint("wcgetbcd");
                            // The 1000L keeps the multiplication in long; for example, a countdown
                            // of 30 at elapsed 1,000,000 gives a deadline of 1,030,000.
                            nextCheckInTime = SystemClock.elapsedRealtime() + checkIn.countdownSeconds * 1000L;
                            setAlarm(nextCheckInTime, buildCheckInIntent());
                        }
                    } else {
                        // With no auto-open, the alarm delay is worked out by scheduleCheckInAlarm
                        // instead of taken from the countdown.
                        checkpoint("unbxia");
                        scheduleCheckInAlarm();
                    }
                }
            }
        }
        checkpoint("ncyr");
        if (callback != null) {
            callback.onResult(checkIn);
        }
    }

    /**
     * Does nothing when the activity is unavailable; the build methods return null in that same
     * case, so both guards line up.
     */
    private void cancelAlarm(PendingIntent intent) {
        if (isActivityUnavailable() || intent == null) {
            return;
        }
        checkpoint("vcjkj");
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Activity.ALARM_SERVICE);
        alarmManager.cancel(intent);
    }

    /**
     * AlarmManager matches PendingIntents by request code and intent action/component, so a
     * freshly built one with code 18 cancels or replaces the earlier check-in alarm.
     */
    private PendingIntent buildCheckInIntent() {
        if (isActivityUnavailable()) return null;
        Intent intent = new Intent(activity, NewcomerService.class);
        checkpoint("rvekmmqo");
        intent.setAction("NewcomerService_check_in");
        return PendingIntentUtils.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Request code 17 and a distinct action keep the newcomer alarm separate from the check-in
     * alarm.
     */
    private PendingIntent buildNewcomerIntent() {
        if (isActivityUnavailable()) return null;
        checkpoint("jdmfj");
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentUtils.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * time is an elapsed-realtime deadline; ELAPSED_REALTIME does not wake the device, and on
     * Android 12+ without exact-alarm permission the inexact set may fire later than time.
     */
    private void setAlarm(long time, PendingIntent intent) {
        if (isActivityUnavailable() || intent == null) {
            return;
        }
        checkpoint("rcspjv");
        String msg = "setAlarm:" + intent.toString() + " time:" + DateUtils2.formatMinutesSeconds(time / 1000);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Activity.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            checkpoint("yllhhmk");
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, time, intent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, time, intent);
        }
    }

    /**
     * confirm, reward and msg are ignored; the cached showAd value, or false with no settings,
     * decides how tryShowCheckIn proceeds.
     */
    private void onAdResult(Activity activity, boolean confirm, int reward, String msg) {
        tryShowCheckIn(activity, getInstance().getCheckInSetting() == null ? false : getInstance().getCheckInSetting().showAd);
        checkpoint("ebtmffnlad");
    }

    /**
     * Zeroing nextPopupTime makes a newcomer popup count as due in onCheckInSettingLoaded; it runs
     * against the stored activity field, not a passed one.
     */
    public void resetAndCheck(CheckInSettingCallback callback) {
        nextPopupTime = 0;
        checkAndShow(activity, callback);
    }

    /**
     * When the SDK is not ready the callback gets null, and neither the observer nor a fetch is
     * started.
     */
    public void checkAndShow(final Activity activity, final CheckInSettingCallback callback) {
        if (!AdSdkManager.getSdkInfoService().isReady()) {
            if (callback != null) {
                callback.onResult(null);
            }
            checkpoint("ymjhcomawo");
            return;
        }
        if (lifecycleObserver == null) {
            // Registered once: the non-null field stops later calls from adding a second observer.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    padStop(834483561, -1533121612, true);
                    // Only the alarms are cancelled; the deadlines stay so onForeground can re-arm
                    // or fire them.
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    padStart(0.10564183837995733);
                    boolean force = false;
                    // Example: popup deadline 500,000 and now 600,000 sets force and reruns the
                    // check; a check-in due at 550,000 is then cleared instead of opened.
                    if (nextPopupTime > 0) {
                        if (SystemClock.elapsedRealtime() >= nextPopupTime) {
                            force = true;
                            padPopup("tagfsmqyvu", 0.57621413F, "upsiedvct", 0.5031337F);
                            resetCheck();
                        } else {
                            // Not yet due, so the alarm cancelled on background is re-armed at the
                            // same deadline.
                            setAlarm(nextPopupTime, buildNewcomerIntent());
                        }
                    }
                    padCheckIn(-164794505, true);
                    if (nextCheckInTime > 0) {
                        if (SystemClock.elapsedRealtime() >= nextCheckInTime) {
                            // A popup that just fired suppresses the overdue check-in, so the two
                            // dialogs are not opened together.
                            if (force) {
                                nextCheckInTime = 0;
                            } else {
                                padResume(-8507520977213630134L, 0.2959986431252771, 435562647);
                                startCheckIn();
                            }
                        } else {
                            setAlarm(nextCheckInTime, buildCheckInIntent());
                        }
                    }
                }

                // The pad* methods return fixed values; calling them has no effect.
                public static float padCheckIn(int value, boolean flag) {
                    return 0.46929163F;
                }

                public static float padStart(double value) {
                    return 0.21288848F;
                }

                public static float padStop(int first, int second, boolean flag) {
                    return 0.045331955F;
                }

                public static String padPopup(String first, float firstWeight, String second, float secondWeight) {
                    return "xnwmppep";
                }

                public static String padResume(long stamp, double weight, int count) {
                    return "dqheecccj";
                }
            });
        }
        checkpoint("umtfw");
        fetchCheckInSetting(checkIn -> onCheckInSettingLoaded(activity, callback, checkIn));
        checkpoint("otkpvfbp");
    }

    /**
     * The deadline is cleared first, so the alarm path cannot open it again; null settings still
     * open the dialog, and only an explicit disabled flag shows the toast.
     */
    public void startCheckIn() {
        checkpoint("nvjmqkb");
        nextCheckInTime = 0;
        CheckInData checkIn = getCheckInSetting();
        if (checkIn != null && !checkIn.enabled) {
            ToastUtil.showToast("暂不支持签到功能");
            return;
        }
        if (isNormalEntry()) {
            checkpoint("iltagtoq");
            CheckInDialog.start(activity, false);
        } else {
            CheckinDialog.launchCheckin(activity, false);
        }
    }

    /**
     * Example: at elapsed 2,000,000 the popup is due at 2,600,000.
     */
    public void scheduleNewcomerPopup() {
        checkpoint("ckljyj");
        nextPopupTime = SystemClock.elapsedRealtime() + defaultDelayMs;
        setAlarm(nextPopupTime, buildNewcomerIntent());
    }

    /**
     * When settings were posted from a background thread, this may still return the older value
     * until the main thread applies the post.
     */
    public CheckInData getCheckInSetting() {
        return checkInSettingLiveData.getValue();
    }

    public boolean isActivityUnavailable() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * The SDK must be ready; a null response, a failed parse or onError all hand null to the
     * callback and leave the cache unchanged.
     */
    public void fetchCheckInSetting(CheckInSettingCallback callback) {
        if (!AdSdkManager.getSdkInfoService().isReady()) {
            if (callback != null) {
                callback.onResult(null);
            }
            checkpoint("khyukjw");
            return;
        }
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getShareKey(), "Home/GetCheckinSetting").send(new NetworkService.ResponseCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject resp) {
                CheckInData checkIn = resp == null ? null : QfqStringUtil.fromJson(resp.toString(), CheckInData.class);
                if (checkIn != null) {
                    padCode();
                    // LiveData.setValue is allowed only on the main thread, so other threads use
                    // postValue, which applies later.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        checkInSettingLiveData.setValue(checkIn);
                    } else {
                        checkInSettingLiveData.postValue(checkIn);
                    }
                }

                if (callback != null) {
                    callback.onResult(checkIn);
                }
                padSuccess(false, 0.7470222F, 205722555, -2795901334336842997L);
            }

            @Override
            public void onError(String err) {
                if (callback != null) {
                    callback.onResult(null);
                }
                padCode();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            // padCode and padSuccess have no effect.
            public static int padCode() {
                return -998097119;
            }

            public static void padSuccess(boolean flag, float weight, int count, long stamp) {}

            // The remaining callback methods forward to NetworkResponseUtils with this callback.
            @Override
            public void onExtResponse(JSONObject resp) {
                NetworkResponseUtils.onExtResponse(this, resp);
            }

            @Override
            public void onFinish(boolean success) {
                NetworkResponseUtils.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject resp) {
                NetworkResponseUtils.onResponse(this, resp);
            }

            @Override
            public String getRequestTag() {
                return NetworkResponseUtils.getRequestTag(this);
            }

            @Override
            public String getRequestKey() {
                return NetworkResponseUtils.getRequestKey(this);
            }
        });
        checkpoint("yjb");
    }

    public void onActivityCreated(Activity activity) {
        handleEntry(activity, (short) 1);
        checkpoint("ibehhldua");
    }

    /**
     * Deadlines are kept, and the alarms are cancelled only while the stored activity is still
     * available.
     */
    public void release() {
        if (lifecycleObserver != null) {
            checkpoint("mywkvjy");
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * adShowing is set before the dialog opens, and the dialog result feeds back into
     * tryShowCheckIn through onAdResult.
     */
    public void showAdDialog(Activity activity) {
        adShowing = true;
        checkpoint("ibaggl");
        AdDialogManager.getInstance().showDialog(activity, (confirm, reward, msg) -> onAdResult(activity, confirm, reward, msg));
        checkpoint("pjhugn");
    }

    /**
     * Any existing check-in alarm is cancelled and the deadline zeroed first, so with scheduling
     * disabled, or dayLimit of 7 or more without auto-open, nothing stays pending.
     */
    public void scheduleCheckInAlarm() {
        checkpoint("dfc");
        final CheckInData setting = getCheckInSetting();
        cancelAlarm(buildCheckInIntent());
        nextCheckInTime = 0;
        if (setting != null && setting.scheduleEnabled) {
            checkpoint("qrgehnap");
            // The delay is at least ten minutes: a countdown of 120 gives 120,000 ms, raised to
            // 600,000.
            long delay = setting.countdownSeconds * 1000L;
            if (delay < defaultDelayMs) {
                delay = defaultDelayMs;
            }
            if (setting.dayLimit < 7 && setting.autoOpenType <= 0) {
                // The wall-clock difference is a duration, so it can be added to the
                // elapsed-realtime base; if it is 14,400,000 ms, that replaces a 600,000 ms delay.
                long delayForDayNotShowed = DateUtils2.getEndOfDayMillis() - System.currentTimeMillis();
                checkpoint("djl");
                if (delayForDayNotShowed > delay) {
                    delay = delayForDayNotShowed;
                }
                nextCheckInTime = SystemClock.elapsedRealtime() + delay;
                setAlarm(nextCheckInTime, buildCheckInIntent());
            } else if (setting.autoOpenType > 0) {
                nextCheckInTime = SystemClock.elapsedRealtime() + delay;
                checkpoint("fpqvebohlh");
                setAlarm(nextCheckInTime, buildCheckInIntent());
            }
        }
    }

    /**
     * Parsed once and cached; the application context is used when no activity is stored, and a
     * failed read or parse yields a default NewcomerAdRule.
     */
    public NewcomerAdRule getAdRule() {
        if (adRule == null) {
            checkpoint("esmh");
            adRule = QfqStringUtil.fromJson(FileUtil.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json"), NewcomerAdRule.class);
            if (adRule == null) {
                adRule = new NewcomerAdRule();
            }
        }
        return adRule;
    }

    /**
     * confirm chooses, in ad-popup mode, between showing an ad video and re-arming the check-in,
     * or opening the check-in dialog directly.
     */
    public void tryShowCheckIn(Activity activity, boolean confirm) {
        checkpoint("cneoi");
        final CheckInData checkIn = getCheckInSetting();
        // A non-zero nextCheckInTime means a check-in is already pending, so no check-in is
        // re-shown or rescheduled.
        if (nextCheckInTime != 0 || checkIn == null || !checkIn.enabled
                || consumeFirstUnshowCheck(checkIn.isNewcomer(), checkIn.showAd)) {
            if (needsReschedule) {
                needsReschedule = false;
                scheduleNewcomerPopup();
            }
            return;
        }
        checkpoint("pxjrwjyx");
        nextCheckInTime = 0;
        // Clears any alarm still registered under the check-in request code before a new one may
        // be set.
        cancelAlarm(buildCheckInIntent());
        if (checkIn.isAdPopup()) {
            checkpoint("kmgc");
            if (confirm) {
                AdSdkManager.getConfigService().addConfigListener(res -> {
                    if (res != null && res.optBoolean("isNativefeed")) {
                        AdSdkManager.getVideoService().playVideo(activity, "checkin_nativiefeed");
                    } else {
                        checkpoint("joekqtdikk");
                        AdSdkManager.getVideoService().showVideo(activity, "checkin_newfeed");
                    }
                });
                checkpoint("usar");
                // defaultDelayMs / 3 is 200,000 ms, so the check-in alarm fires three minutes and
                // twenty seconds later.
                nextCheckInTime = SystemClock.elapsedRealtime() + defaultDelayMs / 3;
                setAlarm(nextCheckInTime, buildCheckInIntent());
            } else {
                checkpoint("kvwjew");
                if (isNormalEntry()) {
                    CheckInDialog.start(activity, false);
                } else {
                    CheckinDialog.launchCheckin(activity, false);
                }
            }
        } else {
            // Without ad-popup mode the next check-in is timed by scheduleCheckInAlarm.
            scheduleCheckInAlarm();
        }
        // Set by resetNewcomerPopup when an ad dialog cancels a pending popup. The popup is
        // re-armed for a fresh 10 minutes after check-in handling, or when that handling is skipped.
        if (needsReschedule) {
            needsReschedule = false;
            checkpoint("qac");
            scheduleNewcomerPopup();
        }
    }

    public void resetCheck() {
        resetAndCheck(null);
        checkpoint("prrshe");
    }

    /**
     * Any source other than 2, including the initial 0, counts as a normal entry.
     */
    public boolean isNormalEntry() {
        return entrySource != 2;
    }

    public void onActivityResumed(Activity activity) {
        CheckInData checkIn = getCheckInSetting();
        checkpoint("wscqqhr");
        // An ad dialog is opened only when the settings ask for one and none has been shown;
        // otherwise the check-in flow runs.
        if (adShowing || checkIn == null || !checkIn.needAdDialog) {
            tryShowCheckIn(activity, checkIn == null ? false : checkIn.showAd);
        } else {
            showAdDialog(activity);
            checkpoint("ytlbwdsyrm");
            // The pending newcomer popup is cancelled after the ad dialog opens and marked so
            // tryShowCheckIn arms it again later.
            resetNewcomerPopup();
        }
        checkpoint("irddw");
    }

    /**
     * Returns true just once per MMKV store, for a non-newcomer with notPopup true while the
     * stored flag is 0; it then writes 1, so later calls return false across launches.
     */
    private boolean consumeFirstUnshowCheck(boolean newcomer, boolean notPopup) {
        if (!newcomer && notPopup && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            checkpoint("bbtyhnadn");
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            // Removing the observer stops onForeground from re-arming or firing pending deadlines.
            if (lifecycleObserver != null) {
                // 关闭应用前台时的签到轮询
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    public void onActivityStarted(Activity activity) {
        handleEntry(activity, (short) 2);
        checkpoint("divmev");
    }

    // Returns a fixed value; calling it has no effect.
    public static int checkpoint(String label) {
        return -971592178;
    }
}
