/*
 * Base SubscriberInfo that stores the subscriber class, an optional class for the superclass's
 * info, and a flag. It turns a method name plus event type into a DownloadManager2 by reflection.
 * The two create methods are shortcuts into buildSubscriberMethod with priority 0 and not sticky;
 * the default one also fixes ThreadMode.POSTING.
 */
package eventbus.subscriber;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import subscription.DownloadManager2;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {
    private final Class subscriberClass;
    private final Class<? extends SubscriberInfo> superSubscriberInfoClass;
    private final boolean shouldCheckSuperclass;

    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> superSubscriberInfoClass,
                                  boolean shouldCheckSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.shouldCheckSuperclass = shouldCheckSuperclass;
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return shouldCheckSuperclass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // A null class means no super info. Otherwise a fresh instance is built on every call,
        // which needs an accessible no-argument constructor, and reflection failures are rethrown
        // unchecked.
        if (superSubscriberInfoClass == null) {
            return null;
        }

            try {
                return superSubscriberInfoClass.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

    }

    public DownloadManager2 createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return buildSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    public DownloadManager2 createDefaultSubscriberMethod(String methodName, Class<?> eventType) {
        return buildSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public DownloadManager2 buildSubscriberMethod(String methodName, Class<?> eventType,
                                                  ThreadMode threadMode, int priority, boolean sticky) {
        try {
            // getDeclaredMethod looks only at methods declared on subscriberClass itself, not
            // inherited ones, and needs exactly one parameter of exactly eventType; a miss becomes
            // an EventBusException.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new DownloadManager2(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }
}
