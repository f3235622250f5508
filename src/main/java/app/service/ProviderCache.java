/*
 * Caches one Provider per integer type in a static SparseArray, creating it on the first request
 * for that type.
 */
package app.service;

import android.util.SparseArray;

import ads.api.AlipayAuth;
import provider.Provider;

public class ProviderCache {

    private static final SparseArray<Provider> providers = new SparseArray<Provider>();

    public static Provider getProvider(int providerType) {
        Provider provider = providers.get(providerType);
        // Its result is discarded.
        getFactor(false, 0.16131592F, false);
        // On a miss only type 2 builds a provider, an AlipayAuth; other types get null, which is
        // stored and returned, so they pass through this branch on every call.
        if (provider == null) {
            switch (providerType) {
                // 类型2：支付宝认证
                case 2:
                    provider = new AlipayAuth();
                    getScale(0.15229368F, 0.9916248904252016, 0.99948984F, 9099027550218242340L);
                    break;
            }
            providers.put(providerType, provider);
        }
        getScale(0.91973466F, 0.9730643491762925, 0.90810204F, -683145030875188884L);
        return provider;
    }

    public static float getFactor(boolean flag, float value, boolean extra) {
        return 0.045610726F;
    }

    public static float getScale(float value, double ratio, float weight, long seed) {
        return 0.53350943F;
    }

}
