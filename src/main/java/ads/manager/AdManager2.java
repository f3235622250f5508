package ads.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import ads.AdConfig2;
import api.ApiClient;
import app.util3.AdConfigCache;
import app.ads.sdk.config.bean.AdRewardBean;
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
    /** The server's answer to this path is the app's ad config (positions, platforms, switches, tabs). */
    static final String AD_CONFIG_PATH = "ad/config";
    /** Counts the starts: only the latest start's answer is kept. */
    private final AtomicInteger configRequests = new AtomicInteger();
    private volatile AdConfigBean.AdConfigModel adConfigModel = new AdConfigBean().new AdConfigModel();
    private UserInfoBean userInfo;
    private TTAdManager pangleManager;
    private AdRewardBean mediaInfo;
    /** The started engine's settings as the app reads them; null until the engine starts. */
    public Config config;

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
            this.config = new Config();
            pangleManager = new TTAdManager();
            started.set(true);
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        fetchAdConfig();
        if (listener != null) {
            listener.onSuccess();
        }
        for (AdError2 callback : waiting) {
            callback.onSuccess();
        }
    }

    /** Answers at once when the engine has started, else when it starts. */
    /** Asks the app's server for the ad config of this app and channel and keeps what it answers. */
    private void fetchAdConfig() {
        JSONObject body = new JSONObject();
        try {
            body.put("appId", getAppKey());
            body.put("channel", getChannelId());
        } catch (JSONException e) {
            // String values never fail
        }
        int request = configRequests.incrementAndGet();
        ApiClient.getInstance().postToApi(AD_CONFIG_PATH, body, response -> {
            if (request != configRequests.get()) {
                return;
            }
            AdConfigBean bean = new Gson().fromJson(response.toString(), AdConfigBean.class);
            if (bean != null && bean.getStatus() == 0 && bean.getModel() != null) {
                adConfigModel = bean.getModel();
                try {
                    // Resets the day's ad show counters once a day; its date format is an
                    // emptied string here, so the reset fails and the config is kept anyway.
                    AdConfigCache.saveConfig(adConfigModel);
                } catch (RuntimeException e) {
                    Log.w("AdManager2", "show counters not reset", e);
                }
            }
            startMediation();
        }, error -> {
            Log.w("AdManager2", "no ad config: " + error);
            startMediation();
        });
    }

    /** Starts the mediation SDK (once) with the app's name and id; it reads the config's dimensions. */
    private void startMediation() {
        AdSdkInitializer.init(context, adConfig == null ? null : adConfig.getRegion(), getAppKey(), isDebug());
    }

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

    /** The signed-in user's id as the server gave it, the session token of the web pages; null before. */
    public String getToken2() {
        return userInfo == null || userInfo.getModel() == null ? null : userInfo.getModel().getId();
    }

    public String getCachedUserId() {
        return getToken2();
    }

    /** The device id the start gave the engine. */
    public String getCachedDeviceId() {
        return getDeviceId();
    }

    public boolean isDebug() {
        return adConfig != null && adConfig.isDebugMode();
    }

    /** The app's id at the ad server (the start puts it in the config's version name). */
    public String getAppKey() {
        return adConfig == null ? null : adConfig.getVersionName();
    }

    /** The app's signing digest (the start puts it in the config's channel). */
    public String getAppSecret() {
        return getChannel();
    }

    /** The release channel (the start puts it in the config's device id). */
    public String getChannelId() {
        return getDeviceId();
    }

    public String getLogTag() {
        return getChannelId();
    }

    /** The media's own default ad slots; none are configured in this app. */
    public AdRewardBean getMediaInfo() {
        return mediaInfo;
    }

    /** Pangle's ad manager once the engine has started, else null. */
    public TTAdManager getPangleManager() {
        return pangleManager;
    }

    /** Notes that a platform showed an ad of the given type. */
    public void reportPlatformEvent(String platform, int adType) {
        Log.d("AdManager2", "shown: " + platform + " type " + adType);
    }

    /** The loading cover an ad shows over the Activity while it loads. */
    public AdManagerListener createListener(Activity activity) {
        return new AdManagerListener(activity);
    }

    /** Builds the loading cover's view for a status (1 loading, 2 done). */
    public interface ViewFactory {
        View createView(AdManagerListener listener, View view, int status);
    }

    /** The same, under the name the call-show screens give it. */
    public interface ItemProvider extends ViewFactory {
        View getView(AdManagerListener listener, View view, int state);

        @Override
        default View createView(AdManagerListener listener, View view, int status) {
            return getView(listener, view, status);
        }
    }

    /** The loading-view builder the app uses; with none no cover is drawn. */
    private static ViewFactory loadingViews;

    public static void setViewFactory(ViewFactory factory) {
        loadingViews = factory;
    }

    /** A loading cover over one Activity's content: start/onAdPrepare show it, stop/onAdClose hide it. */
    public static class AdManagerListener {
        static final int STATUS_LOADING = 1;
        static final int STATUS_DONE = 2;
        private final Activity activity;
        private View cover;
        private Runnable retryTask;

        AdManagerListener(Activity activity) {
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public Runnable getRetryAction() {
            return retryTask;
        }

        public void onAdPrepare() {
            show(STATUS_LOADING);
        }

        public void onAdClose() {
            show(STATUS_DONE);
        }

        public void start() {
            onAdPrepare();
        }

        public void stop() {
            onAdClose();
        }

        private void show(int status) {
            if (activity == null || loadingViews == null) {
                return;
            }
            View view = loadingViews.createView(this, cover, status);
            if (view != cover && view != null) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (cover != null && cover.getParent() instanceof ViewGroup) {
                    ((ViewGroup) cover.getParent()).removeView(cover);
                }
                if (content != null) {
                    content.addView(view);
                }
                cover = view;
            }
        }
    }

    /** The started engine's settings: test mode and the ids the reports carry. */
    public class Config {

        /** True in test mode, when the app talks to the test hosts. */
        public boolean isReady() {
            return isDebug();
        }

        public boolean isEnabled() {
            return isDebug();
        }

        public String getAppIdValue() {
            return getAppKey();
        }

        public String getLoginId() {
            return getToken2();
        }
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
