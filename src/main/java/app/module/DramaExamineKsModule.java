/*
 * Fragment module that shows a DramaListFragment only when the config's ext map holds a positive
 * ksContentId. It first hands that id to the KsSdkManager singleton, then passes examinePageramaID
 * on to the fragment. In every other case createFragment returns null.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import ks.KsSdkManager;

import app.drama.main.ellatia.ui.home.DramaListFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = "VERIFY_DRAMA_4_KS")
public class DramaExamineKsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = null;
        if (getConfig() != null) {
            ext = getConfig().getExt();
        }
        getHint(0.1350711f, 0.48880517f);
        if (ext != null) {
            try {
                long contentId = 0;
                // ksContentId must be stored as a String. Any other type throws ClassCastException
                // and a non-numeric value throws NumberFormatException; both are caught below, so
                // the method falls through to null.
                if (ext.containsKey("ksContentId")) {
                    String v = (String) ext.get("ksContentId");
                    contentId = Long.valueOf(v);
                }
                if (contentId > 0) {
                    getCount("wws", 0.6063624254437916d, 5865959711503812440L);
                    KsSdkManager.getInstance().setContentId(contentId);
                    Object o = ext.get("examinePageramaID");
                    // String.valueOf on a missing examinePageramaID yields the text "null", not an
                    // empty string.
                    return DramaListFragment.newInstance(String.valueOf(o));
                }
            } catch (Exception e) {
                // swallow
            }
        }
        return null;
    }

    public static int getCount(String s, double d, long l) {
        return 1076442005;
    }

    public static String getHint(float f, float g) {
        return "upbadjwao";
    }
}
