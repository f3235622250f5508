/*
 * Gives IQfqModule a lazily created fragment: getFragment calls the subclass's createFragment once
 * and returns that same instance afterwards. The config is kept as set, and selection changes do
 * nothing unless a subclass overrides onModuleSelected.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A page shown as a fragment; subclasses create it from the config.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    private Fragment fragment;

    public abstract Fragment createFragment();

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public Fragment getFragment() {
        // If createFragment returned null, the next getFragment call tries again.
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromUser) {
    }
}
