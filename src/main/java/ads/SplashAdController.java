/*
 * Splash ad handle offering preload and showSplash, which takes a container view and a non-null
 * SplashListener. The listener methods are annotated to run on the main thread and report show,
 * click, dismiss and error.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdController {

    void preload();

    void showSplash(ViewGroup container, @NonNull SplashListener listener);

    public interface SplashListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String msg);
    }
}
