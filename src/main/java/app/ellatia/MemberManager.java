package app.ellatia;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.context.AdSdkManager;
import app.context.NetworkService;
import app.helpers.RequestBuilder;
import member.MemberStatus;
import member.MembershipInfo;

/**
 * The user's drama membership as the server reports it ("pay/member-status"). The last status
 * is kept in one LiveData: screens observe it for the life of their owner, an activity can listen
 * until it removes itself. Until a reply has come, and after a failed first one, the user is no
 * member.
 */
public class MemberManager {

    private static final MemberManager INSTANCE = new MemberManager();

    private final MutableLiveData<MemberStatus> status = new MutableLiveData<>();
    private final Map<Object, Observer<MemberStatus>> listeners = new HashMap<>();

    public static MemberManager getInstance() {
        return INSTANCE;
    }

    public MembershipInfo getMembershipInfo() {
        return status.getValue();
    }

    /** Active with days remaining. */
    public boolean isMembershipActive() {
        MembershipInfo info = status.getValue();
        return info != null && info.active && info.remaining > 0;
    }

    public boolean isMember() {
        return isMembershipActive();
    }

    /** A member whose level opens the VIP dramas. */
    public boolean isVip() {
        MemberStatus current = status.getValue();
        return current != null && current.vip && isMembershipActive();
    }

    /** Each status while the owner is started; removeObserver or removeListener end it. */
    public void observe(LifecycleOwner owner, Observer<? super MemberStatus> observer) {
        status.observe(owner, observer);
    }

    /** Whether the user is a member, after each status while the owner is started. */
    public void observeMemberStatus(LifecycleOwner owner, Observer<Boolean> observer) {
        status.observe(owner, value -> observer.onChanged(isMembershipActive()));
    }

    public void removeObserver(LifecycleOwner owner) {
        status.removeObservers(owner);
    }

    /** Each status until removeMemberListener(activity). */
    public void addMemberListener(Activity activity, Observer<MemberStatus> listener) {
        removeMemberListener(activity);
        listeners.put(activity, listener);
        status.observeForever(listener);
    }

    public void removeMemberListener(Activity activity) {
        Observer<MemberStatus> listener = listeners.remove(activity);
        if (listener != null) {
            status.removeObserver(listener);
        }
    }

    /** Ends whatever the owner observes or listens to. */
    public void removeListener(Object owner) {
        if (owner instanceof LifecycleOwner) {
            status.removeObservers((LifecycleOwner) owner);
        }
        Observer<MemberStatus> listener = listeners.remove(owner);
        if (listener != null) {
            status.removeObserver(listener);
        }
    }

    public void refresh() {
        requestMembershipInfo(null);
    }

    /** Asks the server again; with reload false the kept status is dropped until the next reply. */
    public void invalidate(boolean reload) {
        if (reload) {
            refresh();
        } else {
            status.setValue(null);
        }
    }

    /** Asks the server again once the kept membership's end ("yyyy-MM-dd HH:mm:ss") has passed. */
    public void checkExpiry() {
        MembershipInfo info = status.getValue();
        if (info == null || !info.active || info.expireTime == null) {
            return;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            if (format.parse(info.expireTime.trim()).getTime() <= System.currentTimeMillis()) {
                refresh();
            }
        } catch (ParseException e) {
            refresh();
        }
    }

    /** Asks the server for the status; the callback, if any, gets the reply, or null when it fails. */
    public void requestMembershipInfo(Observer<? super MemberStatus> callback) {
        RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getShareDesc(), "pay/member-status")
                .send(new NetworkService.ResponseCallback<MemberStatus>() {
                    @Override
                    public Class<MemberStatus> getClazz() {
                        return MemberStatus.class;
                    }

                    @Override
                    public void onSuccess(MemberStatus data) {
                        status.setValue(data);
                        if (callback != null) {
                            callback.onChanged(data);
                        }
                    }

                    @Override
                    public void onError(String code) {
                        if (callback != null) {
                            callback.onChanged(null);
                        }
                    }
                });
    }

    /** One fresh status from the server for the callback (null when the request fails). */
    public void addListener(EllatiaRepository.ResultCallback<MemberStatus> callback) {
        requestMembershipInfo(callback::onResult);
    }
}
