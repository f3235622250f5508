package app.sdk.core.privacy;

import android.app.Activity;

/**
 * Splash settings: the splash host activity, load timeouts, retries and tips. SplashManager reads
 * them from the cached preference "qfq_splash_config" (JSON) or from the Application's
 * getInitSpec(). The activity class is transient: Gson can't read or write a Class field.
 */
public class InitSpec {

    private transient Class<? extends Activity> splashActivity;
    private boolean shouldCache;
    private boolean supportTimeoutStarted;
    /** Background time in ms after which a hot start shows the splash again. */
    private long maxTimeout;
    /** Splash load time in ms; zero or less means 15000. */
    private long loadSplashTimeout;
    private boolean mustAgreeProtocol;
    private boolean showAppNameInSplashBottom;
    private int autoRetryTimes;
    private String reloadSplashTips;
    private String loadSplashTips;
    private String loadSplashErrorTips;

    public Class<? extends Activity> getSplashActivity() {
        return splashActivity;
    }

    public InitSpec setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        return this;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public InitSpec setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        return this;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public InitSpec setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        return this;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public InitSpec setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        return this;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }
}
