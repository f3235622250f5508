package registrar;

/** Stand-in for the component runtime of the Volcengine OneKit SDK (not served here): told when the runtime has created the service it listens for. */
public interface PrefsStore<T> {
    void onServiceReady(T service);
}
