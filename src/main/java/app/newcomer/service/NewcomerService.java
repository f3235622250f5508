/*
 * A started service that forwards two Intent actions to the NewcomerCheckIn singleton: one resets
 * its check state and the other starts a check-in. onBind returns null, so it cannot be bound.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import newcomer.checkin.NewcomerCheckIn;

public class NewcomerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent gives a null action, which matches neither branch, so nothing is
        // forwarded.
        String action = intent == null ? null : intent.getAction();
        prepare();
        if ("NewcomerService_newcomer".equals(action)) {
            NewcomerCheckIn.getInstance().resetCheck();
        } else if ("NewcomerService_check_in".equals(action)) {
            NewcomerCheckIn.getInstance().startCheckIn();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public static void prepare() {}

    public static int getServiceCode(long l, int i, boolean z, long l1) {
        return 1816738234;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
