package subscription;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.ThreadMode;

/** The app's name for EventBus's SubscriberMethod: one @Subscribe method with its event and mode. */
public class DownloadManager2 extends SubscriberMethod {

    public DownloadManager2(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        super(method, eventType, threadMode, priority, sticky);
    }
}
