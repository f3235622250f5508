package core.lib.ringtone.ui.ringtone;

import androidx.fragment.app.Fragment;

/**
 * The fragment of the RINGTONE tab. The home asks it on back whether the user may leave.
 */
public class RingtoneGuideFragment extends Fragment {

    public boolean canExit() {
        return true;
    }
}
