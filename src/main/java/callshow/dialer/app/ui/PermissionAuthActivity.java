/*
 * Lists the permissions the call-show feature relies on, shows whether each is granted, and walks
 * the user through granting them. It closes itself as soon as every one is held. Rows are inflated
 * and tagged with fixed strings, and refreshAuthStatus finds them by tag to update their status
 * text. Once per day, checkDailyPermissions queues one step per missing permission with addTask
 * and starts them with startTasks. Each step either starts a request or calls nextTask. The
 * permission-result and activity-result callbacks call nextTask again so the queue advances.
 * Grants are reported as statistics events, and a native feed ad is reloaded on resume at most
 * once every five seconds.
 */
package callshow.dialer.app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import adsdk.core.base.widget.NativeFeedAdView;
import app.sdk.core.manager.LoginSdkManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Calendar;
import java.util.TimeZone;

import app.client.core.ui.base.BaseActivity2;

import app.ringtone.ActivityLauncher;

import adconfig.AdConfig2;

import app.permission.PermissionHelper;

import bus.EventDispatcher;

import app.events.EventData;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 权限授权Activity
 */
public class PermissionAuthActivity extends BaseActivity2 {

    /**
     * These tags link each inflated row to updateAuthStatus. Rows that were never added are
     * skipped there, because findViewWithTag then returns null.
     */
    private final String              tagInCall         = "ll_auth_in_call";
    private final String              tagRing           = "ll_auth_ring";
    private final String              tagLock           = "ll_auth_lock";
    private final String              tagStart          = "ll_auth_start";
    /**
     * Set from the ad config in initViews; onResume reloads the ad only while this is true.
     */
    private       boolean             needRefresh       = false;
    private       NativeFeedAdView    feedView;
    /**
     * Time of the last ad reload in milliseconds. It starts at 0, so the first resume always
     * passes the 5000 ms check.
     */
    private       long                lastResumeTime;


    /***
     * 检查小米是否支持
     */
    private boolean isXiaomiModern() {
        // True only on Xiaomi ROMs at API level 28 or higher; initViews uses it to show the
        // one-key button.
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= 28;
    }

    /***
     * 一天定时检查
     */
    private void checkDailyPermissions() {
        // The stored value is a deadline at the end of the last run's day, so this branch runs
        // only on the first call after that deadline has passed.
        if (System.currentTimeMillis() > QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission")) {

            // 获取当前时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getDefault());
            calendar.setTimeInMillis(System.currentTimeMillis());

            // Setting the clock fields to 23:59:59.999 makes the deadline the last millisecond of
            // today in the default time zone. For example, a run at 10:00 blocks further runs
            // until midnight.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);


            // The deadline is saved before any step is queued, so leaving during the prompts still
            // counts as today's run.
            QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", calendar.getTimeInMillis());

            // Contact and storage access is queued on every device. The four remaining checks are
            // skipped on Huawei Android 9+, matching the single row initViews adds there.
            if (!PermissionHelper.getInstance().hasContactAndStoragePermissions(this)) {
                addTask(PermissionAuthActivity.this::requestInCallAndSetup);
            }

            if (!PermissionHelper.getInstance().isHuaweiAndroid9Plus()) {

                if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
                    // Each queued wrapper either starts a request or, if the permission is already
                    // granted, calls nextTask itself so the queue keeps moving.
                    addTask(PermissionAuthActivity.this::ensureRingNotification);
                }

                if (!PermissionHelper.getInstance().canDrawOverlays(this)) {
                    addTask(PermissionAuthActivity.this::ensureFloatingWindow);
                }

                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                    // A disabled notification listener queues requestAutoStartCheck, which opens
                    // the listener settings plus the hint popup.
                    addTask(PermissionAuthActivity.this::requestAutoStartCheck);
                }

                if (!PermissionHelper.getInstance().canWriteSettings(this)) {
                    // Write-settings access is only requested through this daily queue; no row in
                    // the list shows its status.
                    addTask(PermissionAuthActivity.this::requestOverlayPermission);
                }
            }

            // Starts the queue after every check has had its chance to add a step.
            startTasks();
        }

    }

    /**
     * 返回按钮点击事件
     *
     * @param view 视图
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 添加权限项
     *
     * @param tag          标签
     * @param drawableId   图标资源ID
     * @param titleTxt     标题文本
     * @param clickEvent   点击事件
     * @param withDivider  是否带分割线
     */
    private void addPermissionItem(String tag, @DrawableRes int drawableId, String titleTxt, Runnable clickEvent, boolean withDivider) {
        // The row is inflated with a null parent, so it gets default layout params when added. Its
        // tag is set at once so updateAuthStatus can find it later.
        View layout = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.pub_call_show_layout_activity_permission_item, null);
        layout.setTag(tag);

        ((ImageView) layout.findViewById(R.id.image_iv)).setImageResource(drawableId);
        ((TextView) layout.findViewById(R.id.title_tv)).setText(titleTxt);
        QfqFunctionUtil.setClickEvent(layout, clickEvent);

        LinearLayout group = findViewById(R.id.ll_permission);
        group.addView(layout);

        // The divider is appended right after its row: a 1 dp light-grey line with 20 dp insets on
        // the left and right.
        if (withDivider) {
            LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(this.getApplicationContext(), 1F));
            lineLp.leftMargin = QfqDensityUtil.dip2px(this.getApplicationContext(), 20);
            lineLp.rightMargin = QfqDensityUtil.dip2px(this.getApplicationContext(), 20);
            View line = new View(this.getApplicationContext());
            line.setLayoutParams(lineLp);
            line.setBackgroundColor(0xfff0f0f0);

            group.addView(line);
        }
    }


    /**
     * A null activity is ignored instead of launching.
     */
    public static void start(Activity activity) {

        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, PermissionAuthActivity.class);
        // Both launchers use request code 1010, and finish always answers with result code 1011.
        activity.startActivityForResult(intent, 1010);
    }

    public static void startFromFragment(Fragment fragment) {

        if (fragment == null) {
            return;
        }

        // The intent is built from the fragment's context, and starting from the fragment routes
        // the result back to that fragment.
        Intent intent = new Intent(fragment.getContext(), PermissionAuthActivity.class);
        fragment.startActivityForResult(intent, 1010);
    }


    @Override
    public void finish() {
        // Every exit reports result 1011, including back presses and the automatic close once all
        // permissions are held.
        setResult(1011);
        super.finish();
    }

    /**
     * 处理权限请求结果
     *
     * @param requestCode 请求码
     * @param permissions 权限数组
     * @param grantResults 授权结果数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Advances the daily queue first, then refreshes the rows; the refresh may finish the
        // activity if everything is now granted.
        nextTask();
        refreshAuthStatus();

        // Only granted entries are reported. Each granted permission sends its own dialerAuthDoing
        // event with a readable label, and denied entries are skipped.
        for (int i = 0; i < permissions.length; i++) {

            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                continue;
            }

            String permission = permissions[i];

            switch (permission) {
                case Manifest.permission.READ_PHONE_STATE:
                    // 读取来电状态
                    reportDialerStatistic("读取来电状态");
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    // 访问您设备上的照片、媒体内容和文件
                    reportDialerStatistic("访问您设备上的照片、媒体内容和文件");
                    break;
                case Manifest.permission.CALL_PHONE:
                    // 拨打电话
                    reportDialerStatistic("拨打电话");
                    break;
                case Manifest.permission.READ_MEDIA_AUDIO:
                    // 授权访问和写入音频文件的权限
                    reportDialerStatistic("允许程序写入/访问音频文件");
                    break;
                case Manifest.permission.READ_MEDIA_VIDEO:
                    // 授权访问和写入视频文件的权限
                    reportDialerStatistic("允许程序写入/访问视频文件");
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    // 授权访问和写入外部存储的权限
                    reportDialerStatistic("允许程序写入外部存储");
                    break;
                case Manifest.permission.READ_CONTACTS:
                    reportDialerStatistic("允许程序读取用户联系人数据");
                    break;
                case Manifest.permission.ANSWER_PHONE_CALLS:
                    reportDialerStatistic("接听电话");
                    break;
                case Manifest.permission.READ_CALL_LOG:
                    reportDialerStatistic("查看电话日志");
                    break;
                // Granted permissions without a label here send no statistic.
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Routed through QfqFunctionUtil.throttle with a fixed key and a 100 ms interval, so the
        // refresh uses the same key for every request code.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> {
            refreshAfterResult(requestCode);
        }, 100L);
    }

    private void refreshAfterResult(int requestCode) {
        // Returning from a settings screen lands here, so the queue advances whatever the request
        // code.
        nextTask();
        switch (requestCode) {
            // Returning from a settings screen brings no grant result, so request codes 1, 2 and 4
            // re-check the current state. A statistic is sent only if access is now held.
            case 1:
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(this.getApplicationContext())) {
                    // Posts an event with this name and no payload once the notification listener
                    // is found enabled.
                    EventDispatcher.getInstance().post(new EventData("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    reportDialerStatistic("通知权限");
                }
                break;
            case 2:
                // 显示在应用上层
                if (PermissionHelper.getInstance().canDrawOverlays(this.getApplicationContext())) {
                    reportDialerStatistic("显示在应用上层");
                }

                break;
            case 4:
                // 修改系统设置
                if (PermissionHelper.getInstance().canWriteSettings(this.getApplicationContext())) {
                    reportDialerStatistic("修改系统设置");
                }
                break;
        }
        // The refresh runs for every request code and may close the screen.
        refreshAuthStatus();
    }

    /**
     * 初始化权限列表
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void initViews(final Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClick);
        // On Huawei Android 9+, only the first row is added and it is relabelled for storage; the
        // other three rows and their dividers are skipped.
        boolean huaweiAndroid9Plus = PermissionHelper.getInstance().isHuaweiAndroid9Plus();
        // The first row has no divider because it opens the list.
        addPermissionItem(tagInCall, R.drawable.pub_call_show_auth_in_call, huaweiAndroid9Plus ? "读取存储权限": "来电时展示来电秀", this::requestInCallPermission, false);

        if (!huaweiAndroid9Plus) {
            addPermissionItem(tagRing, R.drawable.pub_call_show_auth_ring, "读取来电时的通知", this::requestRingNotification, true);

            addPermissionItem(tagLock, R.drawable.pub_call_show_auth_lock, "请开启悬浮窗权限", this::requestFloatingWindow, true);

            addPermissionItem(tagStart, R.drawable.pub_call_show_auth_start, "保持来电秀正常启动", this::requestAutoStartPermission, true);
        }

        // Rows show the current state before the daily check runs. If everything is already
        // granted, this call finishes the activity.
        refreshAuthStatus();

        // The one-key button stays hidden unless the Xiaomi check passes.
        if (isXiaomiModern()) {

            TextView textView = findViewById(R.id.one_key_tv);

            QfqFunctionUtil.setClickEvent(textView, this::enableAllPermissions);
            textView.setVisibility(View.VISIBLE);
        }

        checkDailyPermissions();

        feedView = (NativeFeedAdView) this.findViewById(R.id.permission_native_feed);

        // Read from the ad config once here; onResume relies on this value.
        needRefresh = AdConfig2.getInstance().isEnabled();
    }


    private void enableAllPermissions() {

        // Handles one missing item per tap: notification listener access first, then contact and
        // storage access only once the listener is enabled.
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            // 1. 读取来电通知（通知监听）
            PermissionHelper.getInstance().openNotificationListenerSettings(this);
            // After 500 ms, the hint popup is launched over the settings screen opened above.
            ThreadUtils.runOnUiThreadDelayed(this::openMainActivity, 500);
        } else if (!PermissionHelper.getInstance().hasContactAndStoragePermissions(this)) {
            // 2. 来电显示权限
            PermissionHelper.getInstance().requestStorageAndContacts(this);
        }
    }

    private void openNotiPop() {
        // The activity is started from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        ActivityLauncher.startActivityWithFlags(getApplicationContext(), NotificationPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void openMainActivity() {
        // Launches the same NotificationPopActivity as openNotiPop, with the same flag.
        ActivityLauncher.startActivityWithFlags(getApplicationContext(), NotificationPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 请求来电显示权限，已授权时继续下一项
     */
    private void requestInCallAndSetup() {
        // The request methods return true when a prompt was shown. False means already granted, so
        // the queue advances here instead of waiting for a result callback.
        if (!requestInCallPermission()) {
            nextTask();
        }
    }

    /**
     * 打来电显示权限
     */
    private boolean requestInCallPermission() {
        // The check uses this activity, while the request goes through activityRef.get(); the
        // grant comes back through onRequestPermissionsResult.
        if (!PermissionHelper.getInstance().hasContactAndStoragePermissions(this)) {
            // 权限尚未授予，请求权限
            PermissionHelper.getInstance().requestStorageAndContacts(activityRef.get());
            return true;
        }
        return false;
    }


    /**
     * 请求来电时的通知权限
     */
    private boolean requestRingNotification() {
        if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
            PermissionHelper.getInstance().requestPhonePermissions(activityRef.get());
            return true;
        }
        return false;
    }

    /**
     * 请求悬浮窗权限（显示在其他应用上层）
     */
    private boolean requestFloatingWindow() {
        if (!PermissionHelper.getInstance().canDrawOverlays(this)) {
            PermissionHelper.getInstance().requestOverlayPermission(activityRef.get());
            return true;
        }
        return false;
    }

    /**
     * 请求通知使用权（保持来电秀正常启动）
     */
    private boolean requestAutoStartPermission() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().openNotificationListenerSettings(activityRef.get());
            // Same 500 ms delayed hint popup as the one-key path, shown over the listener
            // settings.
            ThreadUtils.runOnUiThreadDelayed(this::openNotiPop, 500);
            return true;
        }
        return false;
    }

    /**
     * 请求写入系统设置权限（WRITE_SETTINGS）
     */
    private void requestOverlayPermission() {
        // tryRequestOverlay checks and requests permission to write system settings; if it is
        // already granted, the queue advances at once.
        if (!tryRequestOverlay()) {
            nextTask();
        }
    }

    /**
     * 尝试请求写设置权限
     *
     * @return true表示正在请求权限，false表示已授权
     */
    private boolean tryRequestOverlay() {
        if (!PermissionHelper.getInstance().canWriteSettings(this)) {
            PermissionHelper.getInstance().requestWriteSettingsFromActivity(activityRef.get());
            return true;
        }
        return false;
    }

    /**
     * Queue step for phone permissions; like the two wrappers below, it advances immediately when
     * nothing needs requesting.
     */
    private void ensureRingNotification() {
        if (!requestRingNotification()) {
            nextTask();
        }
    }

    private void ensureFloatingWindow() {
        if (!requestFloatingWindow()) {
            nextTask();
        }
    }

    private void requestAutoStartCheck() {
        if (!requestAutoStartPermission()) {
            nextTask();
        }
    }

    /**
     * 刷新权限授权状态显示
     */
    private void refreshAuthStatus() {
        // Each row switches to the success text when its check passes. A tag whose row was never
        // added, as on Huawei Android 9+, is skipped in updateAuthStatus.
        updateAuthStatus(PermissionHelper.getInstance().hasContactAndStoragePermissions(this), tagInCall);
        updateAuthStatus(PermissionHelper.getInstance().hasPhonePermissions(this), tagRing);
        updateAuthStatus(PermissionHelper.getInstance().canDrawOverlays(this), tagLock);
        updateAuthStatus(PermissionHelper.getInstance().isNotificationListenerEnabled(this), tagStart);

        // hasAllPermissions decides the exit. Once it is true, login starts, a dialerAuthFinished
        // event is sent, and the screen finishes with result 1011.
        if (PermissionHelper.getInstance().hasAllPermissions(this)) {
            LoginSdkManager.getInstance().startLogin(this);
            QfqStatistics.create("dialerAuthFinished")
                    .send();
            finish();
        }
    }

    /**
     * 更新权限授权状态显示
     *
     * @param isSuccess 是否授权成功
     * @param tag       权限项标签
     */
    private void updateAuthStatus(boolean isSuccess, String tag) {
        LinearLayout group = findViewById(R.id.ll_permission);
        // The row is looked up by tag inside the list container; a null result leaves everything
        // unchanged.
        View layout = group.findViewWithTag(tag);
        if (layout != null) {
            TextView moreTv = layout.findViewById(R.id.more_tv);
            moreTv.setText(isSuccess ? R.string.pub_call_show_auth_set_success : R.string.pub_call_show_auth_manual_set);
            // Granted rows use the pink colour and pending rows the green one, alongside the
            // matching status string.
            moreTv.setTextColor(Color.parseColor(isSuccess ? "#F967B3" : "#24C00D"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    /**
     * 报告权限授权成功的统计信息
     *
     * @param dialerPermission 权限描述
     */
    private void reportDialerStatistic(String dialerPermission) {
        // Every grant sends this same event name, told apart only by the dialer_permission
        // parameter.
        QfqStatistics.create("dialerAuthDoing")
                .params("dialer_permission", dialerPermission)
                .send();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // Because lastResumeTime starts at 0, the first resume loads an ad. Later resumes
            // reload only after more than 5000 ms; for example, a resume 3 s after a load skips
            // the reload.
            if (System.currentTimeMillis() - lastResumeTime > 5000) {
                // The time is recorded before loading, so a failed load still opens a new 5 s
                // window.
                lastResumeTime = System.currentTimeMillis();
                if (feedView != null) {
                    // Exceptions from loadAd are printed and swallowed so onResume always
                    // completes.
                    try {
                        feedView.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


}
