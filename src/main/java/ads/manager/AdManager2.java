package ads.manager;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdConfig2;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.UserInfoBean;
import app.ads2.BoolCallback;
import callbacks.AdError2;
import device.DeviceIdManager;

/**
 * The ad engine: started once with the app's ad config, it answers the start's listeners and
 * tells the app, through its client, whether ads are on.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    private static final Client CLIENT = new Client();

    private final AtomicBoolean started = new AtomicBoolean(false);
    private final List<AdError2> callbacks = new ArrayList<>();
    private final List<BoolCallback> trackers = new ArrayList<>();
    private Application context;
    private AdConfig2 adConfig;
    private final AdConfigBean.AdConfigModel adConfigModel = new AdConfigBean().new AdConfigModel();
    private UserInfoBean userInfo;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static Client getClient() {
        return CLIENT;
    }

    public void init(Application app, AdConfig2 config) {
        initWith(app, config, null);
    }

    /** Starts the engine with the config; the listener and the queued callbacks learn the result. */
    public void initWith(Application app, AdConfig2 config, AdError2 listener) {
        List<AdError2> waiting;
        synchronized (this) {
            context = app;
            adConfig = config;
            started.set(true);
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        if (listener != null) {
            listener.onSuccess();
        }
        for (AdError2 callback : waiting) {
            callback.onSuccess();
        }
    }

    /** Answers at once when the engine has started, else when it starts. */
    public void registerCallback(AdError2 listener) {
        synchronized (this) {
            if (!started.get()) {
                callbacks.add(listener);
                return;
            }
        }
        listener.onSuccess();
    }

    public void checkMatch(BoolCallback callback) {
        trackers.add(callback);
    }

    public AtomicBoolean isStarted() {
        return started;
    }

    public String getAppId() {
        return adConfig == null ? null : adConfig.getAppId();
    }

    public Application getContext() {
        return context;
    }

    public String getDeviceId() {
        return adConfig == null ? null : adConfig.getDeviceId();
    }

    public String getOaid() {
        return DeviceIdManager.getInstance().getOaid();
    }

    public String getChannel() {
        return adConfig == null ? null : adConfig.getChannel();
    }

    /** The ad positions and platforms the server gave; empty until it gives some. */
    public AdConfigBean.AdConfigModel getAdConfig() {
        return adConfigModel;
    }

    /** The signed-in user as the server last answered, or null. */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /** The engine's state as the app reads it: ads are on once the engine has started. */
    public static class Client {

        public boolean isActive() {
            return INSTANCE.started.get();
        }

        public boolean isReady() {
            return isActive();
        }

        public boolean isAppOpen() {
            return isActive();
        }

        public boolean isEnabled() {
            return isActive();
        }

        public boolean reset() {
            return isActive();
        }
    }
}
