package modules;

import androidx.fragment.app.Fragment;

import ringtone.guide.RingtoneListFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The "RINGTONE" bottom tab (registered by RingtoneInitializer once privacy is confirmed): the
 * ringtone web catalogue.
 */
@app.annotation.ModuleId(ids = "RINGTONE")
public class RingtoneModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }
}
