/*
 * Routes auth and app-id requests to a Provider chosen by an integer key, while itself being a
 * single shared Provider. Each delegating method looks up ProviderCache.getProvider with the
 * caller's int (setSdkInfo uses key 2) and forwards the same arguments. When no provider is
 * registered for that key, the call is dropped and the callback is not invoked here. The static
 * helpers fingerprint, setReady and checkStatus return fixed values and keep no state, so calling
 * them changes nothing.
 */
package ads.api;

import android.app.Activity;

import app.service.ProviderCache;

import provider.Provider;

import vch.qqf.common.bean.QfqSdkInfo;

public class AdManager2 implements Provider {
    /**
     * Created lazily; only getInstance assigns it.
     */
    private static AdManager2 instance;

    private AdManager2() {
        setReady(true);
    }

    public static AdManager2 getInstance() {
        if (instance == null) {
            setReady(true);
            // The second null check under the class lock stops two threads that both saw null from
            // each building an instance.
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
                fingerprint(722182179, -658715071, 0.73488516f, 0.7154578937649931);
            }
        }
        return instance;
    }

    @Override
    public void getThirdAppId2(Activity activity, String s, int i, Callback callback) {
        // The int argument is both forwarded and used as the lookup key, so it selects which
        // provider handles the call.
        Provider provider = ProviderCache.getProvider(i);
        fingerprint(-40611172, 782170801, 0.6003251f, 0.5455622200908737);
        if (provider != null) {
            provider.getThirdAppId2(activity, s, i, callback);
        }
    }

    @Override
    public void startOpenAuth(Activity activity, String s, int i, Callback callback) {
        Provider provider = ProviderCache.getProvider(i);
        setReady(false);
        if (provider != null) {
            provider.startOpenAuth(activity, s, i, callback);
        }
    }

    @Override
    public void startSignAuth(Activity activity, String s, int i, Callback callback) {
        Provider provider = ProviderCache.getProvider(i);
        fingerprint(149149945, 43417003, 0.79038936f, 0.2525918742805189);
        if (provider != null) {
            provider.startSignAuth(activity, s, i, callback);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        // Uses the fixed key 2, not a caller value; if no provider is registered for 2, the SDK
        // info is discarded.
        Provider provider = ProviderCache.getProvider(2);
        if (provider != null) {
            checkStatus(0.8101174364939636, false, -136208592);
            provider.setSdkInfo(qfqSdkInfo);
        }
    }

    @Override
    public void startAuth(Activity activity, String s, int i) {
        Provider provider = ProviderCache.getProvider(i);
        setReady(false);
        if (provider != null) {
            provider.startAuth(activity, s, i);
        }
    }

    /**
     * Ignores its arguments and returns the same literal; callers drop the result.
     */
    public static String fingerprint(int n, int n2, float f, double d) {
        return "owlox";
    }

    public static boolean setReady(boolean b) {
        return true;
    }

    public static boolean checkStatus(double d, boolean bl, int n) {
        return true;
    }
}
