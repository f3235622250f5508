/*
 * Stand-in for SmartTabLayout's utils-v4 FragmentPagerItems (not served here): the titled fragment
 * pages a FragmentPagerItemAdapter makes.
 */
package com.ogaclejapan.smarttablayout.utils.v4;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Holds titled page entries and the context that FragmentPagerItemAdapter needs to make them.
 * Entries are added in order through with(context).add(...).create(), which returns that same
 * list.
 */
public class FragmentPagerItems extends ArrayList<FragmentPagerItems.Item> {

    final Context context;

    private FragmentPagerItems(Context context) {
        this.context = context;
    }

    public static Creator with(Context context) {
        return new Creator(context);
    }

    static final class Item {
        final CharSequence title;
        final String className;
        final Bundle args;

        Item(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
            this.title = title;
            this.className = clazz.getName();
            this.args = args;
        }
    }

    public static class Creator {
        private final FragmentPagerItems items;

        Creator(Context context) {
            items = new FragmentPagerItems(context);
        }

        public Creator add(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
            items.add(new Item(title, clazz, args));
            return this;
        }

        public FragmentPagerItems create() {
            return items;
        }
    }
}
