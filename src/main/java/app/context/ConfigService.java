/*
 * Declares how configuration is fetched. Loads by name or by numeric id answer once with raw text,
 * while JSON listeners are added, removed or cleared. Every default method is an alias that
 * forwards to one of those three entry points.
 */
package app.context;

import org.json.JSONObject;

public interface ConfigService extends ModuleInfo {
    @Override
    String getName();

    void loadConfigByName(String name, ConfigResponseListener listener);

    void loadConfigById(int id, ConfigResponseListener listener);

    void addConfigListener(JsonResponseListener listener);

    void removeConfigListener(JsonResponseListener listener);

    void clearConfigListeners();

    /**
     * requestConfig, fetch and fetchAppConfig only add the listener; none of them starts a load
     * here.
     */
    default void requestConfig(JsonResponseListener listener) { addConfigListener(listener); }

    default void fetch(JsonResponseListener listener) { addConfigListener(listener); }

    default void fetchAppConfig(JsonResponseListener listener) { addConfigListener(listener); }

    /**
     * observe and prefetch both load by id, while fetchAbGroup and queryAbTest both load by name.
     */
    default void observe(int id, ConfigResponseListener listener) { loadConfigById(id, listener); }

    default void prefetch(int id, ConfigResponseListener listener) { loadConfigById(id, listener); }

    default void fetchAbGroup(String name, ConfigResponseListener listener) { loadConfigByName(name, listener); }

    default void queryAbTest(String name, ConfigResponseListener listener) { loadConfigByName(name, listener); }

    /**
     * Receives the config as a string from the by-name and by-id loads.
     */
    interface ConfigResponseListener {
        void onResponse(String config);
    }

    /**
     * Receives configs as JSONObject through the listeners added with addConfigListener.
     */
    interface JsonResponseListener {
        void onResponse(JSONObject config);
    }
}
