package config;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.function.Consumer;

import app.context.AdSdkManager;
import app.context.ConfigService;

/**
 * The drama home's remote settings and its content SDK catalogue: the app's JSON config, the
 * money switch that shows the coin and withdraw badges, and the paged list of all dramas.
 */
public class DramaConfigManager {

    private static final DramaConfigManager INSTANCE = new DramaConfigManager();

    public static DramaConfigManager getInstance() {
        return INSTANCE;
    }

    /** Fetches the app's JSON config once and hands it to the listener. */
    public void requestConfig(ConfigService.JsonResponseListener listener) {
        AdSdkManager.getConfigService().addConfigListener(listener);
    }

    /** Tells the observer whether money features (coins, withdraw) are shown. */
    public void observeConfig(Consumer<Boolean> observer) {
        observer.accept(AdSdkManager.getSdkInfoService().isMoneyEnabled());
    }

    /** One page of the content SDK's catalogue; a size of 0 asks for the SDK's page size. */
    public void loadDramas(int page, int size, IDPWidgetFactory.DramaCallback callback) {
        DPSdk.factory().requestAllDrama(page, size, callback);
    }
}
