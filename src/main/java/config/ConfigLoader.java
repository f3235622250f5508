package config;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.context.AdSdkManager;
import app.context.ConfigService;
import bean.SdkDbBean;
import database.DatabaseHolder;

/**
 * The app's JSON config as the drama screens read it (unlock counts, pop-ups, tab and carousel
 * ids), the money switch that shows their coin and withdraw views, the content SDK's drama list
 * and the local record of a watched drama. The config is fetched once through the config service
 * and kept until refreshed or cleared.
 */
public class ConfigLoader {

    private static final ConfigLoader INSTANCE = new ConfigLoader();

    private final List<Consumer<Boolean>> moneyObservers = new ArrayList<>();
    private final List<Consumer<JSONObject>> waiting = new ArrayList<>();
    private JSONObject config;

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    /** Hands the app's JSON config to the consumer (null when it could not be had). */
    public void fetchConfig(Consumer<JSONObject> consumer) {
        if (config != null) {
            consumer.accept(config);
            return;
        }
        waiting.add(consumer);
        if (waiting.size() > 1) {
            return;
        }
        ConfigService service = AdSdkManager.getConfigService();
        if (service == null) {
            answer(null);
            return;
        }
        service.addConfigListener(this::answer);
    }

    private void answer(JSONObject json) {
        config = json;
        List<Consumer<JSONObject>> answered = new ArrayList<>(waiting);
        waiting.clear();
        for (Consumer<JSONObject> each : answered) {
            each.accept(json);
        }
    }

    public void load(Consumer<JSONObject> consumer) {
        fetchConfig(consumer);
    }

    public void loadConfig(Consumer<JSONObject> consumer) {
        fetchConfig(consumer);
    }

    public void fetchDramaConfig(Consumer<JSONObject> consumer) {
        fetchConfig(consumer);
    }

    public void loadUnlockConfig(Consumer<JSONObject> consumer) {
        fetchConfig(consumer);
    }

    public void subscribe(Consumer<JSONObject> consumer) {
        fetchConfig(consumer);
    }

    /** Drops the kept config: the next fetch asks the service again. */
    public void clearCache() {
        config = null;
    }

    /** Asks for the config again and tells the money observers the current switch. */
    public void refresh() {
        clearCache();
        fetchConfig(json -> notifyMoney());
    }

    public void reload() {
        refresh();
    }

    public void reportPlay() {
        refresh();
    }

    /** Tells the observer now, and after each refresh, whether money features are shown. */
    public void observe(Consumer<Boolean> observer) {
        if (!moneyObservers.contains(observer)) {
            moneyObservers.add(observer);
        }
        observer.accept(isMoneyEnabled());
    }

    public void observeFlag(Consumer<Boolean> observer) {
        observe(observer);
    }

    public void observeEnabled(Consumer<Boolean> observer) {
        observe(observer);
    }

    public void addMoneyObserver(Consumer<Boolean> observer) {
        observe(observer);
    }

    /** Stops telling the observer after refreshes. */
    public void removeMoneyObserver(Consumer<Boolean> observer) {
        moneyObservers.remove(observer);
    }

    private boolean isMoneyEnabled() {
        return AdSdkManager.getSdkInfoService() != null && AdSdkManager.getSdkInfoService().isMoneyEnabled();
    }

    private void notifyMoney() {
        boolean enabled = isMoneyEnabled();
        for (Consumer<Boolean> each : new ArrayList<>(moneyObservers)) {
            each.accept(enabled);
        }
    }

    /** One page of the content SDK's catalogue; a size of 0 asks for the SDK's page size. */
    public void requestDramaList(int page, int size, IDPWidgetFactory.DramaCallback callback) {
        DPSdk.factory().requestAllDrama(page, size, callback);
    }

    public void loadDramas(int page, int size, IDPWidgetFactory.DramaCallback callback) {
        requestDramaList(page, size, callback);
    }

    /** The local record of the drama with this id (last episode watched), or null. */
    public SdkDbBean findRecord(long dramaId) {
        return DatabaseHolder.getInstance().getDaoSession().getSdkDao().load(dramaId);
    }
}
