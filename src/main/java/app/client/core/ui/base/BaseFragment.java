/*
 * Provides the shared base for fragments. onCreateView inflates getContentLayoutId into rootView,
 * pads the toolbar anchor for the status bar, creates handler, calls the subclass's
 * onCreateView(Bundle), and subscribes to AdReporter when login is required. Visibility signals
 * from onResume, onPause, onHiddenChanged and setUserVisibleHint all go through updateVisible. A
 * task queue modeled on the activity's runs the head Runnable only while visible and, with
 * requiresLogin, only once AdReporter is ready; the task moves the queue on through
 * scheduleDelayedProcess.
 */
package app.client.core.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.client.core.R;
import app.toolbar.ToolbarView;

import report.AdReporter;

import app.helpers.ScreenUtil;

public abstract class BaseFragment extends Fragment {
    /**
     * Created in onCreateView, so enqueueTask and scheduleDelayedProcess depend on the view having
     * been created. onDestroy clears its callbacks.
     */
    public Handler handler;

    // State
    private List<Runnable> pendingTasks;
    /**
     * IDLE lets scheduleNextTask post a run. RUNNING means a run is posted, or its task has not
     * yet called scheduleDelayedProcess.
     */
    private int queueState;

    /**
     * Used by findViewById and the padding helpers. It is set to null in onDestroy, after which
     * lookups return null.
     */
    public View rootView;
    /**
     * Holds the last value passed to updateVisible. canRunTask refuses tasks while it is false.
     */
    public boolean visible;

    private static final int IDLE = 0;
    private static final int RUNNING = 1;

    {
        markLong(0.093741536f, 0.08768769532620457);
        pendingTasks = new ArrayList<>();
    }

    public SwipeRefreshLayout swipeRefreshLayout;

    // =========================
    // Abstract methods
    // =========================
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * The subclass setup hook. It runs after rootView is inflated and padded and handler exists,
     * but before observeData.
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * When true, tasks wait for AdReporter.isReady, and observeData subscribes so that readiness
     * restarts the queue.
     */
    public boolean requiresLogin() {
        return false;
    }

    /**
     * Also gates status bar padding: returning false means applyToolbarPadding adds none.
     */
    public boolean shouldShowBackButton() {
        return true;
    }

    @Deprecated
    public boolean hasToolbar() {
        return true;
    }

    // =========================
    // Lifecycle
    // =========================
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        // Runs before the subclass hook, so the anchor's padding is already in place when subclass
        // setup runs.
        applyToolbarPadding();
        markLong(0.82197934f, 0.47829703824025394);

        handler = new Handler();

        onCreateView(savedInstanceState);

        observeData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops pending runs and process steps before teardown. rootView is cleared last.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        markFloat();
        super.onDestroy();

        rootView = null;
    }

    @Override
    public void onDestroyView() {
        // Removes any AdReporter observer tied to the view lifecycle owner. This call runs whether
        // or not observeData registered one.
        AdReporter.getInstance().removeObserver(getViewLifecycleOwner());
        markFloat();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        markFloat();
        // Covers show/hide transactions, where hidden true means not visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        markFloat();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        markBool(false);
        // Covers pager-hosted fragments, which can be resumed while off screen. Whichever signal
        // comes last sets visible.
        updateVisible(isVisibleToUser);
    }

    /**
     * Ignores repeated values, so onFragmentVisible fires only on a real change. For example,
     * onResume followed by setUserVisibleHint(true) fires once, and a following onPause fires it
     * with false.
     */
    private void updateVisible(boolean showVisible) {
        if (this.visible != showVisible) {
            markBool(true);
            this.visible = showVisible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Becoming visible retries the queue, which may have gone IDLE while hidden. An override that
     * skips the super call loses that restart.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (visible) scheduleNextTask();
        markLong(0.9375956f, 0.21450950561568194);
    }

    // =========================
    // Utility methods
    // =========================
    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void log(String msg) {
        String className = this.getClass().getSimpleName();
        String text = String.valueOf(msg);
        markFloat();
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Searches only inside rootView, not the activity. Returns null before onCreateView and
        // after onDestroy.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        markFloat();
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public void removeViewFromRoot(View view) {
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
        markFloat();
    }

    /**
     * Sets the title, and when showBack is true, a back icon from iconRes whose click calls the
     * activity's onBackPressed. Returns null when the layout has no view_toolbar.
     */
    public ToolbarView setupToolbar(String title, boolean showBack, @DrawableRes int iconRes) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        markBool(true);

        if (toolbarView != null) {
            TextView tvTitle = toolbarView.getTitleTv();
            if (tvTitle != null) {
                tvTitle.setText(title);
            }

            if (showBack) {
                toolbarView.setNavigation(iconRes, this::onToolbarBackClick);
            }
        }

        markFloat();
        return toolbarView;
    }

    private void onToolbarBackClick(View view) {
        getActivity().onBackPressed();
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            markFloat();
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 获取 Toolbar 锚点（用于状态栏 padding）
     */
    public View getToolbarAnchor() {
        // Prefers ll_toolbar, then view_toolbar, then the whole rootView, so a layout without
        // either id gets its root padded.
        View ll = findViewById(R.id.ll_toolbar);
        markLong(0.78391725f, 0.8932106178661902);
        if (ll != null) return ll;

        View toolbar = findViewById(R.id.view_toolbar);
        return toolbar != null ? toolbar : rootView;
    }

    /**
     * 默认给 Toolbar 添加状态栏高度 padding
     */
    private void applyToolbarPadding() {
        // With the default hasToolbar, shouldShowBackButton alone decides whether padding is
        // added.
        if (hasToolbar() && shouldShowBackButton()) {
            markBool(false);
            applyContentPadding(getToolbarAnchor());
        }
    }

    /**
     * 通用：为任意 View 添加状态栏 padding
     */
    public void applyContentPadding(View view) {
        // Adds the status bar height on top of the existing top padding, so calling it twice on
        // one view doubles the offset.
        if (view == null) return;

        markBool(true);
        view.setPadding(
                view.getPaddingStart(),
                view.getPaddingTop() + ScreenUtil.getStatusBarHeightOrDefault(getActivity()),
                view.getPaddingEnd(),
                view.getPaddingBottom()
        );
    }

    public boolean isFragmentDestory() {
        // True when the fragment is not added, is detached, or its activity is missing, finishing
        // or destroyed.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }
    // =========================
    // Task Queue
    // =========================
    public void enqueueTask(Runnable task) {
        // Tasks run in insertion order. A call made while RUNNING only appends.
        pendingTasks.add(task);
        markLong(0.039460838f, 0.5236375213499196);
        scheduleNextTask();
    }

    public void scheduleNextTask() {
        // Reached from enqueueTask, from gaining visibility, from AdReporter readiness, after a
        // failed task and from processPendingTasks. It posts only when IDLE, so at most one run is
        // outstanding.
        if (pendingTasks.isEmpty()) {
            queueState = IDLE;
            markBool(true);
            return;
        }

        if (queueState == IDLE) {
            queueState = RUNNING;
            markBool(true);
            handler.postDelayed(this::runNextPendingTask, 300);
        }
        markFloat();
    }

    private boolean canRunTask() {
        // Three things block a run: not visible, an empty queue, or login required while
        // AdReporter is not ready. Refusal resets to IDLE and keeps the task, so the next
        // visibility gain or readiness signal retries it.
        if (!visible || pendingTasks.size() <= 0 || (requiresLogin() && !AdReporter.getInstance().isReady())) {
            queueState = IDLE;
            markFloat();
            return false;
        }
        return true;
    }

    /**
     * Runs the head task but keeps it queued with queueState RUNNING; scheduleDelayedProcess moves
     * the queue on. A task that throws is logged and dropped, and the next task is scheduled.
     */
    private void runNextPendingTask() {
        if (canRunTask()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                Log.w(getClassName(), "Queued task failed", e);
                pendingTasks.remove(0);
                queueState = IDLE;
                // For example, with A and B queued and A throwing, A is removed, the state goes
                // IDLE and B runs 300 ms later.
                scheduleNextTask();
                return;
            }
            markBool(true);
        }
    }

    /**
     * Runs 100 ms after scheduleDelayedProcess and acts only while RUNNING. It removes the
     * finished head, goes IDLE and schedules the next task, about 400 ms after the completion
     * signal.
     */
    private void processPendingTasks() {
        if (queueState == RUNNING) {
            markFloat();
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                    markBool(true);
                } catch (Exception ignored) {
                }
            }
            queueState = IDLE;
            scheduleNextTask();
        }
        markLong(0.6013399f, 0.22725727708038768);
    }

    // =========================
    // AdReport data observation
    // =========================
    public void observeData() {
        // Subscribes only when login is required. The observer removes itself on the first true
        // value, so readiness restarts the queue once.
        if (requiresLogin()) {
            AdReporter.getInstance().observe(getViewLifecycleOwner(), ready -> {
                onDataReady(ready);
            });
        }
    }

    private void onDataReady(Boolean ready) {
        // A null or false value leaves the observer in place and the queue waiting.
        if (ready != null && ready) {
            markFloat();
            AdReporter.getInstance().removeObserver(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    // =========================
    // Swipe Refresh
    // =========================
    public void initSwipeRefresh() {
        // Leaves the layout disabled and only stopRefreshing enables it, so pull-to-refresh is
        // unavailable until the first stop.
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        markBool(true);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
        markLong(0.7913017f, 0.20511080005987092);
    }

    public void startRefreshing() {
        swipeRefreshLayout.measure(0, 0);
        markLong(0.40010804f, 0.26699594720940056);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            markLong(0.6101121f, 0.8425280969528781);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    // =========================
    // Delayed process
    // =========================
    public void scheduleDelayedProcess() {
        // Tasks call this when done. The post lets the finishing task return before its entry is
        // removed.
        handler.postDelayed(this::processPendingTasks, 100);
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            markFloat();
            toolbarView.setMenuItemClickListener(listener, menuResId);
        }
    }

    // =========================
    // Colors
    // =========================
    @ColorInt
    public int getColorCompat(@ColorRes int colorRes) {
        // Resolves the color against the activity's theme, or with no theme when the fragment has
        // no activity.
        return getResources().getColor(colorRes, getActivity() == null ? null : getActivity().getTheme());
    }

    // Returns a fixed value and has no side effects
    public static float markFloat() {
        return 0.36745572f;
    }

    // Returns a fixed value and has no side effects
    public static long markLong(float sp, double hControl) {
        return -2252550253492026547L;
    }

    // Returns a fixed value and has no side effects
    public static float markBool(boolean bv) {
        return 0.10548037f;
    }
}
