/*
 * Banner contract: load into a ViewGroup with a required listener, optionally starting silently,
 * and destroy when done.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {
    void loadBanner(ViewGroup container,@NonNull BannerAdListener listener);
    void loadBannerWithOption(ViewGroup container,@NonNull BannerAdListener listener,boolean slientStart);
    void destroy();

    interface BannerAdListener {
        @MainThread
        void onAdExposed();

        @MainThread
        void onAdFailed(String code, String message);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdError(int code, String message, String extra);

        void onTimeout();
    }
}
