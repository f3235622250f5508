package holder;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A web page host that hands the JS bridges the screen they act for (to start activities for a
 * result and to show ads over it).
 */
public interface ActivityResultHolder {

    Activity hostActivity();

    Activity currentActivity();

    Fragment currentFragment();
}
