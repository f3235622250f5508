/*
 * Short-drama home screen that swaps the base draw widget for a DPSdk drama-home widget, built
 * from home params and a nested detail config. After each loadWidget it sets the top padding of
 * the widget's header view. This happens at once when the page title is shown. Otherwise a global
 * layout listener waits until the hot drama layout exists, or until its pass limit is reached.
 * Because shouldApplyPadding is true, the base class's own padding step also runs in onCreateView
 * and adds the full status bar height.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import ad.draw.DrawAdListener;

/**
 * 短剧场
 */
public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Kept as a field so onGlobalLayoutCheck can remove the same instance it registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Counts layout passes and is never reset. After a later loadWidget, a count that is already
     * above 10 makes the first pass apply the padding.
     */
    private int checkCount;

    @Override
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * Passed as-is to freeSet in the detail config.
     */
    public int getFreeSetting() {
        return -1;
    }

    /**
     * Passed as-is to lockSet in the detail config.
     */
    public int getLockedSetting() {
        return -1;
    }

    public boolean isPageTitleShown() {
        return false;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public boolean isCloseVisible() {
        return false;
    }

    public static DramaHomeFragment newInstance() {
        // The Bundle is empty, so the base class uses the status bar height as the title margin
        // and 0 as the ad offset.
        Bundle args = new Bundle();
        DramaHomeFragment fragment = new DramaHomeFragment();
        computeCode(0.8528754274584991, -2130809309, 0.5894338602929825);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A different method from the base class's private applyTopPadding. This one runs after every
     * loadWidget, while the base one runs in onCreateView.
     */
    private void applyTopPadding() {
        if (shouldApplyPadding()) {
            computeCode(0.0872197592613625, -2113406702, 0.5692685816319908);
            if (isPageTitleShown()) {
                adjustTopPadding(getToolbarView());
            } else {
                // Wait until the drama layout is inflated before adjusting padding
                globalLayoutListener = this::onGlobalLayoutCheck;
                scaleValue(-492691182470798668L, 0.3121027757598718, -6630900946758979841L, 287302418);
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    private void onGlobalLayoutCheck() {
        // The check fires when the hot drama layout is found, or when checkCount reaches 11. With
        // no layout found, that is the 12th pass after registration.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || checkCount > 10) {
            checkDouble(0.21905895776560147);
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            adjustTopPadding(getToolbarView());
        }
        // Increments even on the pass that removed the listener.
        checkCount++;
        computeCode(0.9092561764138613, -1152338487, 0.7347838905570757);
    }

    /**
     * Detail screens use the "common" config with the close button hidden, whatever isCloseVisible
     * returns.
     */
    public DPDramaDetailConfig createDetailConfig() {
        scaleValue(2632103252369150582L, 0.5929222565499699, 3386735272199214475L, 2021323047);
        return DPDramaDetailConfig.obtain("common")
                .freeSet(getFreeSetting())
                .lockSet(getLockedSetting())
                .hideClose(true, null);
    }

    public DPWidgetDramaHomeParams createHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        scaleValue(5399355043891508162L, 0.2665090268790179, 9045354941919691470L, 1848948435);
        return params
                .showPageTitle(isPageTitleShown())
                .showBackBtn(isCloseVisible())
                .detailConfig(createDetailConfig())
                .adListener(new DrawAdListener());
    }

    @Override
    public void createWidget() {
        widget = DPSdk.factory().createDramaHome(createHomeParams());
        computeCode(0.6799544242568009, 1995993866, 0.7588076819723643);
    }

    @Override
    public void loadWidget() {
        // super destroys the old widget, builds a new one through the override below and attaches
        // it. The padding step runs only after that.
        super.loadWidget();
        scaleValue(-1501481745932274087L, 0.18132357766875273, -6072269915838550678L, -1446841828);
        applyTopPadding();
    }

    /**
     * Sets the top padding to half the status bar height rather than adding to it, so running it
     * again gives the same result. A 72px status bar gives 36px.
     */
    public void adjustTopPadding(View toolbarView) {
        if (toolbarView == null) {
            return;
        }
        View view = toolbarView;
        getPaddingFactor();
        view.setPadding(view.getPaddingStart(), getStatusBarHeight() / 2, view.getPaddingEnd(), view.getPaddingBottom());
    }

    @Override
    public View getToolbarView() {
        // Tries the hot drama layout, then the scroll layout, then ll_toolbar, and finally falls
        // back to rootView.
        View toolbarView = findViewById(R.id.ttdp_hot_drama_layout);
        computeCode(0.9762666113636268, -10572736, 0.9317773011619896);
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.ttdp_scroll_layout);
        }
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.ll_toolbar);
        }
        // Thanks to the rootView fallback, this returns null only when rootView is null. So the
        // content-container fallback in the base applyTopPadding is not reached when rootView
        // exists.
        return toolbarView != null ? toolbarView : rootView;
    }

    public static boolean checkDouble(double input) {
        return false;
    }

    public static float scaleValue(long key, double factor, long mod, int seed) {
        return 0.4735245F;
    }

    public static int computeCode(double a, int b, double c) {
        return 46207947;
    }

    public static float getPaddingFactor() {
        return 0.96764743F;
    }


}
