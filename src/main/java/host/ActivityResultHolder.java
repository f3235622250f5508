package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A web page host as the JS bridges see it: the activity and the fragment the page lives in.
 */
public interface ActivityResultHolder {
    Activity getHostActivityOrNull();

    Fragment getHostFragment();
}
