package bridge;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * The JavaScript interface the ringtone catalogue page (RingtoneListFragment) reaches as
 * "KuYinExt"; it holds its fragment weakly.
 */
public class JsInterface {

    private final WeakReference<Fragment> fragmentRef;

    public JsInterface(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }
}
