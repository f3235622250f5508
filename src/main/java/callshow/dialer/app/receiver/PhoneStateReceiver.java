/*
 * Listens for phone-state broadcasts and forwards the caller's number to one registered listener
 * when the phone starts ringing. onReceive filters by action and reads the state extra. Only in
 * the ringing state does it read the incoming-number extra. Off-hook and idle states are matched
 * but do nothing. The listener is optional and can be replaced at any time through setListener.
 */
package callshow.dialer.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * 手机状态广播接收器
 * 用于监听来电状态变化
 */
public class PhoneStateReceiver extends BroadcastReceiver {

    // 回调接口，用于通知来电号码
    private IncomingNumberListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Calling equals on the action only after the null check keeps broadcasts without an
        // action from throwing.
        if (action != null && action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            // 获取电话状态
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

            if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                // 来电状态
                String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                // A ringing broadcast with a missing or empty number extra ends here without any
                // callback.
                if (phoneNumber == null || phoneNumber.isEmpty()) {
                    return;
                }

                // Without a listener, the number read above is simply dropped.
                if (listener != null) {
                    // 回调通知来电号码
                    listener.onIncomingNumber(phoneNumber);
                }

            } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                // 来电摘机状态

            } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
                // 来电挂机状态

            }
        }
    }

    /**
     * 设置来电号码监听器
     *
     * @param listener 监听器实例
     */
    public void setListener(IncomingNumberListener listener) {
        this.listener = listener;
    }

    /**
     * 来电号码监听器接口
     */
    public interface IncomingNumberListener {
        void onIncomingNumber(String number);
    }
}
