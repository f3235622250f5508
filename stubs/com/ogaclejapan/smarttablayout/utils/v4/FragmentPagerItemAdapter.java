/*
 * Stand-in for SmartTabLayout's utils-v4 FragmentPagerItemAdapter (not served here): one fragment
 * per FragmentPagerItems entry, made with its arguments; getPage gives the page's live fragment.
 */
package com.ogaclejapan.smarttablayout.utils.v4;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Builds each page's fragment from the class name and arguments stored in FragmentPagerItems,
 * using the list's context. It keeps every live fragment by position from instantiateItem until
 * destroyItem, so getPage returns null for a page not yet made or already destroyed.
 */
public class FragmentPagerItemAdapter extends FragmentPagerAdapter {

    private final FragmentPagerItems pages;
    private final SparseArray<Fragment> holder = new SparseArray<>();

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        FragmentPagerItems.Item item = pages.get(position);
        return Fragment.instantiate(pages.context, item.className, item.args);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        holder.put(position, (Fragment) item);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    public Fragment getPage(int position) {
        return holder.get(position);
    }
}
