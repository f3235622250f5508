/*
 * Downloads an audio file named by the launching intent into a "ring" folder under the external
 * Download directory, then asks for permission to write system settings and opens
 * RingtoneResultActivity with whether the file was installed as the ringtone. launch packs the
 * "url" and "name" extras that initViews reads back. initViews checks that the resolved path stays
 * inside the folder and starts DownloadHelper, whose callback drives the permission request and
 * the result screen. A rejected path, failed download or denied permission each just finish the
 * activity. The back key and back press are swallowed, so the user cannot leave the screen while
 * it is working.
 */
package ringtone.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.client.core.ui.base.BaseActivity2;
import com.brivatra.main.AppResources;

import annotation.NullableAnnotation;

import callback.DownloadCallback;

import app.ringtone.RingtoneSetHelper;
import app.ringtone.DownloadHelper;

public class RingtoneDownloadActivity extends BaseActivity2 {


    /**
     * The name becomes the file's base name with ".aac" appended, so it must not contain path
     * parts that leave the ring folder.
     */
    public static void launch(Context context, String url, String name) {
        Intent intent = new Intent(context, RingtoneDownloadActivity.class);
        if (!(context instanceof Activity)) {
            //如果启动方是以 Application Context 的方式
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }


    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        String ringDir = String.format("%s/Download/%s/ring", Environment.getExternalStorageDirectory().getAbsolutePath(), getPackageName());
        // Example: name "bell" gives "<storage>/Download/<package>/ring/bell.aac".
        String filePath = String.format("%s/%s.aac", ringDir, getIntent().getStringExtra("name"));
        // A name such as "../x" resolves to "<package>/x.aac", which fails the prefix check, so
        // the activity closes before anything is downloaded.
        if (!isInsideFolder(ringDir, filePath)) {
            finish();
            return;
        }
        new DownloadHelper().download(activityRef.get(), getIntent().getStringExtra("url"), filePath, new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // The result screen's success flag is true only when insertAndSetRingtone
                        // returns 0.
                        RingtoneResultActivity.start(
                                activityRef.get(),
                                RingtoneSetHelper.insertAndSetRingtone(activityRef.get(), filePath) == 0,
                                null
                        );

                        // Finishing is delayed 500 ms so the result screen has already been
                        // started when this activity closes.
                        ThreadUtils.runOnUiThreadDelayed(() -> closeActivity(), 500);
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }

                    private void closeActivity() {
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String errString) {
                finish();
            }
        });
    }

    /**
     * Canonical paths resolve ".." and links before comparing, and the appended separator stops a
     * sibling such as "ring2/a.aac" from matching "ring". If either path cannot be resolved, the
     * path counts as outside.
     */
    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // No implementation needed
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the screen
        // open until a callback finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }
}
