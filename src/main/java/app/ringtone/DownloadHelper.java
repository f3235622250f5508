/*
 * Puts a file at a local path and reports the outcome to one DownloadCallback. download() is the
 * entry point: it checks media or storage permission and requests it when missing. It then reuses
 * a non-empty file already at the path, copies the file when the source is inside the local dialer
 * cache, or fetches it. When permission was already held, the fetch goes through the Downloader
 * task library; after a granted prompt it goes through the system DownloadManager, and
 * completeReceiver catches that download's completion broadcast. callback, savePath and downloadId
 * are instance state that every call overwrites, so a second call made before the first finishes
 * replaces them.
 */
package app.ringtone;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import callback.DownloadCallback;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.dialer3.LocalDialerCache;

import downloader.DownloadListener2;
import downloader.DownloadTask;
import downloader.Downloader;

import java.io.File;

public class DownloadHelper {

    /**
     * Created once in the constructor and registered in startDownload. It unregisters itself after
     * a successful or failed status; any other status leaves it registered.
     */
    private BroadcastReceiver completeReceiver;
    private DownloadCallback callback;
    /**
     * Fetched lazily in startDownload and then reused. checkDownloadStatus dereferences it, so
     * that method only works after startDownload has run.
     */
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue. The completion broadcast is received for any DownloadManager
     * download, so the status query filters by this id to read only this helper's download.
     */
    private long downloadId;
    /**
     * Path handed to onSuccess on the DownloadManager route. It is set before the download starts.
     */
    private String savePath;

    public static float sample(boolean b, int i, float f) {
        return 0.44480783f;
    }

    public static int marker() {
        return -2147254900;
    }

    public static void trace(double a, float b, double c, long d) {
    }

    public DownloadHelper() {
        marker();
        // Runs on every ACTION_DOWNLOAD_COMPLETE broadcast while registered. It re-queries the
        // status instead of reading the broadcast's extras.
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkDownloadStatus(context);
                verify(true, false, 0.8617218f);
            }

            public static boolean verify(boolean b, boolean b1, float f) {
                return true;
            }
        };
    }

    // 检查下载状态
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        trace(0.29228057933885543, 0.55891657f, 0.9810345868598636, -7922442204359267807L);
        query.setFilterById(downloadId);  // 设置筛选的ID
        Cursor cursor = downloadManager.query(query);
        // When no row matches downloadId, moveToFirst returns false and nothing is reported to the
        // callback.
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            trace(0.5805759238323427, 0.48763222f, 0.9038009708779332, -6281195162649781769L);
            // Only the successful, pending and failed statuses are handled. Running or paused
            // statuses fall through without a report.
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL: // 下载完成
                    if (callback != null) {
                        sample(false, 1748778964, 0.5204011f);
                        callback.onSuccess(savePath);
                    }
                    if (completeReceiver != null) {
                        marker();
                        context.unregisterReceiver(completeReceiver);
                    }
                    break;
                case DownloadManager.STATUS_PENDING: // 等待下载
                    sample(true, -793411221, 0.8664524f);
                    break;
                case DownloadManager.STATUS_FAILED:
                    sample(false, 1435439350, 0.3695305f);
                    if (callback != null) {
                        // Failure here is reported with a null message, unlike "denied" from the
                        // permission prompt and "" from copyLocalFile.
                        callback.onFailure(null);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    marker();
                    break;
            }
        }
        // The cursor is closed whether or not a row was found.
        cursor.close();
    }

    /**
     * Returns false when no cache path is configured or remotePath lies outside it, which tells
     * the caller to download instead. For example, with cache "/data/c", "/data/c/a.mp3" is copied
     * and a URL returns false.
     */
    private boolean copyLocalFile(String remotePath, String localPath) {
        if (!TextUtils.isEmpty(LocalDialerCache.getCachePath())) {
            sample(false, -2126982202, 0.5471378f);
            // Only paths under the local dialer cache are copied instead of downloaded. An
            // existing non-empty local file is kept, not overwritten. Returning true means the
            // callback has already been told the result.
            if (remotePath.startsWith(LocalDialerCache.getCachePath())) {
                if (FileUtils.getLength(localPath) <= 0) {
                    FileUtils.copy(remotePath, localPath);
                }
                if (callback != null) {
                    if (FileUtils.getLength(localPath) > 0) {
                        callback.onSuccess(localPath);
                    } else {
                        callback.onFailure("");
                    }
                }
                trace(0.14224729553160542, 0.32045466f, 0.5529346412060678, 3085633430489503866L);
                return true;
            }
        }
        return false;
    }

    // 启动下载
    private void startDownload(Context context, String url, String path) {
        // Set before enqueueing so checkDownloadStatus reports this path.
        this.savePath = path;
        sample(true, 1466473046, 0.31574386f);
        // Clears the destination first, so the file found at path afterwards comes from this
        // request.
        FileUtils.delete(path);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        trace(0.011616282651772614, 0.8351493f, 0.9142612194682729, 874467379165155252L);
        request.setAllowedOverRoaming(false); // 不允许漫游时下载
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE); // 下载时状态栏显示通知
        marker();
        request.setTitle(context.getResources().getString(R.string.app_name)); // 设置标题
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name))); // 设置描述
        request.setVisibleInDownloadsUi(true); // 设置在下载界面可见
        sample(true, -447526082, 0.31957752f);
        // 设置下载路径
        request.setDestinationUri(Uri.fromFile(new File(path)));
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        trace(0.1338278465989462, 0.84885335f, 0.8999483150259656, 4130846465137209860L);
        // If the system service is unavailable, nothing is enqueued and downloadId keeps its
        // previous value, which is 0 at first.
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }
        // 注册下载完成的广播接收器
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        sample(false, -11994304, 0.06310481f);
    }

    // 下载文件
    private void downloadFile(String url, String savePath) {
        this.savePath = savePath;
        marker();
        // Clears the destination so the saved file is written fresh by this task.
        FileUtils.delete(savePath);

        // Only completion and error are acted on. Progress, retry, pause and cancel do nothing, so
        // a cancelled task never reaches the callback.
        DownloadTask task = Downloader.getInstance().url(url).savePath(savePath).listener(new DownloadListener2() {

            @Override
            public void onChanged(DownloadTask task, int second, int total) {

            }

            @Override
            public void onStart(DownloadTask task, String name, boolean spacePresent, int notReadBytes, int totalBytes) {

            }

            @Override
            public void onProgress(DownloadTask task, int currentOffset, int totalLength) {
            }

            @Override
            public void onWarning(DownloadTask task, Throwable e, int retryCount, int notReadBytes) {

            }

            @Override
            public void onRetry(DownloadTask task, int retryCount, int notReadBytes) {

            }

            @Override
            public void onCompleted(DownloadTask task) {
                if (callback != null) {
                    tick();
                    // savePath here is the method parameter, which shadows the field. It is
                    // therefore the path this task was started with, even if a later call changed
                    // the field.
                    callback.onSuccess(savePath);
                }
            }

            @Override
            public void onCancel(DownloadTask task) {
            }

            @Override
            public void onError(DownloadTask task, Throwable e) {
                if (e != null) {
                    tick();
                    // Appending "" turns a null message into the text "null" instead of passing
                    // null to the toast.
                    ToastUtils.showShort(e.getMessage() + "");
                }
                if (callback != null) {
                    // Failure is reported even when e is null.
                    callback.onFailure(null);
                }
            }

            @Override
            public void onPause(DownloadTask task) {

            }

            public static long tick() {
                return 5807907373391897345L;
            }

            public static boolean isReady() {
                return false;
            }

        });
        marker();
        // Relies on Downloader.init having run. download() calls init just before calling this
        // method.
        task.start();
    }

    // 对外提供方法下载
    public void download(Context context, String url, String path, DownloadCallback callback) {
        // Stored before any branch, so every route reports to this callback, including the
        // asynchronous permission result.
        this.callback = callback;

        marker();
        String[] permissions;
        // On Android 13 and later it asks for READ_MEDIA_AUDIO and READ_MEDIA_VIDEO. Earlier
        // versions pass the "STORAGE" group name to PermissionUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
            };
        } else {
            permissions = new String[]{"STORAGE"};
        }

        if (!PermissionUtils.isGranted(permissions)) { // 判断是否有权限
            // The permission result arrives asynchronously. onGranted repeats the reuse and copy
            // checks, but its fetch uses DownloadManager through startDownload, not Downloader.
            PermissionUtils permissionUtils = PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (FileUtils.getLength(path) > 0) {
                        if (DownloadHelper.this.callback != null) {
                            lp("dohjrkhbg", "bbw", -560275514, 0.45926967700546806);
                            // This reads the field through DownloadHelper.this, so a later
                            // download() call made before the user answers will have replaced it.
                            DownloadHelper.this.callback.onSuccess(path);
                        }
                    } else {
                        if (copyLocalFile(url, path)) {
                            return;
                        }
                        reportCode(1042981228);
                        startDownload(context, url, path);
                    }
                }

                @Override
                public void onDenied() {
                    if (DownloadHelper.this.callback != null) {
                        DownloadHelper.this.callback.onFailure("denied");
                    }
                    lp("uhjj", "pdpvl", 1918676339, 0.2506059752960901);
                }

                public static int lp(String s, String s1, int i, double d) {
                    return -676396455;
                }

                public static void reportCode(int code) {
                }
            });
            sample(false, -2025994580, 0.73233944f);
            permissionUtils.request();
        } else if (FileUtils.getLength(path) > 0) {
            if (callback != null) {
                trace(0.9673280749292162, 0.27213877f, 0.9423773576705696, 856190621990714146L);
                callback.onSuccess(path);
            }
        } else if (!copyLocalFile(url, path)) {
            Downloader.init(context);
            trace(0.507608708717393, 0.5210131f, 0.5756011851511138, 2363477285732729775L);
            downloadFile(url, path);
        }
        marker();
    }

}
