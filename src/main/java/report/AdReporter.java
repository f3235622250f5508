package report;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's ready state (set once the user has accepted the terms and the main screen runs),
 * observed by screens that wait for it, and the news items the user liked or marked.
 */
public final class AdReporter {

    private static final AdReporter INSTANCE = new AdReporter();

    private final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);
    private final Set<IDPNativeData> liked = new CopyOnWriteArraySet<>();
    private final Set<IDPNativeData> favored = new CopyOnWriteArraySet<>();

    private AdReporter() {
    }

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        Boolean value = ready.getValue();
        return value != null && value;
    }

    /** Sets the state; observers get the new value (on the main thread). */
    public void setReady(boolean isReady) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ready.setValue(isReady);
        } else {
            ready.postValue(isReady);
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        ready.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        ready.removeObservers(owner);
    }

    /** Runs the action on the main thread once the app is ready (at once if it is). */
    public void whenReady(Runnable action) {
        new Handler(Looper.getMainLooper()).post(() -> ready.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isReady) {
                if (isReady != null && isReady) {
                    ready.removeObserver(this);
                    action.run();
                }
            }
        }));
    }

    public void reportLike(IDPNativeData data) {
        liked.add(data);
    }

    public void cancelLike(IDPNativeData data) {
        liked.remove(data);
    }

    public void reportFavor(IDPNativeData data) {
        favored.add(data);
    }

    public void cancelFavor(IDPNativeData data) {
        favored.remove(data);
    }

    /** Opens what a web page tag names; no tag is known here, so none is handled (false). */
    public boolean handlePacket(String tag) {
        return false;
    }
}
