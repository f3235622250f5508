/*
 * Adds, shows and hides support-library Fragments of a FragmentActivity, looking them up by tag.
 * Each visibility change is paired with a maximum lifecycle state: added or shown fragments are
 * capped at RESUMED and hidden ones at STARTED, so a hidden fragment is never resumed. Each
 * transaction uses commitNowAllowingStateLoss, so it runs synchronously and still proceeds after
 * the Activity has saved its state. A fragment must first be added with a tag, through addFragment
 * or addHiddenFragment, before showFragment or hideFragment can find it.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * Fragment显示/隐藏工具类
 * <p>
 * 提供Fragment的添加、显示、隐藏操作，
 * 基于FragmentManager实现，自动设置最大生命周期状态。
 * </p>
 */
public class FragmentSwitcher {

    /**
     * 获取FragmentManager
     *
     * @param context 上下文（需为FragmentActivity）
     * @return FragmentManager，context非FragmentActivity时返回null
     */
    private static FragmentManager getFragmentManager(Context context) {
        // Only a FragmentActivity owns a support FragmentManager. Any other Context, including
        // null, yields null, which each public method treats as a no-op.
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * 显示指定tag的Fragment
     *
     * @param context Activity上下文
     * @param tag     Fragment标签
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) return;
        Fragment fragment = findFragment(fm, tag);
        // A tag that finds nothing, or a fragment that is already visible, commits no transaction.
        // A repeated show is therefore harmless.
        if (fragment == null || fragment.isVisible()) return;
        fm.beginTransaction()
                .show(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 查找Fragment
     *
     * @param fm  FragmentManager
     * @param tag Fragment标签
     * @return Fragment，不存在时返回null
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) return null;
        return fm.findFragmentByTag(tag);
    }

    /**
     * 添加Fragment到容器
     *
     * @param context     Activity上下文
     * @param containerId 容器ID
     * @param fragment    要添加的Fragment
     * @param tag         Fragment标签
     */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        // A null fragment or a container id of 0 returns without any transaction.
        if (fragment == null || containerId == 0) return;
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) return;
        // Adding an instance that is already added throws IllegalStateException, so a second call
        // with the same instance is ignored. A different instance with the same tag is still
        // added.
        if (fragment.isAdded()) {
            return;
        }
        fm.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 隐藏指定tag的Fragment
     *
     * @param context Activity上下文
     * @param tag     Fragment标签
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) return;
        Fragment fragment = findFragment(fm, tag);
        // Only an added, currently shown fragment is hidden, so repeated calls commit nothing.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) return;
        fm.beginTransaction()
                .hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 添加Fragment并隐藏
     *
     * @param context     Activity上下文
     * @param containerId 容器ID
     * @param fragment    要添加的Fragment
     * @param tag         Fragment标签
     */
    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null) return;
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) return;
        if (fragment.isAdded()) {
            return;
        }
        // The add and the hide run in one transaction with the lifecycle capped at STARTED. The
        // fragment is therefore created and started but not resumed until showFragment raises the
        // cap to RESUMED.
        fm.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }
}
