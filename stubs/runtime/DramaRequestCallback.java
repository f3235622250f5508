package runtime;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import registrar.CompilationInfo;
import registrar.PrefsStore;

/**
 * Stand-in for the component runtime of the Volcengine OneKit SDK (not served here): the container of the components and of the services they made; a service's listeners are
 * told once it is made.
 */
public class DramaRequestCallback {

    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();
    public final List<registrar.DramaRequestCallback> components;
    public boolean initialized;
    private boolean privacyMode;

    public DramaRequestCallback(List<registrar.DramaRequestCallback> components, CompilationInfo[] initial) {
        this.components = components;
        for (CompilationInfo item : initial) {
            if (item.value != null) {
                instances.put(item.type, item.value);
            }
        }
    }

    public void setPrivacyMode(boolean privacyMode) {
        this.privacyMode = privacyMode;
    }

    /** Makes the eager components' services, unless privacy mode holds them back. */
    public void start() {
        if (!privacyMode) {
            for (int i = 0; i < components.size(); i++) {
                if (components.get(i).isEager()) {
                    initializeAt(i);
                }
            }
        }
        initialized = true;
    }

    /** Makes the service of the component at index once, and tells its listeners. */
    @SuppressWarnings("unchecked")
    public void initializeAt(int index) {
        registrar.DramaRequestCallback component = components.get(index);
        if (instances.containsKey(component.getService())) {
            return;
        }
        Object service = component.create(this);
        instances.put(component.getService(), service);
        List<PrefsStore> listeners;
        synchronized (listenerRegistry) {
            List<PrefsStore> registered = listenerRegistry.listeners.get(component.getService());
            listeners = registered == null ? List.of() : List.copyOf(registered);
        }
        for (PrefsStore listener : listeners) {
            listener.onServiceReady(service);
        }
    }
}
