/*
 * Holds one app-wide boolean in LiveData for lifecycle owners to observe; the getter reads false
 * until a value is set.
 */
package app.wxshare;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class ShareStatus {

    private static ShareStatus INSTANCE = new ShareStatus();
    private final MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public static ShareStatus getInstance() {
        return INSTANCE;
    }


    public void unobserve(LifecycleOwner owner) {
        flag.removeObservers(owner);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        flag.observe(owner, observer);
    }

    public boolean isFlag() {
        return flag.getValue() != null ? flag.getValue().booleanValue() : false;
    }

    public void setFlag(boolean flag) {
        // On the main thread the value changes at once; elsewhere postValue applies it later, so
        // isFlag may briefly return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.flag.setValue(flag);
        } else {
            this.flag.postValue(flag);
        }

    }
}
