package app.ad.bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The action bridge of the app's browser pages: app.ads2.JsBridge, built from the page's activity,
 * or from the page fragment's activity.
 */
public class JsBridge extends app.ads2.JsBridge {

    public JsBridge(Activity activity) {
        super(activity);
    }

    public JsBridge(Fragment fragment) {
        super(fragment.getActivity());
    }
}
