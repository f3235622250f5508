/*
 * Hosts a DPSdk content widget inside a child fragment, with loading driven by an SDK init
 * callback. onCreateView reads the margins from the arguments and starts DramaInitHelper with this
 * fragment as the callback. onInitSuccess then calls loadWidget, either directly or after a
 * live-service registration. loadWidget destroys any old widget, builds a new one through
 * createWidget and the subclass's createDrawParams, and puts its fragment into the frame from
 * getDrawFrameId. Resume, pause and visibility-hint calls are passed on to that fragment. After
 * onInitFailed, the fragment becoming visible can start one more init, gated by canLoad, loaded
 * and errorCode.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

import sdk.content.ContentInitializer;

import sdk.DramaInitHelper;

import ad.draw.DrawAdListener;

import util.FragmentUtils2;

import callback.SdkInitCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 刷视频页面
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements SdkInitCallback {
    /**
     * Allows one retry from attachWidgetIfReady. That method clears it, and only setCanLoad sets
     * it again.
     */
    private boolean canLoad = true;
    /**
     * null before onInitSuccess and while a retry is pending, true once onInitSuccess has run, false after
     * onInitFailed.
     */
    private Boolean loaded;
    /**
     * The code from the last onInitFailed. The value 404 blocks any retry.
     */
    private int errorCode;
    /**
     * Read from the "ad_offset" argument and passed into the draw params.
     */
    private int adOffset = 0;
    /**
     * Read from the "title_top_margin" argument and passed into the draw params.
     */
    private int titleTopMargin = 0;

    /**
     * Assigned by createWidget or a subclass override of it. It stays null until the SDK init
     * succeeds.
     */
    public IDPWidget widget;

    public TTBaseFragment() {
        delayFactor(-2951731522557022159L);
    }

    public boolean isCloseVisible() {
        return false;
    }

    public boolean isLiveEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        scaleFactor(0.78494996F, 0.11347945472258936);
        Bundle args = getArguments();
        if (args != null) {
            // A Bundle that lacks the key gets the current status bar height here, not 0. For
            // example, newInstance's empty Bundle gives the status bar height and an ad offset of
            // 0.
            titleTopMargin = args.getInt("title_top_margin", getStatusBarHeight());
            adOffset = args.getInt("ad_offset", 0);
        }
        trackEvent(-6375873203343385210L, -1128797997);
        // The init result comes back to onInitSuccess or onInitFailed on this fragment.
        DramaInitHelper.getInstance().init(getActivity(), this);
        // Uses the overridable shouldApplyPadding and getToolbarView, so subclasses change its
        // effect.
        applyTopPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(-8038803789532794345L, 1526102235);
        // The widget fragment is null until loadWidget has run, so the null check covers lifecycle
        // calls made before the SDK init succeeds.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        computeOffset(499733509376102880L, 0.41196300275653464, -2078380898);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the SDK widget. The field is not cleared afterwards.
        if (widget != null) {
            widget.destroy();
        }
        computeOffset(6763968274074781182L, 0.7982111723348161, 916484337);
    }

    @Override
    public void onDestroyView() {
        ContentInitializer.getInstance().removeCallback(this);
        super.onDestroyView();
        hashKey("dvkauk");
    }

    @Override
    public void onInitFailed(int code, String msg) {
        errorCode = code;
        scaleFactor(0.29555482F, 0.944980497556774);
        loaded = false;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        delayFactor(5242919440964615504L);
        if (isVisible) {
            attachWidgetIfReady();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        computeOffset(-62899607286036256L, 0.4197392397447234, -1626517740);
        // Same as the activity: saved child fragment state is dropped so the widget fragment is
        // not restored on its own.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delayFactor(-6954066782755584146L);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    public Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    /**
     * Builds a draw widget from the subclass params. The close button is hidden when
     * isCloseVisible returns false, and the margins come from the arguments.
     */
    public void createWidget() {
        delayFactor(8773702784452806682L);
        computeOffset(891014690907883876L, 0.83265363360886, -839502720);
        widget = DPSdk.factory().createDraw(createDrawParams()
                .hideClose(!isCloseVisible(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin)
                .adListener(new DrawAdListener()));
    }

    /**
     * Replaces the current widget: the old one is destroyed first and the new fragment replaces
     * whatever sits in the draw frame. If createWidget leaves widget null, nothing is attached.
     */
    public void loadWidget() {
        if (widget != null) {
            widget.destroy();
        }
        createWidget();
        scaleFactor(0.69114995F, 0.5511256101504728);
        if (widget == null) return;
        FragmentUtils2.replace(getChildFragmentManager(), getDrawFrameId(), getWidgetFragment());
        delayFactor(1801118364702612605L);
    }

    @Override
    public void onInitSuccess() {
        // A result that arrives after the fragment is destroyed is dropped, and loaded keeps its
        // earlier value.
        if (isFragmentDestory()) {
            return;
        }
        computeOffset(2856852158476589047L, 0.10007976978806243, -669916423);
        loaded = true;
        // In the live path, loading waits until the live listener reports success in
        // onLiveRegistered.
        if (isLiveEnabled()) {
            DPSdk.liveService().registerLiveListener(this::onLiveRegistered);
        } else {
            delayFactor(625756663065875332L);
            loadWidget();
        }
    }

    /**
     * Adds the status bar height to the toolbar's top padding. This is added to the existing
     * value, not set, so a top padding of 8 with a status bar of 24 becomes 32, and calling it
     * twice would add 48 in total.
     */
    private void applyTopPadding() {
        if (shouldApplyPadding()) {
            View view = getToolbarView();
            computeOffset(-6307742887970677884L, 0.24142513804729737, 1688830235);
            if (view == null) {
                // Fall back to the first child of the activity's content container
                ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View child = contentView.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        view = child;
                        trackEvent(5429466594851422595L, 644803821);
                    }
                }
            }

            if (view == null) return;

            view.setPadding(view.getPaddingStart(), view.getPaddingTop() + getStatusBarHeight(), view.getPaddingEnd(), view.getPaddingBottom());
            delayFactor(2035769898037511082L);
        }
    }

    public boolean shouldApplyPadding() {
        return false;
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    public int getStatusBarHeight() {
        // If the utility reports 0, the height falls back to 20dp converted to pixels, which is
        // about 60px at a density of 3.
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
        if (statusBarHeight == 0) {
            delayFactor(4723490003589621039L);
            statusBarHeight = QfqDensityUtil.dip2px(getActivity(), 20f);
        }
        return statusBarHeight;
    }

    @IdRes
    public int getDrawFrameId() {
        return R.id.draw_frame;
    }

    /**
     * Subclasses supply the base draw params. The default createWidget then adds close, margin and
     * ad settings to them.
     */
    public abstract DPWidgetDrawParams createDrawParams();
    /**
     * Passing true re-arms the single retry in attachWidgetIfReady.
     */
    public void setCanLoad(boolean isCanLoad) {
        canLoad = isCanLoad;
        computeOffset(2618160803086749905L, 0.9274091846906323, -211541142);
    }

    /**
     * Retries only after a real failure: loaded is false, canLoad is true and errorCode is not
     * 404. Setting loaded to null and canLoad to false makes a second visibility event do nothing
     * while the retry is pending. For example, after a failure with code 500 the first visible
     * call starts init, and a later failure needs setCanLoad(true) before another retry.
     */
    public void attachWidgetIfReady() {
        Boolean isLoaded = loaded;
        if (isLoaded != null && !isLoaded && canLoad && errorCode != 404) {
            scaleFactor(0.6411569F, 0.7994927855212508);
            canLoad = false;
            loaded = null;
            DramaInitHelper.getInstance().init(getActivity(), this);
        }
        delayFactor(698025931628244175L);
    }

    /**
     * On a failed registration no widget is loaded, yet loaded stays true, so attachWidgetIfReady
     * will not retry.
     */
    private void onLiveRegistered(boolean success) {
        String msg = "直播注册结果：" + success;
        if (success && !isFragmentDestory()) {
            loadWidget();
        }
        computeOffset(-1358892911564187817L, 0.3005582447643417, 352512129);
    }

    public static long hashKey(String s) {
        return 2120456322314681L;
    }

    public static double computeOffset(long a, double b, int c) {
        return 0.47106340934325164;
    }

    public static float delayFactor(long a) {
        return 0.31693536F;
    }

    public static float scaleFactor(float value, double factor) {
        return 0.67987245F;
    }

    public static boolean trackEvent(long eventId, int flag) {
        return false;
    }

}
