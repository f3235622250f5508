package runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import registrar.PrefsStore;

/** Stand-in for the component runtime of the Volcengine OneKit SDK (not served here): the listeners of each service type. */
public class ListenerRegistry {

    public final Map<Class, List<PrefsStore>> listeners = new HashMap<>();
}
