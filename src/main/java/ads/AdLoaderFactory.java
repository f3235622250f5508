package ads;

import android.app.Activity;

import ad.splash.BaseAdapter;
import ads.ecpm.AdFactory;
import app.sdk.core.data.model.AdConfig2;
import callbacks.AdError2;

/**
 * Hands out the splash adapters of a slot (the ad factory's splash-type ads) and preloads them:
 * an adapter that is an AdInitializer starts loading when it gets its callback.
 */
public final class AdLoaderFactory {

    private static final AdLoaderFactory INSTANCE = new AdLoaderFactory();

    private AdLoaderFactory() {
    }

    public static AdLoaderFactory getInstance() {
        return INSTANCE;
    }

    public static AdLoaderFactory getLauncher() {
        return INSTANCE;
    }

    /** The slot's own splash adapter, or null when there is none. */
    public BaseAdapter createAd(AdConfig2 slot, Activity activity) {
        return adapterOf(AdFactory.loadInterstitialAdDefault(slot, activity));
    }

    /** The backup splash adapter (of channel, when given), or null. */
    public BaseAdapter createFallbackAd(AdConfig2 slot, String channel, Activity activity) {
        return adapterOf(AdFactory.loadInterstitialAd(slot, channel, activity));
    }

    /** Starts loading the slot's splash ad (the backup one with fallback) so that it shows at once later. */
    public void preload(Activity activity, String code, boolean fallback) {
        AdConfig2 slot = new AdConfig2.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
        BaseAdapter adapter = fallback ? createFallbackAd(slot, null, activity) : createAd(slot, activity);
        if (adapter instanceof AdInitializer) {
            ((AdInitializer) adapter).setInitCallback(new AdError2() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String message) {
                }
            });
        }
    }

    private static BaseAdapter adapterOf(BannerAd ad) {
        return ad instanceof BaseAdapter ? (BaseAdapter) ad : null;
    }
}
