/*
 * Singleton that keeps one FloatWindowView inside the content FrameLayout of the foreground
 * activity. registerLifecycle hooks activity callbacks: start and resume call attach2 to move the
 * view into that activity, pause and stop call detach2 to take it out, and create and destroy
 * record or forget a feedback page, over which the view is never shown. The view is created only
 * when AppBridge calls onReady on the AppListener that enableCallback registers, reached through
 * FloatEventBridge.setDebugEnabled(true). Activities and layouts are held weakly, so the manager
 * does not keep them alive.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.brivatra.main.BaseSdkApplication;
import adsdk.core.base.widget.floating.FloatWindowView;
import app.sdk.core.manager.LoginSdkManager;

import app.ads.DisplayUtils;
import app.ads.PageLauncher;
import app.ads2.AppBridge;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.listener.AppListener;

/**
 * 悬浮窗管理器
 * 单例持有，管理悬浮窗的显示/隐藏/生命周期
 */
public class FloatWindowManager implements FloatController {
    private static FloatWindowManager instance;
    private final String tag;
    /**
     * Content layout of the current activity; addToRoot adds the view here, and detach2 clears it
     * when that activity leaves.
     */
    private WeakReference<FrameLayout> rootLayout;
    /**
     * Feedback page activity; attach2 does nothing for it, so the view is never added over that
     * page.
     */
    private WeakReference<Activity> feedbackActivity;
    /**
     * Last resumed activity, the page the click handler opens the feedback page from; pause does
     * not clear it.
     */
    private WeakReference<Activity> resumedActivity;
    /**
     * Single view, made once by add2 and then moved from layout to layout.
     */
    private FloatWindowView floatView;
    private AppListener appListener;
    private FloatCallback floatCallback;

    private FloatWindowManager() {
        tag = FloatWindowManager.class.getSimpleName();
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    public void registerLifecycle(Application application, FloatCallback callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                bindActivity(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attach2 so a click opens the feedback page from the activity now
                // in front.
                resumedActivity = new WeakReference<>(activity);
                attach2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                clearActivity(activity);

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Start and resume both attach; the second call returns early because the view's
                // parent is already this layout.
                attach2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // After the pause-time detach the view is no longer attached and rootLayout is
                // already null, so this call changes nothing.
                detach2(activity);
            }
        });
        // The bridge lets LoginSdkManager enable the callback through setDebugEnabled.
        LoginSdkManager.getInstance().addCallback(new FloatEventBridge(this, callback));
    }

    /**
     * 启用悬浮窗，注册 AppListener
     */
    private void enableCallback(FloatCallback callback, boolean enable) {
        if (enable) {
            floatCallback = callback;
            if (appListener != null) {
                return;
            }
            // The listener is registered once. Later enables only update the callback it uses.
            appListener = new AppListener() {
                @Override
                public void onReady() {
                    // Uses the application context; the view only lands on screen if attach2 has
                    // already recorded a root layout, otherwise it waits for the next attach2.
                    add2(BaseSdkApplication.instance.getApplicationContext());
                    //点击悬浮窗时跳转页面
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        @Override
                        public void onDebouncingClick(View v) {
                            PageLauncher.openFeedbackPage(getResumedActivity());
                        }
                    });
                }

                @Override
                public boolean handleUrl(String url) {
                    // Without a callback the AppListener default answer is used.
                    return floatCallback != null ? floatCallback.handleUrl(url) : super.handleUrl(url);
                }

                @Override
                public boolean handleFallbackUrl(String url) {
                    return floatCallback != null ? floatCallback.handleFallbackUrl(url) : super.handleFallbackUrl(url);
                }
            };
            AppBridge.registerListener(appListener);
        }
    }

    public void enableCallbackFor(FloatCallback callback, boolean enable) {
        enableCallback(callback, enable);
    }

    @Override
    public void remove() {

    }

    private FrameLayout getRootLayout() {
        return rootLayout == null ? null : rootLayout.get();
    }

    /**
     * Any failure, such as a missing window or a content view that is not a FrameLayout, is
     * printed and becomes null, which callers treat as no layout.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return (FrameLayout) (activity.getWindow().getDecorView()).findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Wraps content and sits vertically centred against the end edge, the right side in
     * left-to-right layouts.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        return layoutParams;
    }

    private void addToRoot(View view) {
        if (getRootLayout() == null) {
            return;
        }
        getRootLayout().addView(view);
    }

    private Activity getResumedActivity() {
        return resumedActivity == null ? null : resumedActivity.get();
    }

    /**
     * A page counts as feedback when its intent extra URL ends with "page/help/feedbacklist"; a
     * URL with a query string after that suffix does not match.
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        String url = intent.getStringExtra("ext_webView_from_url");
        if (!TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist")) {
            return true;
        }
        return false;
    }

    @Override
    public void detach2(Activity activity) {
        if(floatView == null) {
            return;
        }
        // The view is removed only from this activity's layout and only while attached; if it sits
        // in another activity's layout it is left there.
        FrameLayout layout = findContentLayout(activity);
        if (floatView != null && layout != null && ViewCompat.isAttachedToWindow(floatView) && layout != null) {
            layout.removeView(floatView);
        }
        FrameLayout frameLayout = getRootLayout();
        // Drops the root when it belongs to the leaving activity so addToRoot cannot add to it; a
        // null layout also matches a null root.
        if (frameLayout == layout) {
            rootLayout = null;
        }
    }

    @Override
    public void add2(Context context) {
        if(floatView != null) {
            return;
        }
        floatView = new FloatWindowView(context);
        floatView.setLayoutParams(createLayoutParams());
        // 2 dp converted to pixels lifts the view above sibling content without elevation.
        floatView.setTranslationZ(DisplayUtils.dp2px(context, 2f));
        addToRoot(floatView);
    }

    @Override
    public void bindActivity(Activity activity) {
        if (isFeedbackPage(activity)) {
            feedbackActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void clearActivity(Activity activity) {
        // Clears on the destruction of any feedback page, not only the one recorded.
        if (isFeedbackPage(activity)) {
            feedbackActivity = null;
        }
    }

    @Override
    public void attach2(Activity activity) {
        if (feedbackActivity != null && feedbackActivity.get() == activity) {
            return;
        }
        FrameLayout layout = findContentLayout(activity);
        if (layout != null && this.floatView != null) {
            // Already inside this activity's layout, so nothing to move.
            if (this.floatView.getParent() == layout) {
                return;
            }
            // A view may have one parent only; addView would throw if it were still in the
            // previous activity's layout.
            if (this.floatView.getParent() != null) {
                ((ViewGroup) this.floatView.getParent()).removeView(this.floatView);
            }
            this.rootLayout = new WeakReference<>(layout);
            addToRoot(this.floatView);
            return;
        }
        // With no view yet, the layout is still recorded so a later add2 places the view in this
        // activity; a null layout gives a reference that yields null.
        this.rootLayout = new WeakReference<>(layout);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Ignored until the view exists; onReady sets it right after add2.
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }
}
