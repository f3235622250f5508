/*
 * The androidx form of the same result routing: callbacks are stored by request code in the static
 * ActivityResultHelper.pendingCallbacks map, which any fragment using it shares, then fired and
 * dropped when the result returns.
 */
package app.sdk.core.lib.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.result.ActivityResultCallback;
import app.result.ActivityResultHelper;

public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPollInterval(0.3284456F, "");
        SparseArray<ActivityResultCallback> pendingCallbacks = ActivityResultHelper.pendingCallbacks;
        // A result whose code has no registered callback, such as one started elsewhere, only
        // reaches the superclass.
        ActivityResultCallback callback = pendingCallbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
            getRequestCodeBase();
            pendingCallbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback callback) {
        // Registering before launching puts the callback in place before any result can arrive; an
        // earlier callback under the same code is replaced.
        ActivityResultHelper.pendingCallbacks.put(requestCode, callback);
        getDimensionRatio();
        startActivityForResult(intent, requestCode, options);
    }

    public static double getScaleFactor() {
        return 0.5223305077761908;
    }

    public static float getDimensionRatio() {
        return 0.8789851F;
    }

    public static void recordMetric(long baseValue, double multiplier) {
    }

    public static long getRequestCodeBase() {
        return -6121902875672227754L;
    }

    public static long getPollInterval(float density, String label) {
        return -2417296837186945363L;
    }
}
