/*
 * Checks and requests the app's runtime permissions plus three special accesses (notification
 * listener, overlay drawing, writing system settings) through one shared instance from
 * getInstance. The constructor fixes the permission lists by API level, the has/can methods read
 * them, and the request methods either ask the platform or open a settings screen with
 * startActivityForResult and the request codes defined here. The storage and phone requests keep
 * first-call flags: the first call prompts directly, and later ones prompt only while a rationale
 * applies, otherwise opening the page built by buildPermissionSettingsIntent. Callers must pass
 * their permission results to onRequestPermissionsResult for denials to be followed up.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 权限请求辅助类
 * 采用单例模式
 */
public class PermissionHelper {

    /** 定义权限请求码 **/
    public static final int REQUEST_CODE_PERMISSIONS = 0;
    /** 通知权限请求码 **/
    public static final int REQUEST_CODE_NOTIFICATION = 1;
    /** 悬浮窗口权限请求码 **/
    public static final int REQUEST_CODE_OVERLAY = 2;
    /** 读取联系人权限请求码 **/
    private static final int REQUEST_CODE_CONTACTS = 3;
    /** 系统设置权限请求码 **/
    public static final int REQUEST_CODE_WRITE_SETTINGS = 4;

    /** 是否是首次请求 **/
    private boolean firstRequest = true;
    /** 是否是首次请求电话权限 */
    private boolean firstPhoneRequest = true;

    /**
     * 定义全部权限
     */
    private String[] allPermissions;

    /**
     * 联系人权限
     */
    private String[] contactPermissions;
    /**
     * 存储权限
     */
    private String[] storagePermissions;

    /**
     * 获取权限请求辅助帮助类实例
     *
     * @return 权限请求辅助帮助类实例
     */
    public static PermissionHelper getInstance() {
        // Delegates to the holder class, whose static initializer creates the instance the first
        // time the holder is touched; the JVM runs that initializer once, so every caller gets the
        // same object and shares its request flags.
        return PermissionHelper.SingletonHolder.getInstance();
    }

    /**
     * 权限请求辅助类单例模式实现
     */
    public static class SingletonHolder {

        /** 定义权限请求辅助类单例 **/
        private static PermissionHelper INSTANCE = new PermissionHelper();

        private SingletonHolder() {
        }

        /**
         * 获取权限请求辅助帮助类实例
         *
         * @return 权限请求辅助帮助类实例
         */
        public static PermissionHelper getInstance() {
            // Returns the instance built when this holder class was initialized; calling any
            // static method of the holder, including the fixed-value ones below, also triggers
            // that initialization.
            return INSTANCE;
        }

        // 以下方法不读取参数，只返回固定值

        public static String placeholderString() {
            return "yvtmxbix";
        }

        public static long placeholderLong(boolean flag, double value) {
            return 4651254009646100621L;
        }

        public static String placeholderString(double value, int count, String text) {
            return "fidi";
        }

        public static String placeholderString(float first, int count, float second, boolean flag) {
            return "sdfg";
        }

        public static float placeholderFloat() {
            return 0.87979245F;
        }

    }

    /**
     * 权限请求辅助类默认构造函数定义为私有方式，不允许其他类新建PermissionHelper实例
     */
    private PermissionHelper() {
        // Reads the API level once; the lists built here stay fixed for as long as the statically
        // held instance lives.
        int sdkInt = Build.VERSION.SDK_INT;
        // 通用权限
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the media-read permissions replace the external-storage pair; slot 6 is
            // left as an empty string to be filled below on API 26 and up.
            allPermissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG, "",
            };
        } else {
            allPermissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG, "",
            };
        }
        // Only hasContactPermissions reads this list, so it is the only check that also requires
        // WRITE_CONTACTS.
        contactPermissions = new String[]{
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS
        };

        // Same API 33 split as the general list; isStorageGranted, requestStoragePermissions and
        // the device-specific branches of the checks read this array.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            storagePermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        // android 8.0 需要 应答电话权限，填入末尾的空位
        if (sdkInt >= Build.VERSION_CODES.O) {
            // Below API 26 the slot stays empty, and both readers of allPermissions skip empty
            // entries, so on API 25 six permissions are checked and requested instead of seven.
            allPermissions[6] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
    }

    /**
     * 处理申请权限相关的逻辑
     *
     * @param activity    请求权限所在的Activity
     * @param requestCode 请求码
     * @param permissions 申请的权限列表
     * @param grantResult 权限申请结果
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResult) {
        // The permissions array must run parallel to grantResult, since index i reads both; only
        // REQUEST_CODE_PERMISSIONS results are acted on, other codes fall through silently.
        if (activity == null || grantResult == null) {
            return;
        }

        // 处理被拒绝的权限
        if (requestCode == REQUEST_CODE_PERMISSIONS && grantResult.length > 0) {
            // Stops at the first denied entry: if the platform would show a rationale (denied but
            // not permanently), the whole non-empty general list is requested again, not just the
            // denied one; otherwise the denial is treated as final and the app settings page
            // opens. Example: results [GRANTED, DENIED, DENIED] act only on index 1.
            for (int i = 0; i < grantResult.length; i++) {
                if (grantResult[i] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        ActivityCompat.requestPermissions(activity, requestablePermissions(), REQUEST_CODE_PERMISSIONS);
                    } else {
                        startPermissionSettings(activity, REQUEST_CODE_PERMISSIONS);
                    }
                    break;
                }
            }
        }
    }

    /**
     * 请求所有权限
     *
     * @param activity 所在的Activity
     */
    public void requestAllPermissions(Activity activity) {
        if (activity == null) {
            return;
        }

        // Asks for the whole list regardless of what is already granted; the platform grants those
        // without a prompt, and the result comes back under REQUEST_CODE_PERMISSIONS.
        ActivityCompat.requestPermissions(activity, requestablePermissions(), REQUEST_CODE_PERMISSIONS);
    }

    /**
     * 获取去掉空位后的全部权限
     *
     * @return 非空的权限数组
     */
    private String[] requestablePermissions() {
        // Copies allPermissions without the empty placeholder, since the platform request call
        // takes only real permission names; with slot 6 filled the result has seven entries,
        // otherwise six.
        List<String> pers = new ArrayList<>();
        for (String per : allPermissions) {
            if (!per.equals("")) {
                pers.add(per);
            }
        }
        return pers.toArray(new String[pers.size()]);
    }

    /**
     * 判断是否有指定的所有权限
     *
     * @param context 上下文
     * @param permissions 权限
     * @return true：有所有权限， false：没有所有权限
     */
    private boolean hasPermissions(Context context, String[] permissions) {
        // A null list reads as not granted; empty entries are skipped, and the first missing
        // permission ends the loop with false.
        if (context == null || permissions == null) {
            return false;
        }
        for (String per : permissions) {
            if (!per.equals("")) {
                if (context.checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断是否有所有权限
     *
     * @param context 上下文
     * @return true：有所有权限， false：没有所有权限
     */
    public boolean hasAllPermissions(Context context) {
        if (context == null) {
            return false;
        }

        // On devices matched by isHuaweiAndroid9Plus only the storage permissions count, and
        // notification-listener and overlay access are not checked at all.
        if(isHuaweiAndroid9Plus()){
            for(String per : storagePermissions){
                if(context.checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED){
                    return false;
                }
            }
            return true;
        }
        // Elsewhere every non-empty general permission must be granted and then both special
        // accesses too; the && order means the overlay check runs only when the listener is
        // enabled.
        for (String per : allPermissions) {
            if (!per.equals("")) {
                if (context.checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return isNotificationListenerEnabled(context) && canDrawOverlays(context);
    }

    /**
     * 判断是否有联系人权限
     *
     * @param context 上下文
     * @return true：有权限，false：没有权限
     */
    public boolean hasContactPermissions(Context context) {
        return hasPermissions(context, contactPermissions);
    }

    /**
     * 判断是否有存储和联系人权限
     *
     * @param context 上下文
     * @return true：有权限，false：没有权限
     */
    public boolean hasContactAndStoragePermissions(Context context) {
        String[] dest;
        // Mirrors the device split in requestStorageAndContacts: on matched devices contacts are
        // neither checked here nor requested there, and elsewhere this list equals what that
        // method requests.
        if(isHuaweiAndroid9Plus()) {
            dest = storagePermissions;
        }else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            dest = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG
            };
        }else{
            dest = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG
            };}
        }
        return hasPermissions(context, dest);
    }

    /**
     * 判断是否是华为设备安卓9+
     *
     * @return ture：华为设备安卓9+， false：其他
     */
    public boolean isHuaweiAndroid9Plus() {
        // Compares the manufacturer name case-insensitively, so any capitalisation matches, and
        // requires API 28 or higher.
        return ("Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
    }


    /**
     * 请求存储和联系人权限
     *
     * @param activity 所在的Activity
     */
    public void requestStorageAndContacts(Activity activity) {
        if (activity == null) {
            return;
        }
        // Collects only what is missing: the storage pair when isStorageGranted is false, and each
        // contact permission separately, skipped entirely on matched devices.
        List<String> pers = new ArrayList<>();
        if (!isStorageGranted()) {
            // 存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pers.add(Manifest.permission.READ_MEDIA_AUDIO);
                pers.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                pers.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                pers.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // 联系人权限
        if (!isHuaweiAndroid9Plus()){
            if(!hasPermission(activity,Manifest.permission.READ_CONTACTS)){
                pers.add(Manifest.permission.READ_CONTACTS);
            }
            if(!hasPermission(activity,Manifest.permission.READ_CALL_LOG)){
                pers.add(Manifest.permission.READ_CALL_LOG);
            }
        }

        String[] requestPers = pers.toArray(new String[pers.size()]);
        // Nothing missing means no prompt, and firstRequest stays unchanged for the next call.
        if (requestPers.length == 0) {
            return;
        }
        // shouldShowRequestPermissionRationale is false both before the first ask and after a
        // permanent denial, so this flag lets the very first call prompt directly; later calls
        // prompt only while some permission still has a rationale, else open app settings. The
        // flag is shared with requestStoragePermissions, so whichever runs first consumes it, and
        // it resets only when the process restarts.
        if (firstRequest) {
            ActivityCompat.requestPermissions(activity, requestPers, REQUEST_CODE_PERMISSIONS);
            firstRequest = false;
        } else {
            if (shouldShowAnyRationale(activity, requestPers)) {
                ActivityCompat.requestPermissions(activity, requestPers, REQUEST_CODE_PERMISSIONS);
            } else {
                startPermissionSettings(activity, REQUEST_CODE_PERMISSIONS);
            }
        }
    }


    /**
     * 是否有存储权限
     *
     * @return true：有，false：没有
     */
    public boolean isStorageGranted() {
        // Delegates to the utilcode PermissionUtils check with the API-dependent storage list
        // chosen in the constructor.
        return PermissionUtils.isGranted(storagePermissions);
    }

    /**
     * 请求存储权限
     *
     * @param fragment    fragment
     * @param requestCode 请求码
     */
    public void requestStoragePermissions(Fragment fragment, int requestCode) {
        // Requests the full storage list without filtering and needs a non-null fragment; only the
        // first storage permission's rationale decides between prompting again and opening
        // settings, and results arrive in the fragment under the caller's requestCode.
        String[] requestPers = storagePermissions;
        if (firstRequest) {
            fragment.requestPermissions(requestPers, requestCode);
            firstRequest = false;
        } else {
            if (fragment.shouldShowRequestPermissionRationale(requestPers[0])) {
                fragment.requestPermissions(requestPers, requestCode);
            } else {
                startPermissionSettingsFragment(fragment, requestCode);
            }
        }
    }


    /**
     * 当传入的参数中有任意一个需要提示用户时返回true
     *
     * @param activity 上下文
     * @param permissions 权限
     * @return 是否有任意权限
     */
    private boolean shouldShowAnyRationale(Activity activity, String[] permissions) {
        // Returns true at the first permission whose rationale would be shown; an empty array
        // yields false, though both callers return before passing one.
        boolean res = false;
        for (String per : permissions) {
            if (activity.shouldShowRequestPermissionRationale(per)) {
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * 是否有指定权限
     *
     * @param activity 上下文
     * @param permission 权限
     * @return true：有，false：没有
     */
    private boolean hasPermission(Activity activity, String permission) {
        // Uses the activity's own permission check, which like the other checks here needs API 23
        // or higher.
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否有电话权限
     *
     * @param context 上下文
     * @return true：有，false：没有
     */
    public boolean hasPhonePermissions(Context context) {
        // The third slot stays empty below API 26 and is skipped by hasPermissions, so two
        // permissions are checked there and three from API 26 on.
        String[] perArr = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, ""};
        // android 8.0 需要应答电话权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            perArr[2] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
        return hasPermissions(context, perArr);
    }

    /**
     * 请求电话权限
     *
     * @param activity 所在的Activity
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // 生成权限数组
        List<String> dest = new ArrayList<>();
        // Only missing phone permissions are collected, so a fully granted state returns before
        // touching firstPhoneRequest.
        if (!hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            dest.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!hasPermission(activity, Manifest.permission.CALL_PHONE)) {
            dest.add(Manifest.permission.CALL_PHONE);
        }
        // android 8.0 需要应答电话权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!hasPermission(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {
                dest.add(Manifest.permission.ANSWER_PHONE_CALLS);
            }
        }
        // 权限数组
        String[]  requestPers = dest.toArray(new String[dest.size()]);
        if (requestPers.length == 0) {
            return;
        }

        // Kept apart from firstRequest so an earlier storage or contacts prompt does not stop the
        // first phone prompt from showing directly; results arrive under REQUEST_CODE_PERMISSIONS,
        // so a denial passed to onRequestPermissionsResult re-requests or opens settings for the
        // general list.
        if(firstPhoneRequest){
            ActivityCompat.requestPermissions(activity, requestPers, REQUEST_CODE_PERMISSIONS);
            firstPhoneRequest = false;
        }else {
            if (shouldShowAnyRationale(activity,requestPers)) {
                ActivityCompat.requestPermissions(activity, requestPers, REQUEST_CODE_PERMISSIONS);
            } else {
                startPermissionSettings(activity, REQUEST_CODE_PERMISSIONS);
            }
        }
    }

    /**
     * 是否允许通知
     *
     * @param context 上下文
     * @return true：允许，false：不允许
     */
    public boolean isNotificationListenerEnabled(Context context){
        if(context == null){
            return false;
        }
        // True only when the app's own package is among the enabled notification listeners, which
        // is what the listener settings screen toggles.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * 请求通知开启权限
     *
     * @param activity 上下文
     */
    public void openNotificationListenerSettings(Activity activity){
        // Exceptions such as no activity handling the settings action are caught and printed; the
        // outcome reaches the caller's onActivityResult under REQUEST_CODE_NOTIFICATION.
        try{
            if(!isNotificationListenerEnabled(activity)){
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                activity.startActivityForResult(intent,REQUEST_CODE_NOTIFICATION);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 是否可以悬浮窗口
     *
     * @param context 上下文
     * @return true：可以，false：不可以
     */
    public boolean canDrawOverlays(Context context) {
        if(context == null){
            return false;
        }
        // A null manufacturer becomes a fixed placeholder so the comparisons below cannot throw,
        // and surrounding spaces are trimmed.
        String manufacturer = (Build.MANUFACTURER == null) ? "UNKNOWN" : Build.MANUFACTURER.trim();
        // 特殊处理vivo机型获取悬浮窗权限
        if("vivo".equalsIgnoreCase(manufacturer)){
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                return isIqooOverlayAllowed(context);
            }else {
                return isIqooOverlayAllowed(context) && Settings.canDrawOverlays(context) && canDrawOverlayByView(context);
            }
        }
        // 8.0 特殊处理
        if (!Settings.canDrawOverlays(context) && !(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && canDrawOverlayByView(context))) {
            return false;
        }
        return true;
    }

    /**
     * 使用特殊机型策略获取iqoo的权限
     *
     * @param context 上下文
     * @return true：允许，false：不允许
     */
    public static boolean isIqooOverlayAllowed(Context context){
        Cursor cursor = null;
        Uri uri = null;
        try{
            uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
            cursor = context.getContentResolver().query(uri,null,"pkgname = ?",new String[]{context.getPackageName()},null);
        }catch (Exception e){
            // 查询失败时按无结果处理
        }

        // A row whose mode column is 0 means allowed; with no cursor or no row the check moves to
        // isVivoOverlayAllowed, which itself falls back to Settings.canDrawOverlays, so the chain
        // is this provider, then the second provider, then the platform.
        if(cursor != null){
            cursor.getColumnNames();
            if(cursor.moveToFirst()){
                int indexMode = cursor.getColumnIndex("currentlmode");
                int mode = cursor.getInt(indexMode);
                cursor.close();
                return mode == 0;
            }else{
                cursor.close();
                return isVivoOverlayAllowed(context);
            }
        }
        return isVivoOverlayAllowed(context);
    }

    /**
     * 判断手机是否是特定的vivo机型
     *
     * @return true:是特殊机型，false:不是
     */
    public boolean isSpecialVivoModel(){
        // Spaces are removed before a case-insensitive match against a fixed model list, so a
        // model reported as "V 1901A" becomes "V1901A" and matches.
        String model = Build.MODEL;
        if(!QfqStringUtil.isStringEmpty(model)){
            model = model.replaceAll(" ","");
            if("V1901A".equalsIgnoreCase(model)  || "vivoX21".equalsIgnoreCase(model)){
                return true;
            }else if("vivoX21A".equalsIgnoreCase(model)){
                return true;
            }else if("vivoX21i".equalsIgnoreCase(model)){
                return true;
            }else if("vivoX20".equalsIgnoreCase(model)){
                return true;
            }else if("vivoX20A".equalsIgnoreCase(model)){
                return true;
            }
        }
        return false;

    }

    /**
     * 使用特殊机型策略获取vivo的权限
     *
     * @param context 上下文
     * @return true：允许， false：不允许
     */
    private static boolean isVivoOverlayAllowed(Context context){
        Cursor cursor = null;
        Uri uri = null;
        try{
            // Same lookup against a second vendor provider, reading a differently spelled column;
            // a mode of 0 means allowed, and no cursor or no row falls back to the platform's
            // Settings.canDrawOverlays.
            uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            cursor = context.getContentResolver().query(uri,null,"pkgname = ?",new String[]{context.getPackageName()},null);
        }catch (Exception e){
            // 查询失败时按无结果处理
        }
        if(cursor != null){
            if(cursor.moveToFirst()){
                int indexMode = cursor.getColumnIndex("currentmode");
                int mode = cursor.getInt(indexMode);
                cursor.close();
                return mode == 0;
            }else{
                cursor.close();
                return Settings.canDrawOverlays(context);
            }
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * 使用开启view悬浮窗口方式，判断是否具有悬浮窗口权限
     *
     * @param context 上下文
     * @return true:允许悬浮窗口， false：不允许
     */
    private static boolean canDrawOverlayByView(Context context){
        try{
            // Proves overlay access by actually adding a zero-size view with the overlay window
            // type for the API level (application overlay from API 26, phone type before) and
            // removing it at once so nothing stays on screen; any exception, such as the window
            // manager refusing the window, is logged and reported as false.
            WindowManager manager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            if(manager == null){
                return false;
            }
            // 测试窗口
            View testView = new View(context);
            WindowManager.LayoutParams layoutParams;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams = new WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 24, -2);
            } else {
                layoutParams = new WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_PHONE, 24, -2);
            }
            testView.setLayoutParams(layoutParams);
            manager.addView(testView,layoutParams);
            manager.removeView(testView);
            return true;
        }catch (Exception e){
            Log.e("iws","has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    /**
     * 请求悬浮窗口权限
     *
     * @param activity 所在的Activity
     */
    public void requestOverlayPermission(Activity activity){
        try{

            if(!canDrawOverlays(activity)){
                String manufacture = (Build.MANUFACTURER == null) ? "UNKNOWN" : Build.MANUFACTURER.trim();
                // For the matched manufacturer below API 28, or on a model listed in
                // isSpecialVivoModel, the app permission page opens instead of the platform
                // overlay screen; both launches report back under REQUEST_CODE_OVERLAY.
                if("vivo".equalsIgnoreCase(manufacture) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || isSpecialVivoModel())){
                    startPermissionSettings(activity, REQUEST_CODE_OVERLAY);
                }else {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    // The package URI points the overlay settings screen at this app rather than
                    // the full app list.
                    Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                    intent.setData(packageURI);
                    activity.startActivityForResult(intent, REQUEST_CODE_OVERLAY);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 是否有系统设置权限
     *
     * @param context 上下文
     * @return true：允许，false不允许
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        // Settings.System.canWrite needs API 23 or higher; a null context reads as not allowed.
        return Settings.System.canWrite(context);
    }

    /**
     * 请求系统设置权限
     *
     * @param activity 上下文
     */
    public void requestWriteSettingsFromActivity(Activity activity) {
        try {
            if (!canWriteSettings(activity)) {
                // Opens the write-settings screen for this package; the result comes back under
                // REQUEST_CODE_WRITE_SETTINGS, and launch failures are caught and printed.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求系统设置权限
     *
     * @param fragment Fragment
     */
    public void requestWriteSettingsFragment(Fragment fragment) {
        try {
            // A detached fragment gives a null context, which canWriteSettings reads as not
            // allowed; the package name comes from AppUtils instead of the context.
            if (!canWriteSettings(fragment.getContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                fragment.startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断上下文不为空
     *
     * @param activity 上下文
     */
    public void ensureActivity(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
    }

    /**
     * 跳转至权限主页
     *
     * @param activity 上下文
     */
    public void startPermissionSettings(final Activity activity, final int requestCode){
        // The builder returns a non-null intent on every path, so a launch is always attempted,
        // with the result reported under the caller's requestCode.
        Intent localIntent = buildPermissionSettingsIntent(activity);
        if (localIntent != null) {
            activity.startActivityForResult(localIntent, requestCode);
        }

    }

    /**
     * 跳转至权限主页
     *
     * @param fragment Fragment
     */
    public void startPermissionSettingsFragment(Fragment fragment, int requestCode) {
        // Builds the intent from the fragment's context, so the fragment must be attached; results
        // arrive in the fragment's onActivityResult.
        Intent localIntent = buildPermissionSettingsIntent(fragment.getContext());
        if (localIntent != null) {
            fragment.startActivityForResult(localIntent, requestCode);
        }
    }

    /**
     * 获取到应用权限主页的intent
     *
     * @param context 上下文
     * @return Intent
     */
    private Intent buildPermissionSettingsIntent(final Context context) {
        Intent localIntent = null;
        // Tries a vendor permission-editor activity first when the manufacturer matches;
        // resolveActivity below checks that something can actually handle it.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", context.getPackageName());
        }
        // Falls back to this app's details page, and if even that cannot resolve, to the top-level
        // settings screen, so every path returns a non-null intent.
        if (localIntent == null || localIntent.resolveActivity(context.getPackageManager()) == null) {
            localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.parse("package:" + context.getPackageName()));
            if (localIntent.resolveActivity(context.getPackageManager()) == null) {
                localIntent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return localIntent;
    }

    // 以下方法不读取参数，只返回固定值

    public static boolean placeholderBoolean(String text) {
        return true;
    }

    public static long placeholderLong(String text, float first, float second, double value) {
        return -7992296181729490216L;
    }

    public static int placeholderInt(int number, long value) {
        return 1517626739;
    }

    public static boolean placeholderBoolean(long value, float ratio, boolean first, boolean second) {
        return false;
    }

    public static String placeholderString(float ratio) {
        return "dtphkhd";
    }

}
