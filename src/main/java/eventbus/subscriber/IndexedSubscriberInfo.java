/*
 * SubscriberInfo backed by a fixed array of method descriptions. It never links a super info, and
 * each getSubscriberMethods call rebuilds every entry by reflection.
 */
package eventbus.subscriber;

import subscription.DownloadManager2;

public class IndexedSubscriberInfo extends AbstractSubscriberInfo {
    private final SubscriberMethodInfo[] subscriberMethodInfos;

    public IndexedSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass,
                                 SubscriberMethodInfo[] subscriberMethodInfos) {
        super(subscriberClass, null, shouldCheckSuperclass);
        this.subscriberMethodInfos = subscriberMethodInfos;
    }

    @Override
    public synchronized DownloadManager2[] getSubscriberMethods() {
        // Output keeps the input order, and an empty array gives an empty result. A name that does
        // not resolve aborts the whole call with EventBusException.
        int length = subscriberMethodInfos.length;
        DownloadManager2[] methods = new DownloadManager2[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo info = subscriberMethodInfos[i];
            methods[i] = buildSubscriberMethod(
                    info.methodName, info.eventType, info.threadMode, info.priority, info.sticky);
        }
        return methods;
    }

}
