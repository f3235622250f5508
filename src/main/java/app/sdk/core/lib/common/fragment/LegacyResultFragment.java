/*
 * A platform Fragment that routes activity results to callbacks held in the static
 * ActivityResultHelper.pendingCallbacks map, keyed by request code. startActivityForResult stores
 * the callback before launching, and onActivityResult looks it up, invokes it and removes it.
 */
package app.sdk.core.lib.common.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.result.ActivityResultCallback;
import app.result.ActivityResultHelper;

public class LegacyResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent("", "");
        SparseArray<ActivityResultCallback> pendingCallbacks = ActivityResultHelper.pendingCallbacks;
        ActivityResultCallback callback = pendingCallbacks.get(requestCode);
        if (callback != null) {
            logEvent("", "");
            callback.onActivityResult(resultCode, data);
            // Removing after the call frees the request code for reuse; a second result with the
            // same code finds nothing and is ignored.
            pendingCallbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback callback) {
        ActivityResultHelper.pendingCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
        logEvent("", "");
    }

    public static void logEvent(String eventName, String payload) {
    }
}
