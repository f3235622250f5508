package com.volcengine.onekit.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for the component runtime of the Volcengine OneKit SDK (not served here): the service whose manifest meta-data names the app's components (one class name a key). */
public class ComponentDiscoveryService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
