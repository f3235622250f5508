/*
 * Splash contract: load into a ViewGroup with a required listener, with an option to start
 * silently, and release when done.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAd {
    void loadSplashWithOption(ViewGroup viewGroup, @NonNull SplashListener listener, boolean silentStart);
    void loadSplash(ViewGroup viewGroup,@NonNull SplashListener listener);
    void release();

    interface SplashListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String timeout);

        @MainThread
        void onAdClicked();
    }
}
