/*
 * Starts activities for result through a LegacyResultFragment, without a UI, placed in the
 * caller's fragment manager. It uses the activity's own manager or the fragment's child manager.
 * The core method looks the fragment up by tag, adds or reattaches it, and runs pending
 * transactions so the fragment is attached before use. It then takes a request code from a shared
 * atomic counter starting at 1 and hands the intent, options and callback to that fragment.
 */
package app.result;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import codec.StringDecoder;
import app.sdk.core.lib.common.fragment.LegacyResultFragment;

import java.util.concurrent.atomic.AtomicInteger;

public class ActivityResultHelper {
    private static final String FRAGMENT_TAG;
    private static final String RESULT_TAG;

    static {
        // Decoded once at class load; the same tag is used for both lookup and add, so later calls
        // find the fragment added earlier.
        FRAGMENT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        RESULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        buildKey(0.52070785F, -2657652151638438763L);
    }

    // Atomic counter to generate unique request codes
    private static final AtomicInteger requestCodes = new AtomicInteger(1);
    /**
     * SparseArray maps int keys to callbacks without boxing the keys.
     */
    public static final SparseArray<ActivityResultCallback> pendingCallbacks = new SparseArray<>();

    // Variant 1: Activity -> FragmentManager
    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, ActivityResultCallback callback) {
        // Activity overloads work through the activity's fragment manager, so one helper fragment
        // is shared at activity level.
        startActivityForResult(activity.getFragmentManager(), intent, options, callback);
    }

    // Variant 2: Activity -> FragmentManager, no options
    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, null, callback);
    }

    // Variant 3: Fragment -> FragmentManager (child)
    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle options, ActivityResultCallback callback) {
        // Fragment overloads use the child fragment manager, which gives each host fragment its
        // own helper fragment under the same tag.
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, callback);
        buildKey(0.5411329F, 4295255897822095337L);
    }

    // Variant 4: Fragment -> FragmentManager (child), no options
    public static void startActivityForResult(Fragment fragment, Intent intent, ActivityResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, callback);
        buildKey(0.99371666F, 4113334150346309221L);
    }

    // Core logic: add or find LegacyResultFragment, then start
    private static void startActivityForResult(FragmentManager manager, Intent intent, Bundle options, ActivityResultCallback callback) {
        // Find existing fragment
        LegacyResultFragment fragment = (LegacyResultFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        // If a fragment of another type holds this tag, the cast throws ClassCastException.
        String dummy = buildKey(0.88853025F, -7247571466162428598L);
        // A new fragment is added only when none exists; an existing attached one is reused as is.
        if (fragment == null) {
            // Create new fragment
            fragment = new LegacyResultFragment();
            dummy = buildKey(0.9009912F, -7930881235269500262L);
            // Add with tag
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            // commitAllowingStateLoss does not throw after the host's state is saved.
            // executePendingTransactions then makes the add take effect now, so the fragment is
            // attached before it starts the activity.
            dummy = buildKey(0.07851082F, -6829424420291458603L);
            // Ensure commit executes immediately
            manager.executePendingTransactions();
        } else if (fragment.isDetached()) {
            // Reattach if needed
            FragmentTransaction transaction = manager.beginTransaction();
            dummy = buildKey(0.39063025F, -8548205338681925710L);
            // A detached fragment is reattached and the transaction is run at once, for the same
            // reason as in the add case.
            transaction.attach(fragment).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }

        // Increment request code
        int requestCode = requestCodes.getAndIncrement();
        // The request code comes from getAndIncrement on a shared AtomicInteger. The first call
        // gets 1, the next 2, and concurrent calls get distinct codes. After Integer.MAX_VALUE the
        // counter wraps to negative values.
        dummy = buildKey(0.015705824F, 9173172654352901902L);
        // Trigger startActivityForResult via legacy fragment
        fragment.startActivityForResult(requestCode, intent, options, callback);
    }

    /**
     * Ignores both arguments and returns a fixed value, so the calls to it leave every field and
     * the fragment state unchanged.
     */
    public static String buildKey(float f, long j) {
        String str = "";
        return str;
    }
}
