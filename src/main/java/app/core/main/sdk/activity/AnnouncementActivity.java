/*
 * Shows a web notice whose url comes from the intent and, while it is alive, starts a fresh copy
 * of itself whenever any other activity except BrowserActivity2 is created in the application, so
 * the notice stays on top. The back key is swallowed, so the close icon is the only way out: it
 * either finishes the page or, when the intent's flag is set, runs restartApp. onCreate registers
 * the activity as an application-wide lifecycle listener and onDestroy removes it. Opening the
 * page is reported through SensorsHelper with the url and the flag.
 */
package app.core.main.sdk.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.brivatra.main.AppResources;
import com.app.sdk.feature.ui.base.OrientationActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ByteHelper.StringDecoder;

import app.ads2.SensorsHelper;

/**
 * 描  述：公告页
 */

public class AnnouncementActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {


    /**
     * Read from the intent in onCreate and stays false when there is no intent; decides whether
     * the close icon calls restartApp or just finishes.
     */
    private boolean exitApp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_announcement);

        String url = null;
        Intent announcementIntent = getIntent();
        if (announcementIntent != null) {
            exitApp = announcementIntent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = announcementIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null or empty url finishes the page and returns before the close listener, the
            // lifecycle registration and the tracking event are set up.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }

            WebView webView = findViewById(AppResources.id.web_view);
            // Every link the page follows is loaded in this same WebView instead of being handed
            // to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(url);
        }
        // Also reached when the intent is null; url then stays null, nothing is loaded, and the
        // flag keeps its default of false.
        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (exitApp) {
                    restartApp();
                } else {
                    finish();
                }
            }
        });

        // From here until onDestroy, onActivityCreated hears the creation of every activity in the
        // application.
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject jsonObject = new JSONObject();
        try {
            // When the intent is null, url is null here, and org.json's put with a null value
            // leaves that key out of the event.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exitApp);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * Left empty so the back key does nothing and only the close icon can leave the page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Compared by class name. The copy started below is itself an AnnouncementActivity, so it
        // is skipped by the first check and does not trigger another copy.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            if (!BrowserActivity2.class.getName().equals(activity.getClass().getName())) {
                Intent intent = new Intent(this, AnnouncementActivity.class);
                // Copies this intent's extras, so the copy loads the same url with the same flag.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    private void restartApp() {
        // Issued before any process is killed, so the launch request is already sent when the app
        // goes down.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        //杀死所有进程
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {

            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = am.getRunningAppProcesses();
            if (runningAppProcessInfos != null && runningAppProcessInfos.isEmpty() == false) {
                for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcessInfos) {
                    // If the current process is in the list, killing it ends execution here and
                    // the System.exit call below is not reached.
                    android.os.Process.killProcess(appProcessInfo.pid);
                }
            }
        }
        //关闭本次进程
        System.exit(0);
    }
}
