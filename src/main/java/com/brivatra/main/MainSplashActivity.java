package com.brivatra.main;

import android.content.pm.ActivityInfo;

import sdk.core.base.splash.activity.SplashActivity;

/**
 * The app's splash host: portrait; after consent it signs in again, and the sign-in result
 * starts the splash ad.
 */
public class MainSplashActivity extends SplashActivity {

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onSplashReady() {
    }

    @Override
    public void onSplashFinished(boolean hasBackupAd) {
    }

    @Override
    public void onLoginSucceeded() {
        restartSplash(false);
    }
}
