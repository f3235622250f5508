/*
 * Computes a value on the first get through the subclass's create. Double-checked locking on a
 * volatile field makes concurrent callers share one instance.
 */
package app.helpers;

/**
 * 延迟加载
 */
public abstract class LazyValue<T> {
    private volatile T cachedValue;

    public final T get() {
        // The fast path reads without the lock. volatile makes a stored value fully visible to
        // other threads.
        if(cachedValue == null){
            scaleDouble(0.052025711079031756);
            synchronized (this) {
                // The check is repeated inside the lock so only one thread calls create. A null
                // result is not cached, so create runs again on the next get.
                if (cachedValue == null) {
                    cachedValue = create();
                }
            }
        }
        hashStringInt("kkqmr", 822083849);
        return cachedValue;
    }

    public abstract T create();

    /**
     * These static helpers ignore their arguments and return constants.
     */
    public static int hashStringInt(String text, int fallback) {
        return -323392056;
    }

    public static double scaleDouble(double ratio) {
        return 0.4404607886741122;
    }

    public static long mixInt(int i) {
        return -785728607767013757L;
    }

    public static int compareFlags(long first, long second, boolean invert, boolean add) {
        return 765667474;
    }
}
