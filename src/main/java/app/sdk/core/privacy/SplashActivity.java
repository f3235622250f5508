/*
 * Shows a splash ad full screen and closes once the ad flow reports an end. start() packs the ad
 * code, full-splash flag and backup flag into intent extras, and onCreate reads them back.
 * onCreate then prepares a container, registers a callback with SplashManager that finishes this
 * activity on any status change, and asks the manager to load the ad into the container. The back
 * key is swallowed, so only that callback ends the screen.
 */
package app.sdk.core.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brivatra.main.AppResources;

import app.ads.StatusBarHelper;

import annotation.NullableAnnotation;

import app.ui.popup.ResultCallback;

public class SplashActivity extends FragmentActivity {

    private String splashCode;
    private boolean fullSplash;
    private boolean backup;

    public SplashActivity() {
        splashCode = SplashManager.SPLASH_CODE;
    }

    public static void start(Activity activity, String code, boolean fullSplash, boolean needBackup) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra("splash_code", code);
        activity.startActivity(intent.putExtra("full_splash", fullSplash).putExtra("backup", needBackup));
    }


    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        StatusBarHelper.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which Android enforces by throwing otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(AppResources.layout.activity_qfq_splash_cover);
        if (getIntent() != null) {
            splashCode = getIntent().getStringExtra("splash_code");
            fullSplash = getIntent().getBooleanExtra("full_splash", false);
            backup = getIntent().getBooleanExtra("backup", false);
        }

        final ViewGroup container = findViewById(AppResources.id.splash_container);
        container.setTag("SPLASH_CONTAINER_TAG");
        if (fullSplash) {
            // SplashManager subtracts the container's bottom padding from the ad height, so
            // removing it gives the ad the whole screen.
            container.setPadding(0, 0, 0, 0);
        }


        // Registered before the load starts, because some failure paths call finishSplash
        // synchronously; finishSplash drops each callback after calling it, so this fires once.
        SplashManager.getInstance().addCallback(new ResultCallback() {
            @Override
            public void onResult(String adType, String adname, String adChannel) {
            }

            @Override
            public void onStatusChanged(int status) {
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(0, 0);
            }
        });

        // The full-splash argument is true for any code other than "splash", including a null
        // code. The backup flag makes the manager load through its fixed backup channel.
        SplashManager.getInstance().showSplashWithBackup(this, container, splashCode, !SplashManager.SPLASH_CODE.equals(splashCode), backup);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 屏蔽返回键
            // Returning true consumes the key so it never reaches the default handler.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}
