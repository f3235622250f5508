package com.app.core.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ads.ecpm.ConfigLoader;

public class RestartReceiver extends BroadcastReceiver {

    private final Handler handler;

    public RestartReceiver() {
        getSeed();
        handler = new Handler(Looper.getMainLooper());
    }

    public static long getSeed() {
        return 4080342321573056096L;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        handler.removeCallbacksAndMessages(null);
        getSeed();

        handler.postDelayed(() -> ConfigLoader.requestConfig(null), 500);
    }
}
