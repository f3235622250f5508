/*
 * Process-wide entry point that builds a runtime.DramaRequestCallback container from discovered
 * components and startup values, then exposes the container's services and listener registry.
 * initializeApp must run before getInstance, which throws otherwise, and only the first
 * initialization takes effect. The constructor discovers component callbacks and AppInfo services.
 * It wraps the config, the context and the first AppInfo as CompilationInfo initializers, then
 * starts the container. Listener and service methods read the container's registry and instances
 * directly. start reruns initialization of eager components.
 */
package app.ralnelin;

import android.content.Context;

import androidx.annotation.Nullable;

import com.volcengine.onekit.component.ComponentDiscoveryService;
import com.volcengine.onekit.service.AppInfo;

import java.util.ArrayList;
import java.util.List;

import initconfig.DramaConfigManager;

import registrar.CompilationInfo;
import registrar.PrefsStore;

import runtime.DramaRequestCallback;
import runtime.ListenerRegistry;
import runtime.ServiceDiscovery;

public class RalneLinApp {

    /**
     * Volatile, so the unlocked read in getInstance sees a fully constructed instance once the
     * field is set.
     */
    public static volatile RalneLinApp instance;
    public DramaRequestCallback container;

    public static RalneLinApp getInstance() {
        if (instance != null) {
            return instance;
        }
        // The slow path takes the same lock as initializeApp, so an initialization that finished
        // on another thread is seen; a null here means none has run.
        synchronized (RalneLinApp.class) {
            if (instance == null) {
                throw new IllegalStateException("RalneLinApp is not initialized. Try to call RalneLinApp.initializeApp(Context, InitOptions) first.");
            }
            return instance;
        }
    }

    public static RalneLinApp initializeApp(Context context, DramaConfigManager configManager) {
        synchronized (RalneLinApp.class) {
            // Later calls return the first instance and ignore their own context and config.
            if (instance == null) {
                instance = new RalneLinApp(context, configManager);
            }
        }
        return instance;
    }

    public static RalneLinApp initializeWithContext(Context context) {
        return initializeApp(context, DramaConfigManager.fromContext(context));
    }

    public RalneLinApp(Context context, @Nullable DramaConfigManager options) {
        ServiceDiscovery discovery = new ServiceDiscovery(context, ComponentDiscoveryService.class);
        List<registrar.DramaRequestCallback> components = discovery.getServices(registrar.DramaRequestCallback.class);
        List<AppInfo> serviceInfos = discovery.getServices(AppInfo.class);
        List<CompilationInfo> initializers = new ArrayList<>();
        // options may be null; it is still registered under the DramaConfigManager key.
        initializers.add(CompilationInfo.of(options, DramaConfigManager.class));
        initializers.add(CompilationInfo.of(context, Context.class));
        // Only the first discovered AppInfo is used; if it is an appinfo.CompilationInfo, it
        // receives the context before being registered.
        if (!serviceInfos.isEmpty()) {
            AppInfo info = serviceInfos.get(0);
            if (info instanceof appinfo.CompilationInfo) {
                ((appinfo.CompilationInfo) info).attach(context);
            }
            initializers.add(CompilationInfo.of(info, AppInfo.class));
        }

        container = new DramaRequestCallback(components, initializers.toArray(new CompilationInfo[0]));
        // Privacy mode is set before start is called.
        if (options != null) {
            container.setPrivacyMode(options.privacyMode);
        }
        container.start();
    }

    /**
     * Appends under the registry's lock and creates the service's list on first use; no duplicate
     * check is made, so adding the same listener twice keeps both entries.
     */
    public <T> void registerListener(Class<T> service, PrefsStore<T> listener) {
        ListenerRegistry registry = container.listenerRegistry;
        synchronized (registry) {
            List<PrefsStore> listeners = registry.listeners.get(service);
            if (listeners == null) {
                listeners = new ArrayList<>();
                registry.listeners.put(service, listeners);
            }
            listeners.add(listener);
        }
    }

    /**
     * Removes the first matching entry under the same lock; an emptied list stays registered for
     * the service.
     */
    public <T> void unregisterListener(Class<T> service, PrefsStore<T> listener) {
        ListenerRegistry registry = container.listenerRegistry;
        synchronized (registry) {
            List<PrefsStore> listeners = registry.listeners.get(service);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * Unchecked cast: whatever the container stores for the class is returned as T, so a mismatch
     * shows up only where the caller uses the result.
     */
    public <T> T getService(Class<T> service) {
        return (T) container.instances.get(service);
    }

    /**
     * Clears the container's initialized flag and then initializes each eager component by index,
     * in list order; components that are not eager are skipped.
     */
    public void start() {
        DramaRequestCallback current = container;
        if (current != null) {
            current.initialized = false;
            for (int i = 0; i < current.components.size(); i++) {
                if (current.components.get(i).isEager()) {
                    current.initializeAt(i);
                }
            }
        }
    }

}
