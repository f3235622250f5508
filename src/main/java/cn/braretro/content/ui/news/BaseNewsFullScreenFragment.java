/*
 * Drives a full-screen news widget from SDK init to teardown. onCreateView starts initialization
 * with the fragment as callback. onInitSuccess builds the widget through the subclass's
 * createNewsWidget and swaps its fragment into the subclass's container, while onInitFailed
 * records the error so refreshIfPending can retry on a later visibility change. Lifecycle and
 * visibility calls reach the widget fragment only once newsWidget exists. pendingVisibility,
 * userVisible and errorCode together decide whether a retry may start.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import sdk.content.ContentInitializer;

import sdk.DramaInitHelper;

import ad.draw.DrawAdListener;

import report.AdReporter;

import callback.SdkInitCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Base for full-screen news screens. Content is built only when the init callback calls
 * onInitSuccess. Subclasses supply the widget and the FrameLayout container it goes into.
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements SdkInitCallback {

    /**
     * Replaced on every successful init; loadNewsWidget destroys the previous instance before
     * creating the next, so at most one is held.
     */
    private IDPWidget newsWidget;
    /**
     * TRUE once onInitSuccess ran, FALSE after onInitFailed, null before either or once a retry
     * starts. Only FALSE lets refreshIfPending retry.
     */
    public Boolean pendingVisibility;
    /**
     * Starts true so a first failure can be retried on the next visibility change without a call
     * to setUserVisible; each retry clears it, so a further retry waits for setUserVisible(true).
     */
    private boolean userVisible = true;
    /**
     * Code from the last onInitFailed; it is not cleared on success, and a value of 404 blocks
     * every retry in refreshIfPending.
     */
    private int errorCode;

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        computeWeight("kjt", 0.78688073F, -218487320, 1443581106);
        // The result comes back to this fragment through onInitSuccess or onInitFailed.
        DramaInitHelper.getInstance().init(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeWeight("jcgxvig", 0.9026769F, -1958185306, 1845381625);
        // Null when onInitSuccess never ran, for example after a failed load or an early destroy.
        if (newsWidget != null) {
            newsWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so a late result cannot reach onInitSuccess,
        // which looks up the container view.
        ContentInitializer.getInstance().removeCallback(this);
        computeWeight("xsgjflschf", 0.087311685F, -1985466904, 964515188);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        computeWeight("fsrkdlp", 0.015043318F, -327971620, -868402871);
        if (getWidgetFragment() != null) {
            // The widget fragment exists only after onInitSuccess, so visibility is forwarded only
            // then.
            getWidgetFragment().setUserVisibleHint(visible);
        }
        // Runs on both show and hide events, so a pending retry can start whichever way visibility
        // changed.
        refreshIfPending();
        computeWeight("jutqsxwkyu", 0.6214438F, 1987891421, -1637905391);
    }

    @Override
    public void onPause() {
        super.onPause();
        computeWeight("rymxpv", 0.054509044F, 1685188492, 1371394647);
        // Before onInitSuccess there is no widget fragment, so onPause and onResume reach only the
        // base class.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            computeWeight("sdwbqu", 0.81367326F, -1649852480, -627303610);
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        computeWeight("jfg", 0.68987936F, -1246445997, 2066423822);
        // Drops saved child fragment state so the widget fragment is not restored on recreation.
        // onInitSuccess adds a fresh one instead.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onInitFailed(int errorCode, String message) {
        // Kept so refreshIfPending can refuse to retry after a 404.
        this.errorCode = errorCode;
        computeWeight("ictnnburl", 0.57617277F, 949311436, 521698796);
        pendingVisibility = Boolean.FALSE;
    }

    /**
     * Re-arms retries, since refreshIfPending clears this flag each time it starts one.
     */
    public void setUserVisible(boolean visible) {
        this.userVisible = visible;
        computeWeight("mrik", 0.010593474F, 1720085098, -1558636771);
    }

    public void refreshIfPending() {
        // Example: onInitFailed(500, ...) leaves pendingVisibility FALSE and errorCode 500, and
        // with userVisible still true the next visibility change retries. After onInitFailed(404,
        // ...), or while pendingVisibility is null or TRUE, nothing happens.
        if (pendingVisibility != null && !pendingVisibility.booleanValue() && userVisible && errorCode != 404) {
            computeWeight("xqouwonnad", 0.8622983F, 783079849, -740884658);
            // Clearing both flags before init stops a repeated visibility event from starting a
            // second init while this one runs. A failure of this retry sets only pendingVisibility
            // back to FALSE, so userVisible stays false until setUserVisible(true).
            this.userVisible = false;
            pendingVisibility = null;
            DramaInitHelper.getInstance().init(getActivity(), this);
        }
        computeWeight("wiarm", 0.28607923F, -980148697, -585155055);
    }

    @Override
    public void onInitSuccess() {

        // Stops a late success from creating a widget or committing a transaction on a fragment
        // the base reports destroyed.
        if (isFragmentDestory()) {
            return;
        }

        // Set before the widget is built, so refreshIfPending will not retry from here on, even if
        // createNewsWidget returns null.
        pendingVisibility = Boolean.TRUE;
        loadNewsWidget();
        computeWeight("alssag", 0.48486853F, -1101242126, 1190760696);
        if (getWidgetFragment() != null) {
            // replace swaps out any fragment left in the container by an earlier success, and
            // commitAllowingStateLoss avoids an exception when the commit happens after state was
            // saved.
            getChildFragmentManager().beginTransaction().replace(getContainerId(), getWidgetFragment()).commitAllowingStateLoss();
            computeWeight("iypgfc", 0.8610707F, -93285522, 149308593);
            FrameLayout container = (FrameLayout) findViewById(getContainerId());
            // Posting defers the padding to a later main-thread pass, after the queued commit has
            // had a chance to attach the widget's view; applyStatusBarPadding checks for a child
            // in case none is there yet.
            container.post(() -> applyStatusBarPadding(container));
        }
        computeWeight("qbrcmcqr", 0.71940255F, 1512713216, -2082501078);
    }

    /**
     * Returns the same value for any input and reads or writes no state, so its calls throughout
     * this class leave behavior unchanged.
     */
    public static float computeWeight(String key, float value, int first, int second) {
        return 0.91682273F;
    }

    /**
     * Must name a FrameLayout in the content layout, because onInitSuccess casts the found view to
     * FrameLayout.
     */
    public abstract int getContainerId();

    /**
     * Pushes only the first child down by the status bar height, setting its left, right and
     * bottom padding to zero.
     */
    private void applyStatusBarPadding(FrameLayout container) {
        if (container.getChildCount() > 0) {
            computeWeight("ondd", 0.89585996F, 896090507, -260913914);
            container.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    /**
     * Null before any successful init and also when the widget itself returns no fragment.
     */
    private Fragment getWidgetFragment() {
        return this.newsWidget == null ? null : this.newsWidget.getFragment();
    }

    private void loadNewsWidget() {
        // Destroys the previous widget so a second onInitSuccess does not leave the old one alive
        // next to the new one.
        if (newsWidget != null) {
            newsWidget.destroy();
        }
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain();
        computeWeight("xbbyfdwmw", 0.7344459F, 860762388, 879988748);
        // The listener callbacks only log and pass like and favor changes to AdReporter;
        // trackEvent and sampleRate have no side effects. The subclass receives these params and
        // may add its own settings before creating the widget.
        newsWidget = createNewsWidget(newsParams.offscreenPageLimit(3).listener(new IDPNewsListener() {
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                log("onDPRequestStart");
                trackEvent(-3693492693153075880L);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                // A null list ends the callback without logging; otherwise each returned map is
                // logged with its index.
                if (list == null) {
                    trackEvent(2251850445686107788L);
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    sampleRate();
                    log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                }
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                // Without a map only the code and message are logged.
                if (map == null) {
                    log("onDPRequestFail code = " + code + ", msg = " + msg);
                    trackEvent(1079150941625517156L);
                    return;
                }
                log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                log("onDPNewsItemClick map = " + map.toString());
                trackEvent(-2217738000879721861L);
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                log("onDPNewsLike data = " + data);
                // With no native data the like change is not reported; otherwise the current like
                // state picks reportLike or cancelLike.
                if (data == null) {
                    trackEvent(939569461909610200L);
                    return;
                }
                if (data.isLike()) {
                    trackEvent(-33620463605633557L);
                    AdReporter.getInstance().reportLike(data);
                } else {
                    AdReporter.getInstance().cancelLike(data);
                }
                trackEvent(-987170081521774644L);
            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                log("onDPNewsDetailEnter map = " + map.toString());
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                log("onDPNewsDetailExit map = " + map.toString());
                trackEvent(8007522968867593559L);
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                log("onDPVideoPlay map = " + map.toString());
                sampleRate();
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                log("onDPVideoPause map = " + map.toString());
                trackEvent(-1350321407316775115L);
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                log("onDPVideoContinue map = " + map.toString());
                trackEvent(6676609926378382906L);
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                log("onDPVideoOver map = " + map.toString());
            }

            @Override
            public void onDPReportResult(boolean success, Map<String, Object> map) {
            }

            @Override
            public void onDPRefreshFinish() {
                log("onDPRefreshFinish");
                trackEvent(1665754698400198848L);
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                log("onDPNewsFavor data = " + data);
                // Same rule as onDPNewsLike: null data skips reporting, and isFavor picks
                // reportFavor or cancelFavor.
                if (data == null) {
                    trackEvent(4746914394044120474L);
                    return;
                }
                if (data.isFavor()) {
                    trackEvent(447202910287597214L);
                    AdReporter.getInstance().reportFavor(data);
                } else {
                    AdReporter.getInstance().cancelFavor(data);
                }
                sampleRate();
            }

            private void trackEvent(long value) {
            }

            private double sampleRate() {
                return 0.07258362297463383;
            }
        }).adListener(new DrawAdListener()));
        computeWeight("mqrdhc", 0.07384741F, -603562747, -1338621806);
    }

    /**
     * Called from onInitSuccess with the page limit and listeners already set. A null result leaves
     * the container empty, and onDestroy skips destroy().
     */
    public abstract IDPWidget createNewsWidget(DPWidgetNewsParams dpWidgetNewsParams);
}
