package registrar;

/** Stand-in for the component runtime of the Volcengine OneKit SDK (not served here): one component: the service type it provides, how it is made, and whether at the start. */
public interface DramaRequestCallback {

    Class<?> getService();

    Object create(runtime.DramaRequestCallback container);

    boolean isEager();
}
