/*
 * Adds or swaps a fragment in a container view of the given manager, each call in its own
 * transaction committed with commitAllowingStateLoss, so it runs even after the activity saved its
 * state.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Puts a fragment into a container view of an activity. */
public class FragmentUtils2 {

    public static void addFragment(FragmentManager manager, int containerId, Fragment fragment) {
        manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * Unlike add, replace first removes the fragments already added to containerId.
     */
    public static void replace(FragmentManager manager, int containerId, Fragment fragment) {
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
