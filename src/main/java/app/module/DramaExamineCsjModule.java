package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;

import app.drama.main.ellatia.ui.home.CsjDramaFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The audit (verify) home tab for the Pangle source, like the CDP one. */
@ModuleId(ids = "VERIFY_DRAMA_4_CSJ")
public class DramaExamineCsjModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Object o = null;
        if (getConfig().getExt() != null) {
            o = getConfig().getExt().get("examinePageramaID");
        }
        return CsjDramaFragment.newInstance(o == null ? "" : String.valueOf(o));
    }
}
