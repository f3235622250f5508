package bridge;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import ringtone.guide.RingtoneDownloadActivity;

/**
 * The JavaScript interface the ringtone catalogue page (RingtoneListFragment) reaches as
 * "KuYinExt"; it holds its fragment weakly.
 */
public class JsInterface {

    private final WeakReference<Fragment> fragmentRef;

    public JsInterface(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * The page's "set as ringtone" button: ring number, audio URL and ring name. The ring is
     * downloaded under its name and set as the phone's ringtone.
     */
    @JavascriptInterface
    public void setRing(String id, String url, String name) {
        Fragment fragment = fragmentRef.get();
        if (fragment != null && fragment.getActivity() != null) {
            RingtoneDownloadActivity.launch(fragment.getActivity(), url, name);
        }
    }
}
