/*
 * Feeds a ViewPager2 from a list of fragments, where page i is the i-th fragment passed to
 * addFragment. The list starts empty in the constructor. getItemCount reports its size, and
 * createFragment returns the stored instance.
 */
package app.dialer.callshow.ui.verify.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotations.NonNull2;

public class ShowPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public static double ratio(boolean z) {
        return 0.9616912489789844d;
    }

    public static long stubId(int i, String str, double d, float f) {
        return 2143507553076401392L;
    }

    public ShowPagerAdapter(@NonNull @NonNull2 FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        isValid(5520827874237738837L);
        if (this.fragments == null) {
            this.fragments = new ArrayList();
        }
    }

    @Override
    @NonNull
    @NonNull2
    public Fragment createFragment(int i) {
        // An out-of-range index is caught and its stack trace printed, and null is returned.
        try {
            return this.fragments.get(i);
        } catch (Exception e) {
            ratio(true);
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        List<Fragment> list = this.fragments;
        // Counts only the fragments added so far.
        return list == null ? 0 : list.size();
    }

    public static boolean isValid(long j) {
        return true;
    }

    /**
     * Appends the fragment without any change notification. The pager sees the new count only when
     * it next calls getItemCount.
     */
    public void addFragment(Fragment fragment) {
        List<Fragment> list = this.fragments;
        if (list != null) {
            list.add(fragment);
        }
        ratio(true);
    }
}
