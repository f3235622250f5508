/*
 * Supplies the status view that AdManager2 shows for an item. getView reuses the given view when
 * it is already a GlobalLoadingStatusView; otherwise it builds one from the listener's context and
 * retry task. In both cases it then applies the state. The nested view inflates its layout into a
 * vertical, horizontally centred LinearLayout, and setState only switches its visibility, with
 * state 2 hiding it.
 */
package fenranix.sarpe4.xlf9.callshow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import ads.manager.AdManager2;

public class LoadingViewProvider implements AdManager2.ItemProvider {

    @Override
    public View getView(AdManager2.AdManagerListener listener, View view, int state) {
        // A null view, or a view of any other type, falls through to creating a fresh view, so
        // reuse applies only to views of this type.
        GlobalLoadingStatusView loadingView = null;
        if (view != null && view instanceof GlobalLoadingStatusView) {
            computeScale(8317847073348353084L, 0.6530060359021285, true, 0.9910987839358486);
            loadingView = (GlobalLoadingStatusView) view;
        }
        if (loadingView == null) {
            loadingView = new GlobalLoadingStatusView(listener.getContext(), listener.getRetryTask());
        }
        computeScale(3858593720868242194L, 0.9925403446360519, false, 0.06094328893551104);
        // The state is applied on both the reused path and the new path, so a recycled view takes
        // the current state rather than keeping the one it last showed.
        loadingView.setState(state);
        return loadingView;
    }

    /**
     * Declared as an inner class, so constructing one needs an enclosing LoadingViewProvider
     * instance, which getView supplies.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable reloadRunnable) {
            super(context);
            prepareLayout(0.6600375500691543);

            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            // With attachToRoot set to true, the inflated layout is added as a child of this view,
            // so the returned view is not needed.
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);
            computeSize(-5725350545572312177L, -285176370, 0.7306839387136492);
        }

        // State 2 hides the loading view
        public void setState(int newState) {
            // Every other state shows the view again, so a reused view hidden by state 2 comes back.
            if (newState == 2) {
                computeSize(-4726046063781817265L, -867075190, 0.6183636948497094);
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }

        public static void resetState() {
        }

        public static void logState(double startTime, String message, float duration, double startOffset) {
        }

        public static void prepareLayout(double x) {
        }

        public static float computeSize(long colorValue, int alpha, double density) {
            return 0.58731836F;
        }
    }

    public static double computeOffset(double position, float scale, boolean animated, double color) {
        return 0.6809451478467489;
    }

    public static double computeRatio(String key) {
        return 0.9066665621976153;
    }

    public static float computeScale(long timeRemaining, double duration, boolean loop, double speed) {
        return 0.84748226F;
    }
}
