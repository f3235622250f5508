/*
 * Splash loader shaped like SplashAdController. Its listener's load-error callback carries the ad
 * id and slot id along with the code and message, so callers can tell which slot failed.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {

    void preload();

    /**
     * Takes the container view to render into. The listener is annotated non-null, so a null must
     * not be passed.
     */
    void showSplash(ViewGroup bottomContainer, @NonNull SplashLoadListener listener);

    interface SplashLoadListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onLoadError(int code, String adid, String msg, String slotId);
    }
}
