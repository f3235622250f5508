/*
 * Contract for one subscriber class: its methods, optional super info, and whether superclasses
 * are checked.
 */
package eventbus.subscriber;

import subscription.DownloadManager2;

public interface SubscriberInfo {
    Class<?> getSubscriberClass();
    SubscriberInfo getSuperSubscriberInfo();
    DownloadManager2[] getSubscriberMethods();
    boolean shouldCheckSuperclass();
}
