package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A module's start-up step (an androidx.startup Initializer). create registers it; the app then
 * tells every registered one when the user accepts the privacy terms and when the SDK is ready.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new CopyOnWriteArrayList<>();

    protected Context mContext;

    @Override
    public T create(Context context) {
        mContext = context;
        INITIALIZERS.add(this);
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /** The SDK is set up and signed in; sdkInfo holds what the module needs. */
    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    /** The user accepted the privacy terms. */
    public void onPrivacyConfirm() {
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }

    public static void notifyPrivacyConfirm() {
        for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
            initializer.onPrivacyConfirm();
        }
    }
}
