/*
 * Reuses DramaHomeFragment's behaviour as a tab page and swaps in fragment_drama_home as its
 * content layout. Instances are created through newInstance2 with an empty arguments bundle.
 */
package app.drama.module.content.ui.home;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.zenvovia.huanhuanwatch.R;

public class DramaHomeTabFragment extends DramaHomeFragment {

    public static DramaHomeTabFragment newInstance2() {
        // The bundle is empty, but setting it still gives the fragment non-null arguments after it
        // is recreated.
        Bundle bundle = new Bundle();
        homeTag(0.21701151F, "yywcc", false, "ndraur");
        DramaHomeTabFragment fragment = new DramaHomeTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static boolean isHomeReady(String s, long l, long l1, String s1) {
        return false;
    }

    public static String homeTag(float f, String s, boolean z, String s1) {
        return "kxj";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }

}
