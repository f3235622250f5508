/*
 * Drives a full-screen launch screen. Once the privacy gate passes, it runs a timed progress bar,
 * registers a login listener, may re-initialize the login SDK and hands control to subclass hooks,
 * which report back through handleSplashResult. A true result moves on to loading the splash ad
 * through SplashAdLoader, whose outcome either opens the ad screen or ends the splash through
 * SplashManager. A false result instead shows or hides the WeChat login button depending on login
 * state. The progress animator's end listener chooses between an automatic retry, a tap-to-retry
 * error and the login-failure message, using the shared flags retryCount, retryRequested,
 * animationCancelled and splashFinished.
 */
package sdk.core.base.splash.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.privacy.SplashManager;
import app.sdk.core.privacy.InitSpec;
import app.sdk.core.privacy.PrivacyActivity;
import com.brivatra.main.AppResources;
import app.sdk.core.manager.LoginSdkManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ads.ecpm.SplashAdLoader;

import app.ads.StatusBarHelper;
import app.ads.ToastUtil;
import app.ads.AppBootstrap;

import app.ads2.AppBridge;

import app.settings.AppSettings;
import app.settings.LogSink;

import app.ui.popup.ResultCallback;

import app.wxshare.WeChatApiHelper;

import listener.LoginStateListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {
    public String splashCode;
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Static and shared by every instance: set in onCreate and cleared in onDestroy.
     */
    public static boolean sActive;
    /**
     * Set only by a tap on the load error; restartSplash consumes it to force an SDK re-init and
     * then clears it.
     */
    private boolean retryRequested;
    public final String logTag = "QfqSplashActivity";
    public ValueAnimator progressAnimator;
    public ViewGroup splashContainer;
    
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    /**
     * Android's cancel also fires onAnimationEnd, so this flag keeps a cancelled run from being
     * treated as a timeout and retried.
     */
    private boolean animationCancelled;
    /**
     * Set once a true splash result arrives; after that, the end of the progress animation neither
     * retries nor shows the load error.
     */
    private boolean splashFinished = false;
    /**
     * Automatic retries used in the current round; shown in the retry text and reset to zero when
     * the load error appears.
     */
    private int retryCount;
    private LogSink loginStateListener;
    private TextView appNameView;
    private ImageView wxLoginButton;
    private SplashAdLoader splashLoader;
    private ResultCallback splashCallback;

    /**
     * 获取布局ID
     */
    public int getLayoutId() {
        return AppResources.layout.activity_qfq_splash;
    }

    /**
     * 渠道为0且配置开启时需要勾选隐私协议
     */
    public boolean isPrivacyCheckRequired() {
        // Requires the UMENG_CHANNEL meta-data to be exactly "0"; a missing value gives false.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && LoginSdkManager.getInstance().getConfig().isLoggingEnabled();
    }

    public void initViews() {
        splashContainer = findViewById(AppResources.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");

        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = findViewById(AppResources.id.pb_splash);
        statusText = findViewById(AppResources.id.tv_status);

        setupLoginButton();

        InitSpec config = SplashManager.getInstance().getConfig();
        if (config != null) {
            appNameView = findViewById(AppResources.id.tv_app_name);
            if (appNameView != null) {
                // The label and the top image are switched in opposite ways by the same flag;
                // INVISIBLE keeps their space in the layout.
                appNameView.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }

            ImageView splashTopView = findViewById(AppResources.id.iv_splash_top);
            if (splashTopView != null) {
                splashTopView.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * 设置微信登录按钮相关配置
     */
    private void setupLoginButton() {
        wxLoginButton = findViewById(AppResources.id.btn_wx_login);

        // Evaluated before the one-time flag below can turn logging on, so on the launch that
        // consumes that flag the check follows the earlier setting.
        final boolean needCheck = isPrivacyCheckRequired();
        CheckBox checkBox = findViewById(AppResources.id.cb_privacy);
        if (needCheck && checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
        }

        if (wxLoginButton != null) {
            // The click handler keeps the needCheck value computed here at setup.
            wxLoginButton.setOnClickListener(view -> onWxLoginClicked(needCheck, checkBox, view));
        }

        // One-shot flag: when present it enables logging and is removed, so it affects a single
        // launch only.
        boolean loginLog = QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once");
        if (loginLog) {
            LoginSdkManager.getInstance().getConfig().setLoggingEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        // Zero padding here also makes the splash cover (app.sdk.core.privacy.SplashActivity.start) receive true for the bottom-padding
        // check.
        if (LoginSdkManager.getInstance().getConfig().isLoggingEnabled()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    private void onWxLoginClicked(boolean needCheck, CheckBox checkBox, View btn) {
        // 登录进行中
        if (LoginSdkManager.getInstance().getLoginStatus() == 2) {
            return;
        }

        QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆点击").send();

        // Login goes ahead when no check is needed, the layout has no checkbox, or the box is
        // ticked.
        if (!needCheck || checkBox == null || checkBox.isChecked()) {
            // Status 2 is set before the checks below; each failing check reports through
            // setLoginFailed and returns.
            LoginSdkManager.getInstance().setLoginStatus((byte) 2);

            if (TextUtils.isEmpty(LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
                LoginSdkManager.getInstance().setLoginFailed("未绑定微信APPId");
                ToastUtil.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆取消,缺少APPID").send();
                return;
            }

            if (WeChatApiHelper.getApi(getApplicationContext(), LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                LoginSdkManager.getInstance().setLoginFailed("登陆取消,没有微信");
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆取消,没有微信").send();
                return;
            }

            // A stored logout flag (default false) blocks login with a toast.
            boolean logout = QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false);
            if (logout) {
                ToastUtil.showShortToast(getApplicationContext(),
                        getResources().getString(AppResources.string.qfq_logout));
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆取消,账户已注销").send();
                LoginSdkManager.getInstance().setLoginFailed("登陆取消,账户已注销");
                return;
            }

            // The button is removed from view so it cannot be tapped again while the auth request
            // is out.
            wxLoginButton.clearAnimation();
            wxLoginButton.invalidate();
            wxLoginButton.setVisibility(View.GONE);
            WeChatApiHelper.sendAuth(getApplicationContext(), LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext()));

            // Starts the bar only when none is running, so an ongoing splash countdown keeps its
            // progress.
            if (progressAnimator == null || !progressAnimator.isRunning()) {
                startProgressAnimation();
            }
        } else {
            ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,未勾选同意协议").send();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        sActive = true;
        // requestWindowFeature has to run before setContentView; the platform throws if content
        // was already added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(getLayoutId());
        activityRef = new WeakReference<FragmentActivity>(this);
        initViews();

        // A missing intent or empty "code" extra falls back to "splash", the value that
        // restartSplash and startLoading test for the full splash path.
        splashCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(splashCode)) {
            splashCode = "splash";
        }

        //开屏广告
        splashLoader = new SplashAdLoader();
        startSplashIfReady();
    }

    /**
     * 根据隐私政策处理结果判断是否继续执行
     */
    public void startSplashIfReady() {
        // When the gate returns false, nothing is started from here.
        if (PrivacyActivity.ensurePrivacyShown(activityRef.get())) {
            restartSplash(false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "启动页展示").send();
        }
    }

    @Override
    public abstract int getRequestedOrientation();

    public void restartSplash(boolean countdown) {
        // Only the "splash" code shows the timed progress bar; other codes just flash the user
        // label.
        if ("splash".equals(splashCode)) {
            startProgressAnimation();
        } else {
            showUserInfo();
        }

        // 监听登陆
        if (loginStateListener == null) {
            loginStateListener = new LoginStateListener(this);
            LoginSdkManager.getInstance().addCallback(loginStateListener);
        }

        // 重试或启动，需要重启SDK
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            LoginSdkManager.getInstance().initSdk(getApplication());
        } else if (!LoginSdkManager.getInstance().isLoggedInStatus()) {
            LoginSdkManager.getInstance().initSdk(getApplication());
        }

        onSplashReady();
    }

    /**
     * 开始
     */
    public abstract void onSplashReady();

    /**
     * 执行开屏请求
     */
    public void proceedToLoad() {
        startLoading();
    }

    /**
     * 开屏结果回调
     */
    public abstract void onSplashFinished(boolean hasBackupAd);

    public abstract void onLoginSucceeded();

    public void startLoading() {
        // 非开屏入口时去掉容器内边距
        if (!"splash".equals(splashCode)) {
            // A zero bottom padding here becomes the padding flag passed to the ad screen below.
            splashContainer.setPadding(0, 0, 0, 0);
        }
        // onResult hides the progress bar and flashes the user label; onStatusChanged closes this
        // screen with a fade.
        splashCallback = new ResultCallback() {
            @Override
            public void onResult(String code, String result, String status) {
                hideProgress();
                showUserInfo();
            }

            @Override
            public void onStatusChanged(int status) {
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        };
        SplashManager.getInstance().addCallback(splashCallback);
        splashLoader.setCallback(new SplashAdLoader.SplashCallback() {
            @Override
            public void onResult(boolean isBackupUp) {
                // Opens the ad screen with the code, the zero-bottom-padding test and the backup
                // flag from the loader.
                app.sdk.core.privacy.SplashActivity.start(activityRef.get(), splashCode, splashContainer.getPaddingBottom() == 0, isBackupUp);
            }

            @Override
            public void onTimeout() {
                // A timeout ends the splash with code 4, an error with code 2.
                SplashManager.getInstance().finishSplash(4);
            }

            @Override
            public void onError2(String error) {
                SplashManager.getInstance().finishSplash(2);
            }
        });
        // The loader's wait is bounded by SplashManager's load timeout, which is separate from the
        // progress bar's duration.
        splashLoader.loadAd(activityRef.get(), splashCode, SplashManager.getInstance().getLoadTimeout());
    }

    public String getDefaultLoadErrorTip() {
        return "加载失败，点击重试";
    }

    public void hideProgress() {
        // Cancelling runs the cancel then the end callback; the end callback returns early through
        // animationCancelled unless isLoggedInStatus is true, in which case it goes to
        // showLoginError.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Together with the empty onBackPressed, the back key never leaves this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean shouldSkipLogin() {
        return false;
    }

    @Override
    public void onBackPressed() {
    }

    public void handleSplashResult(boolean backupUp) {
        dispatchSplashResult(backupUp);
    }

    private void dispatchSplashResult(boolean backupUp) {
        // Posting to the UI thread lets callers deliver the result from any thread.
        runOnUiThread(() -> onSplashResult(backupUp));
    }

    private void onSplashResult(boolean backupUp) {
        if (backupUp) {
            // Set first, so an animation end after this point neither retries nor shows an error.
            splashFinished = true;
            // In this class both branches end in startLoading, since proceedToLoad only calls it;
            // subclasses can override shouldSkipLogin or proceedToLoad.
            if (shouldSkipLogin()) {
                proceedToLoad();
            } else {
                startLoading();
            }
            LoginSdkManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            // 登录准备工作
            if (wxLoginButton != null) {
                // With isLoggedInStatus true the bar is hidden, the failure text appears only for
                // status 3, and the button is shown; otherwise the button stays hidden.
                if (LoginSdkManager.getInstance().isLoggedInStatus()) {
                    hideProgress();
                    if (3 == LoginSdkManager.getInstance().getLoginStatus()) {
                        showLoginError();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        // The subclass hook runs after either branch.
        onSplashFinished(backupUp);
    }

    private void startProgressAnimation() {
        // Cancelling the old animator raises animationCancelled, so its end callback stops before
        // any retry.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // The bar runs from 1 to 99; only showLoginError sets it to 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final InitSpec config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Login state is checked before the cancel and finished flags, so a cancelled run
                // can still show the login failure.
                if (LoginSdkManager.getInstance().isLoggedInStatus()) {
                    showLoginError();
                    return;
                }
                if (animationCancelled) {
                    return;
                }
                if (splashFinished) {
                    return;
                }
                // With autoRetryTimes 2: first end gives retryCount 1 and a restart, second end
                // gives 2 and a restart, third end fails 2 < 2 and shows the error, three runs in
                // all.
                if (config != null && retryCount < config.getAutoRetryTimes()) {
                    retryCount++;
                    restartSplash(true);
                } else {
                    showLoadError();
                    retryCount = 0;
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A missing config or a non-positive timeout uses 15000 ms; loadSplashTimeout 8000 runs
        // the bar for 8 s.
        long duration = (config != null && config.getLoadSplashTimeout() > 0) ? config.getLoadSplashTimeout() : 15000L;
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start, so the flag raised by cancelling the old animator does not silence
        // this run's end.
        animationCancelled = false;
    }

    private void updateProgressText(InitSpec config, ValueAnimator animation) {
        // Values come from ofInt(1, 99), so progress stays within 1..99.
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String text;
        if (LoginSdkManager.getInstance().isLoggedInStatus()) {
            text = String.format("微信登录中…%d%%", progress);
        } else if (retryCount > 0) {
            try {
                // A null config or a custom pattern that does not fit (retryCount, progress)
                // throws and falls back; retryCount 1 at 40 gives "正在重试加载第1次…40%".
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config
                                .getReloadSplashTips(), retryCount,
                        progress);
            } catch (Exception es) {
                text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
            }
        } else {
            try {
                // The custom loading pattern gets only the progress value; "%%" prints a literal
                // percent sign.
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config
                                .getLoadSplashTips(),
                        progress);
            } catch (Exception es) {
                text = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
            }
        }
        statusText.setText(text);
    }

    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        InitSpec config = SplashManager.getInstance().getConfig();
        String tips = config != null ? config.getLoadSplashErrorTips() : null;
        // An empty or missing configured tip uses getDefaultLoadErrorTip, which subclasses can
        // override.
        if (TextUtils.isEmpty(tips)) {
            tips = getDefaultLoadErrorTip();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        // The whole progress area acts as the retry button.
        progressContainer.setOnClickListener(view -> onRetryClicked(view));
    }

    private void onRetryClicked(View view) {
        // The listener is removed first, so repeated taps do not start several restarts.
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        restartSplash(true);
    }

    private void showLoginError() {
        // Acts only for login status 3; any other status leaves the bar running.
        if (LoginSdkManager.getInstance().getLoginStatus() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 在开屏页显示用户信息
     */
    public void showUserInfo() {
        AppSettings config = LoginSdkManager.getInstance().getConfig();
        // The label appears only when isSkipInitialSync is on and a nickname exists; "A" with turn
        // 3 shows "【A + 3】" for 500 ms.
        if (config != null && config.isSkipInitialSync()) {
            String wxNickName = AppBridge.getWxNickName();
            if (TextUtils.isEmpty(wxNickName)) {
                return;
            }
            final TextView userNameLabel = findViewById(AppResources.id.tv_user);
            userNameLabel.setVisibility(View.VISIBLE);
            userNameLabel.setText(QfqStringUtil.format("【%s + %d】", wxNickName, AppBridge.getTurn2()));
            userNameLabel.postDelayed(() -> userNameLabel.setVisibility(View.GONE), 500);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 70, a cancel exits and OK initializes the application before the subclass
        // login hook; other result codes do nothing.
        if (requestCode == 70) {
            if (resultCode == RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppBootstrap.initApplication(getApplication());
                onLoginSucceeded();
            }
        }
    }

    private void exitApp() {
        // Broadcasts the EXIT_APP action to any registered receivers, then closes this screen.
        Intent intent = new Intent("EXIT_APP");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        sActive = false;
        // hideProgress cancels a running animator, so its end callback stops through
        // animationCancelled before this screen goes away.
        hideProgress();
        LoginSdkManager.getInstance().removeCallback(loginStateListener);
        SplashManager.getInstance().removeCallback(splashCallback);
        super.onDestroy();
    }
}
