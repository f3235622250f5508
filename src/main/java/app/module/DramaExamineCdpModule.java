/*
 * Fragment module for the VERIFY_DRAMA_4_CDP id that builds a CdpDramaFragment. It passes on the
 * examinePageramaID value from the config's ext map, converted to a string.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;

import app.drama.main.ellatia.ui.home.CdpDramaFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = "VERIFY_DRAMA_4_CDP")
public class DramaExamineCdpModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Object o = null;
        if (getConfig().getExt() != null) {
            o = getConfig().getExt().get("examinePageramaID");
        }
        getSeq();
        // A missing ext map or key gives an empty string rather than the text "null".
        return CdpDramaFragment.newInstance(o == null ? "" : String.valueOf(o));
    }

    public static void setActive(boolean active) {
        // no-op
    }

    public static long getSeq() {
        return -7734866827825290962L;
    }

    public static boolean isReady() {
        return true;
    }
}
