package vch.qqf.common.base;

import app.client.core.ui.base.BaseFragment;

/**
 * The content pages' base fragment: the app's BaseFragment (inflates getContentLayoutId, calls
 * onCreateView(Bundle), reports onFragmentVisible) under the name these pages extend.
 */
public abstract class QfqBaseFragment2 extends BaseFragment {

    /** The content pages call super.onCreateView(Bundle): nothing to set up here. */
    @Override
    public void onCreateView(android.os.Bundle savedInstanceState) {
    }

    /** True for a page that shows a preview (LivePreviewFragment). */
    public boolean isPreviewMode() {
        return false;
    }
}
