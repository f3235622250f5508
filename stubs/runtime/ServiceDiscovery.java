package runtime;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the component runtime of the Volcengine OneKit SDK (not served here): makes the classes that the discovery service's meta-data names, of a requested type. */
public class ServiceDiscovery {

    private final Context context;
    private final Class<?> discoveryService;

    public ServiceDiscovery(Context context, Class<?> discoveryService) {
        this.context = context;
        this.discoveryService = discoveryService;
    }

    public <T> List<T> getServices(Class<T> type) {
        List<T> found = new ArrayList<>();
        Bundle names;
        try {
            names = context.getPackageManager().getServiceInfo(new ComponentName(context, discoveryService),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return found;
        }
        if (names != null) {
            for (String name : names.keySet()) {
                try {
                    Class<?> candidate = Class.forName(name);
                    if (type.isAssignableFrom(candidate)) {
                        found.add(type.cast(candidate.getDeclaredConstructor().newInstance()));
                    }
                } catch (ReflectiveOperationException e) {
                    // a name that is no class of this app is skipped
                }
            }
        }
        return found;
    }
}
