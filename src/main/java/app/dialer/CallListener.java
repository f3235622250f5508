package app.dialer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.events.EventData;
import callshow.dialer.app.receiver.PhoneStateReceiver;
import fenranix.sarpe4.xlf9.callshow.FloatingCallView;

/**
 * Starts the incoming-call show once a call show has been set (event START_CALL_LISTENER): phone
 * state broadcasts then reach a PhoneStateReceiver, and each ringing number gets the call-show
 * overlay, whose answer and hang-up buttons act on the ringing call.
 */
public class CallListener implements PhoneStateReceiver.IncomingNumberListener, FloatingCallView.Callback {

    private final Context context;
    private PhoneStateReceiver receiver;

    public CallListener(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Waits for START_CALL_LISTENER on the app's event bus. */
    public void register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventData event) {
        if (EventData.EVENT_START_CALL_LISTENER.equals(event.eventName) && receiver == null) {
            receiver = new PhoneStateReceiver();
            receiver.setListener(this);
            IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
    }

    @Override
    public void onIncomingNumber(String number) {
        FloatingCallView view = new FloatingCallView(context);
        view.setListener(this);
        view.showFloating(number);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onAnswer() {
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).acceptRingingCall();
        } catch (SecurityException e) {
            // without ANSWER_PHONE_CALLS the user answers in the phone app
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onHangup() {
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
        } catch (SecurityException e) {
            // without ANSWER_PHONE_CALLS the user ends the call in the phone app
        }
    }

    @Override
    public void onError() {
    }
}
