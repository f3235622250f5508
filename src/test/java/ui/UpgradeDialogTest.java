/*
 * Shows an UpgradeDialog for an update marked must=1 and clicks its positive button twice. It then
 * checks that one start of AppDownloadService was recorded, the dialog is still open, and the
 * button shows the downloading text. Finally it replays the captured intent through a built
 * AppDownloadService and checks that the shadow DownloadManager holds one request for the apk URL.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.sdk.net.bean.update.UpdateInfo;
import com.brivatra.main.AppResources;
import lib.base.core.download.AppDownloadService;

@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {

    /** A forced update stays open and downloads the apk once, through the download service. */
    @Test
    public void forcedUpdateDownloadsTheApkOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateInfo info = new UpdateInfo();
        info.setMust(1);
        // The .invalid domain is reserved, so the URL cannot reach a real host; it is only
        // compared as text.
        info.setApk("https://example.invalid/app-2.apk");
        UpgradeDialog dialog = new UpgradeDialog(activity, info);
        dialog.show();

        Button confirm = dialog.findViewById(AppResources.id.positiveButton);
        confirm.performClick();
        // The second click must not start a second download: the assertNull after the first popped
        // service proves this.
        confirm.performClick();

        // getNextStartedService takes the oldest start off Robolectric's queue, so the next call
        // returns null unless a second start was recorded.
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(AppDownloadService.class.getName(), service.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedService());
        assertTrue(dialog.isShowing());
        assertEquals("正在下载更新...", confirm.getText().toString());

        // create followed by startCommand(0, 1) runs the service's start path with the captured
        // intent, as a real startService call would, using flags 0 and start id 1.
        AppDownloadService downloader = Robolectric.buildService(AppDownloadService.class, service).create().startCommand(0, 1).get();
        DownloadManager downloads = (DownloadManager) downloader.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Both shadows are needed: the first gives the DownloadManager's enqueued requests, and
        // the second exposes the request's URI.
        assertEquals("https://example.invalid/app-2.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
