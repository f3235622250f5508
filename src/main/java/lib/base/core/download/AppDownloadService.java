package lib.base.core.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.util3.DownloadEnqueuer;

/** Downloads the app update named by the extra "appurl" through the system download manager. */
public class AppDownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadEnqueuer.enqueueDownload(this, intent == null ? null : intent.getStringExtra("appurl"));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
