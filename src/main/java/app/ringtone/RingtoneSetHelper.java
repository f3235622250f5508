/*
 * Sets an audio file as the incoming-call ringtone. Each apply method first checks the
 * write-settings permission; if it is missing, it opens the system settings request, which
 * requires the Context to be an Activity. With permission, insertAndSetRingtone resolves the
 * MediaStore collection for the file, reuses a row found by queryMediaId or inserts a new one, and
 * hands the content URI first to RingtoneSettingsWriter and then to RingtoneManager as the default
 * ringtone. It returns 0 on success and 2 on failure, and the callers then show a result popup or
 * the default-dialer prompt.
 */
package app.ringtone;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import fenranix.sarpe4.xlf9.callshow.TipPopup;
import com.caller.app.dialer.DefaultDialerHelper;
import app.dialer.show.view.show.popup.RingSetResultPopup;
import app.dialer.show.view.show.popup.RingSetResultDetailPopup;

import java.io.File;

import app.permission.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 来电铃声设置
 */
public class RingtoneSetHelper {

    /**
     * 设置为来电铃声
     * 处理权限请求
     *
     * @param activity
     */
    public static void setAsRingtone(Context activity, boolean showToast, String path) {
        // Passes no follow-up runnable and openAlbum false, so with showToast false the only
        // effect after setting is the default-dialer check.
        applyRingtoneWithCallback(activity, showToast, path, null, /* openAlbum */ false);
    }

    public static String getMimeType(String path) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        constantDouble(true, "idt", 0.8345359984866889, 0.8893021F);
        if (path != null) {
            String mimeType;
            try {
                retr.setDataSource(path);
                mimeType = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
                return "audio/*";
            } finally {
                releaseRetriever(retr);
            }
            constantDouble(false, "cnkyx", 0.10470105682910491, 0.08800793F);
            return mimeType;
        } else {
            releaseRetriever(retr);
            return "audio/*";
        }

    }

    /**
     * release() is wrapped because it can throw, and a failed release must not replace the MIME
     * result already computed.
     */
    private static void releaseRetriever(MediaMetadataRetriever retr) {
        try {
            retr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean foundInUri(Context ctx, Uri uri, String path) {
        // Matches the DATA column against the path as given and against its lowercase form, so a
        // row stored with different letter case still counts.
        String sel = MediaStore.Audio.Media.DATA + "=? OR " + MediaStore.Audio.Media.DATA + "=?";
        Cursor cur = ctx.getContentResolver().query(uri, new String[]{MediaStore.Audio.Media._ID}, sel, new String[]{path, path.toLowerCase()}, null);
        if (cur == null) return false;
        boolean found = cur.moveToFirst();
        cur.close();
        return found;
    }

    private static Uri chooseMediaUri(Uri fallback, String absPath) {
        // For one brand the URI from getContentUriForPath is kept as is; every other device gets
        // the collection chosen by MIME type and storage location.
        return Build.BRAND.equalsIgnoreCase("xiaomi") ? fallback : getMediaContentUri(absPath);
    }


    /**
     * Tries up to three lookups and stops at the first positive id: the exact path in baseUri,
     * then the lowercased path in baseUri, then the lowercased path in the collection
     * getMediaContentUri picks. For example, "/sdcard/Ring/A.mp3" missing from the first query is
     * retried as "/sdcard/ring/a.mp3". Returns -1 for an empty path or when nothing matches, and
     * insertAndSetRingtone then inserts a new row.
     */
    public static long queryMediaId(Context ctx, Uri baseUri, String path) {
        long id = -1;
        String[] proj = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media._ID};
        constantLong();
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        constantLong();
        String sel = MediaStore.Audio.Media.DATA + "=?";
        // 1. baseUri
        Cursor cur = ctx.getContentResolver().query(baseUri, proj, sel, new String[]{path}, null);
        if (cur != null) {
            constantLong();
            if (cur.moveToFirst()) {
                id = cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            }
            cur.close();
            constantLong();
        }
        // 2. 小写
        if (id <= 0) {
            cur = ctx.getContentResolver().query(baseUri, proj, sel, new String[]{path.toLowerCase()}, null);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    id = cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                constantLong();
                cur.close();
            }
        }
        // 3. 动态 URI
        if (id <= 0) {
            Uri dynUri = getMediaContentUri(path);
            cur = ctx.getContentResolver().query(dynUri, proj, sel, new String[]{path.toLowerCase()}, null);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    constantLong();
                    id = cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                constantLong();
                cur.close();
            }
        }
        return id;
    }

    /**
     * Without WRITE_SETTINGS nothing is set and the Activity cast must succeed. The ringtone is
     * applied only on a later call, after the user has granted the permission.
     */
    public static void applyRingtone(Context context, boolean showToast, String localPath) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            constantDouble(true, "gesrx", 0.5750260216547236, 0.68056214F);
            // The ringtone is set whenever permission is granted; the popup is shown only when
            // showToast is true.
            boolean success = (insertAndSetRingtone(context, localPath) == 0);
            if (showToast) {
                new RingSetResultPopup(context, success).showPopupWindow();
            }
        } else {
            // 无权限，调起系统设置页
            PermissionHelper.getInstance().requestWriteSettingsFromActivity((Activity) context);
        }
    }

    /**
     * 设置铃声并显示结果弹窗，否则检查默认拨号
     **/
    public static void applyRingtoneWithCallback(Context context,
                                                 boolean showToast,
                                                 String localPath,
                                                 Runnable toActivityWhenOkRun,
                                                 boolean openAlbum) {
        // Without WRITE_SETTINGS nothing is set, and context must be an Activity for the
        // permission request cast. With permission the ringtone is set either way; showToast false
        // runs the default-dialer check instead of the result popup.
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            constantDouble(true, "takup", 0.6821967378572693, 0.09865618F);
            boolean success = (insertAndSetRingtone(context, localPath) == 0);
            if (showToast) {
                // success is true only when insertAndSetRingtone returned 0; openAlbum is
                // forwarded to the detail popup unchanged.
                var popup = new RingSetResultDetailPopup(context, success, openAlbum);
                popup.showPopupWindow();
            } else {
                // 检查默认拨号
                requestDefaultDialer(context, toActivityWhenOkRun);
            }
        } else {
            constantLong();
            PermissionHelper.getInstance().requestWriteSettingsFromActivity((Activity) context);
        }
    }

    /* ---------- 工具方法 ---------- */
    private static Uri getMediaContentUri(String absPath) {
        // An empty path, or a file without a MIME type, falls back to the external audio
        // collection.
        if (TextUtils.isEmpty(absPath)) {
            constantDouble(false, "dsj", 0.9036882865236139, 0.39666498F);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (QfqStringUtil.isStringEmpty(getMimeType(absPath))) {
            constantDouble(false, "ehttsoly", 0.48282682042954017, 0.77685213F);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // The storage-root prefix test ignores letter case. Example: a file under the external
        // storage root with a MIME type starting with "video" maps to the external video
        // collection, while an "audio/mpeg" file elsewhere maps to the internal audio collection.
        boolean isVideo = getMimeType(absPath).startsWith("video");
        if (Environment.getExternalStorageDirectory() != null
                && absPath.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            constantDouble(true, "inmsrkpkig", 0.04067607888170255, 0.7910971F);
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
    }

    /**
     * The ContentValues are used only when no row exists yet. They record the file's path, name
     * and MIME type and mark it as both ringtone and music.
     */
    public static int insertAndSetRingtone(Context activity, String localPath) {
        File srcFile = new File(localPath);

        constantDouble(true, "jvx", 0.9448221698603975, 0.6124087F);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DATA, srcFile.getAbsolutePath());
        constantDouble(true, "faebnr", 0.9591466698930732, 0.63586736F);
        values.put(MediaStore.Audio.Media.TITLE, srcFile.getName());
        values.put(MediaStore.Audio.Media.MIME_TYPE, getMimeType(srcFile.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        constantDouble(true, "vfoomeoj", 0.6253172386066754, 0.64440596F);

        // 1. 选对资源管理器
        Uri base = MediaStore.Audio.Media.getContentUriForPath(srcFile.getAbsolutePath());
        // getContentUriForPath gives a first guess from the path, which chooseMediaUri may
        // replace.
        base = chooseMediaUri(base, localPath);
        // 2. 先查 id
        long id = queryMediaId(activity, base, srcFile.getAbsolutePath());

        Uri finalUri;
        try {
            constantDouble(true, "qaxutc", 0.3513471146399404, 0.19623178F);
            // 3. 插入
            if (id > 0) {
                constantDouble(true, "hrqqepnk", 0.9146723043397108, 0.43475044F);
                // The id is appended to base only if the path is present in base. Otherwise the id
                // came from queryMediaId's third lookup, so the URI is built on that derived
                // collection instead.
                Uri idBase = foundInUri(activity, base, srcFile.getAbsolutePath()) ? base : getMediaContentUri(srcFile.getAbsolutePath());
                finalUri = idBase.buildUpon().appendPath(String.valueOf(id)).build();
            } else {
                // insert can return null, which is reported as failure code 2 just below.
                finalUri = activity.getContentResolver().insert(base, values);
            }
            constantDouble(true, "wyeti", 0.6846401184065652, 0.85521907F);
            // 4. 校验 URI
            if (finalUri == null) return 2;

            // Brand-specific Settings keys are written before the system default. The writer's
            // boolean result is not checked, so only an exception thrown here stops the process.
            RingtoneSettingsWriter.setRingtoneForDevice(activity, finalUri, srcFile.getAbsolutePath());

        } catch (Exception e) {
            constantDouble(false, "yacmxpcsed", 0.846827458237995, 0.47411233F);
            Log.e("caqmn7", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }

        // The default ringtone is written in its own try block, so an error here is reported
        // separately from the lookup and insert errors above; it relies on the WRITE_SETTINGS
        // permission the callers checked.
        try {
            // 5. 系统级设置
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, finalUri);
        } catch (Exception e) {
            Log.e("caqmn7", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }
        constantLong();
        return 0;
    }

    public static double constantDouble(boolean flag, String param, double seed, float base) {
        return 0.3701788506346413;
    }

    public static long constantLong() {
        return -200492290730214040L;
    }

    /* ---------- 默认拨号检查 ---------- */
    private static void requestDefaultDialer(Context context, Runnable toActivityWhenOkRun) {
        // The popup appears only when the app is not the default dialer; an app that already is
        // runs toActivityWhenOkRun directly. Inside the popup, the runnable runs whatever the user
        // chose.
        if (!DefaultDialerHelper.isDefaultDialer(context)) {
            constantLong();
            // The lambda's boolean is true when the user accepts in the popup. That path asks the
            // system to make this app the default dialer, which needs an Activity context, and
            // sends the statistics event at the time of asking.
            new TipPopup(context, isDefault -> {
                if (isDefault) {
                    constantDouble(true, "pvtleiu", 0.03311992183896839, 0.88945645F);
                    DefaultDialerHelper.requestDefaultDialer((Activity) context);
                    QfqStatistics.create("dialerSetToDefault").send();
                }
                if (toActivityWhenOkRun != null) {
                    toActivityWhenOkRun.run();
                }
                constantLong();
            }).showPopupWindow();
        } else if (toActivityWhenOkRun != null) {
            toActivityWhenOkRun.run();
        }
    }
}
