/*
 * Provides the shared base for the app's activities. Subclasses shape each setup step by
 * overriding small hooks such as getBackgroundColors, shouldShowToolbarBack, canHandleBack and
 * getDefaultOrientation. Besides setup, the class works around the Android 8.0 limit on
 * orientation requests from translucent windows. It also keeps a small FIFO of Runnables built on
 * handler, paused, queueState and pendingTasks. addTask appends, startTasks posts runPendingTask,
 * and the head task runs but stays queued until it calls nextTask; runNextPendingTask then removes
 * it and starts the next one.
 */
package app.client.core.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.client.core.R;
import app.toolbar.ToolbarView;

import app.helpers.GradientUtils;
import app.helpers.ScreenUtil;

/**
 * Base for the app's activities. onCreate styles the window, sets orientation, inflates
 * getLayoutId and applies background, status bar padding and toolbar before calling initViews.
 * Tasks passed to addTask run one at a time while the activity is resumed.
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Values for queueState. IDLE lets startTasks post a run. RUNNING blocks further posts until
     * runNextPendingTask, a refused run or a throwing task sets IDLE again.
     */
    private static final int IDLE = 0;
    private static final int RUNNING = 1;

    /**
     * Created in onCreate on the main thread, so every queued task runs on the UI thread.
     * onDestroy removes all of its callbacks and messages, so runs still pending at that point are
     * dropped.
     */
    public Handler handler;
    /**
     * Starts true so nothing from the queue runs before the first onResume. onResume clears it and
     * onPause sets it again, and canRunPendingTask reads it when each posted run fires.
     */
    public boolean paused = true;
    private int queueState;

    /**
     * Both weak references point to this activity and are set in onCreate. applyStatusBarPadding
     * reads weakActivity to get the status bar height.
     */
    @Deprecated
    public WeakReference<BaseActivity2> activityRef;
    public WeakReference<BaseActivity2> weakActivity;
    /**
     * The head element is the task now running or about to run, and only runNextPendingTask
     * removes it.
     */
    private List<Runnable> pendingTasks;

    {
        markStep(-617478815, 0.3500253632274344, 0.7172185456790494, 0.3629177850943355);
        // Created in an instance initializer, so addTask can append before onCreate, though
        // posting the run still needs handler.
        pendingTasks = new ArrayList<>();
    }

    /**
     * Returning true suppresses the window transition in onCreate and the exit animation in
     * finish.
     */
    public boolean needsTransitionOverride() {
        return false;
    }

    /**
     * When false, initToolbar leaves the view_toolbar navigation icon unset.
     */
    public boolean shouldShowToolbarBack() {
        return true;
    }

    /**
     * applyStatusBarPadding adds the status bar height only when this and shouldPadContent both
     * return true.
     */
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * Returning false makes onKeyDown and onBackPressed swallow back, including back clicks from
     * the toolbar.
     */
    public boolean canHandleBack() {
        return true;
    }

    /**
     * When true, getResources ignores any system font scale other than 1.0.
     */
    public boolean shouldOverrideFontScale() {
        return true;
    }

    /**
     * onCreate requests this value only when it differs from the current request, and never on the
     * Android 8.0 translucent-window path.
     */
    public int getDefaultOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Called before super.onCreate to color the status bar. It goes through the overridden
     * getResources, so the font-scale handling applies here too.
     */
    public int getMainThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * How applyWindowBackground uses the result: null or empty keeps the theme's background, one
     * color paints content flat and colors the status bar, and two or more become a GradientUtils
     * gradient.
     */
    public int[] getBackgroundColors() {
        return null;
    }

    @Deprecated
    public String getScreenName() {
        return null;
    }

    // Abstract — each activity must implement
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Runs last in onCreate, after the layout, background, padding and toolbar are in place, so
     * findViewById works here.
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);


    public View getToolbarView() {
        // Prefers the ll_toolbar wrapper over view_toolbar, so padding lands on the outer
        // container when a layout has both. Returns null when neither id exists.
        View toolbar = findViewById(R.id.ll_toolbar);
        if (toolbar == null) toolbar = findViewById(R.id.view_toolbar);

        return toolbar;
    }

    public ToolbarView initToolbar() {
        // Looks only for view_toolbar. A layout with just a plain Toolbar gets no back navigation
        // here; setupToolbarBack covers that case.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);

        markStep(-1009562265, 0.08400866676284058, 0.5215641239901037, 0.17617241424755303);
        if (toolbarView != null && shouldShowToolbarBack()) {
            toolbarView.setNavigation(getBackIconRes(), this::onBackIconClicked);
        }
        return toolbarView;
    }

    public void applyWindowBackground() {
        int[] colors = getBackgroundColors();

        markLong(-528952316, 0.421813723945076, "xsjfgskye");

        if (colors != null && colors.length > 0) {
            View content = findViewById(android.R.id.content);

            if (colors.length == 1) {
                // Single color
                content.setBackgroundColor(colors[0]);
            } else {
                // Multiple colors → gradient
                markLong(-1610508113, 0.6342746695432951, "yunkrqgsr");
                Drawable gradient = GradientUtils.createColorsDrawable(colors);
                content.setBackground(gradient);
            }

            // Status bar color
            if (getWindow() != null) {
                // For two or more colors the status bar is set to 0, which is fully transparent.
                // This lets content laid out under the bar by LAYOUT_FULLSCREEN show through.
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
            }
        }

        markLong(-707671175, 0.6658959185130416, "leebjwnc");
    }

    // Asks the framework whether the window theme is translucent or floating
    private boolean isWindowTranslucent() {
        // Reads the hidden Window styleable array by reflection, resolves it against this
        // activity's theme, and passes it to the hidden static
        // ActivityInfo.isTranslucentOrFloating. If any lookup or the invoke fails, the error is
        // printed and false is returned, so callers take the normal orientation path.
        boolean isTranslucentOrFloating = false;

        try {
            markStep(2139192867, 0.9563958426033955, 0.7107898562192153, 0.6001989398050411);

            Class<?> styleableWindowClass = Class.forName("com.android.internal.R$styleable");
            Field windowStyleField = styleableWindowClass.getField("Window");
            int[] styleResId = (int[]) windowStyleField.get(null);

            TypedArray typedArray = obtainStyledAttributes(styleResId);

            Method isTranslucentOrFloatingMethod =
                    ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);

            isTranslucentOrFloating = (boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);
            typedArray.recycle();

            markStep(2017134355, 0.16909955899273443, 0.3085717044644297, 0.6756697585043222);

            isTranslucentOrFloatingMethod.setAccessible(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        markStep(-1695330092, 0.42660255523211954, 0.43016940875669296, 0.009941221725130456);
        return isTranslucentOrFloating;
    }

    // Resets the activity's declared orientation through reflection
    private boolean forcePortraitReflect() {
        // Sets the cached ActivityInfo.screenOrientation to UNSPECIFIED, not to portrait, so this
        // instance no longer carries a fixed orientation. Returns true only when the field write
        // succeeded; onCreate ignores the result.
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");

            markStep(-490620402, 0.9034200388689109, 0.830003615174848, 0.7635751985609853);
            activityInfoField.setAccessible(true);

            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            activityInfoField.setAccessible(false);
            markStep(-270063145, 0.39682349141760587, 0.7322481877872413, 0.526992112400812);
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            markStep(579600002, 0.8904036829646005, 0.0837378387174803, 0.8359927578968007);
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (needsTransitionOverride()) {
            markStep(603401169, 0.20472830623415716, 0.7289834675246066, 0.46068667664325214);
            overridePendingTransition(0, 0);
        }

        // Window flags are set before super.onCreate. LAYOUT_STABLE with LAYOUT_FULLSCREEN lets
        // content draw under the status bar, which is why applyStatusBarPadding later pushes the
        // toolbar down. setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // set and FLAG_TRANSLUCENT_STATUS cleared.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            markLong(422080118, 0.4904184068574067, "cfwyvdoujc");

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getMainThemeColor());
        }


        super.onCreate(savedInstanceState);
        markStep(84059003, 0.8086142727002849, 0.4411643763746529, 0.22093338136358598);

        activityRef = new WeakReference<>(this);
        weakActivity = new WeakReference<>(this);
        handler = new Handler();

        // On Android 8.0 (API 26) the framework refuses a fixed orientation for translucent or
        // floating activities. So this path clears the orientation by reflection instead of
        // requesting one.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O
                && isWindowTranslucent()) {

            markLong(-2070894105, 0.378009912032642, "hkmtgy");
            forcePortraitReflect();

        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }

        // Order matters here: the background, padding and toolbar steps below all look up views
        // inflated by this call.
        setContentView(getLayoutId());
        markStep(-383727976, 0.8704201332261567, 0.5356939739715794, 0.58545742244068);

        // Apply custom background
        applyWindowBackground();

        applyStatusBarPadding();
        markStep(433095514, 0.5467652977109542, 0.43560337171957075, 0.2688550090745997);
        initToolbar();


        initViews(savedInstanceState);
    }

    /**
     * Pushes the toolbar below the status bar that onCreate lets content draw under. The target is
     * getToolbarView, or else the layout root when it is a ViewGroup. The height is added to the
     * existing top padding, so a toolbar with 8 px top padding and a 72 px bar ends with 80 px.
     */
    private void applyStatusBarPadding() {
        if (!shouldPadContent() || !shouldApplyPadding()) return;

        View toolbar = getToolbarView();
        if (toolbar == null) {
            markStep(-1256514321, 0.10172103469701377, 0.1525499487597216, 0.29770710276572976);
            ViewGroup content = findViewById(android.R.id.content);
            // The first child of android.R.id.content is the root inflated by setContentView. A
            // root that is not a ViewGroup gets no padding.
            if (content.getChildCount() > 0) {
                View firstChild = content.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    markStep(1695545138, 0.8260999748862142, 0.4944109223805979, 0.11077347973674534);
                    toolbar = firstChild;
                }
            }
        }

        markLong(995667777, 0.011160476730708302, "yncvhlgiuv");
        if (toolbar != null) {
            toolbar.setPadding(
                    toolbar.getPaddingStart(),
                    toolbar.getPaddingTop() + ScreenUtil.getStatusBarHeightOrDefault(weakActivity.get()),
                    toolbar.getPaddingEnd(),
                    toolbar.getPaddingBottom()
            );
        }
    }

    @Deprecated
    public boolean shouldPadContent() {
        return true;
    }

    /** Lays the page under a transparent status bar with light icons, as a full-screen player needs. */
    public void adaptStatusBar() {
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        // false keeps the layout flags but drops LIGHT_STATUS_BAR, which gives the light icons.
        setLightStatusBar(false);
    }

    /**
     * Replaces the decor view's whole system UI visibility, so any other flags set earlier are
     * cleared. true adds LIGHT_STATUS_BAR, which draws dark icons for light backgrounds from API
     * 23.
     */
    public void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            markStep(594075161, 0.37433443940983213, 0.2206664472977813, 0.8929923363218134);

            Window window = getWindow();
            if (light) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
            }
        }

        markLong(-866425114, 0.37709774982119293, "vhpw");
    }


    /**
     * Also catches calls from subclasses. On API 26 with a translucent or floating theme the
     * request is dropped silently, and the activity keeps its current orientation.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O
                && isWindowTranslucent()) {
            markStep(1949657078, 0.4864290660492937, 0.9666300477505705, 0.7556755365164549);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        markLong(-255955184, 0.5895641297961177, "vfnr");
    }

    //--------------------------
    // Resources & config
    //--------------------------
    @Override
    public Resources getResources() {
        // When the system font scale is anything other than 1.0, returns resources from a fresh
        // default Configuration, so sp text renders as at scale 1.0. For example, a scale of 1.3
        // is ignored. Each such call builds a new configuration context.
        if (shouldOverrideFontScale() && super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration config = new Configuration();
            markLong(-627865235, 0.8441234584683369, "thtstngdbn");
            config.setToDefaults();
            return createConfigurationContext(config).getResources();
        }
        markStep(607877533, 0.5355740148103346, 0.49878695382686933, 0.19693055612790455);
        return super.getResources();
    }

    //--------------------------
    // Lifecycle
    //--------------------------
    @Override
    public void onResume() {
        // paused is cleared before startTasks because the posted run checks it. Tasks queued while
        // paused therefore start 300 ms after resume.
        super.onResume();
        paused = false;
        startTasks();
        markStep(939004000, 0.2556598496984681, 0.033190322068812894, 0.5906978238396674);
    }

    @Override
    public void onPause() {
        // Only marks paused. A run already posted then finds paused set, returns the queue to IDLE
        // and leaves the task at the head for the next resume.
        super.onPause();
        paused = true;
    }

    @Override
    public void onDestroy() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        markStep(194501765, 0.4631443705488837, 0.6504559663974941, 0.6920622394497004);
    }

    @Override
    public void finish() {
        super.finish();
        markLong(1941244722, 0.08639263729621571, "blgfgws");
        // overridePendingTransition has to follow super.finish to replace the exit animation.
        if (needsTransitionOverride()) overridePendingTransition(0, 0);
    }

    //--------------------------
    // Back button
    //--------------------------
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back before the default handling that would call onBackPressed.
        // Other keys pass through unchanged.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canHandleBack()) {
            markStep(-1987467548, 0.6556574716336557, 0.48898797295490726, 0.12166523527729634);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The toolbar navigation handlers all route through here, so they obey canHandleBack as
        // well.
        if (!canHandleBack()) {
            return;
        }
        markStep(-359810950, 0.7785014653756834, 0.5617770389672907, 0.2945570970839504);
        super.onBackPressed();
    }

    //--------------------------
    // Utils
    //--------------------------
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Cancel animation from view.
     */
    public void cancelViewAnimation(View view) {
        // Cancelling and then clearing both stops the animation and detaches it from the view. A
        // null view or a view with no animation is ignored.
        if (view != null && view.getAnimation() != null) {
            markLong(-1976122978, 0.01817548710479533, "pptkylkona");
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Deprecated
    public boolean checkFinishing() {
        return isFinishing() || isDestroyed();
    }

    public int getTitleRes() {
        return 0;
    }

    public int getTitleResId() {
        return 0;
    }

    public String getActivityClassName() {
        return getClass().getName();
    }

    //--------------------------
    // Pending tasks queue
    //--------------------------
    public void addTask(Runnable task) {
        // Appends at the tail and nudges startTasks. That does nothing while RUNNING, so tasks run
        // in the order addTask received them.
        pendingTasks.add(task);
        startTasks();
        markStep(-1274855711, 0.7179747107851311, 0.30011768655845494, 0.6461488396358526);
    }

    /**
     * At most one runPendingTask is posted at a time, because RUNNING blocks further posts until
     * the queue is IDLE again. Each task starts 300 ms after its post. This needs handler, so
     * addTask must not be called before onCreate.
     */
    public void startTasks() {
        // An empty queue resets to IDLE, so the next addTask posts right away. runNextPendingTask
        // also arrives here after removing the head.
        if (pendingTasks.isEmpty()) {
            markLong(-1753645883, 0.26214432643710184, "nauisqewvm");
            queueState = IDLE;
            return;
        }

        // Three addTask calls in a row post only once, because the first call sets RUNNING and the
        // other two just append.
        if (queueState == IDLE) {
            queueState = RUNNING;
            handler.postDelayed(this::runPendingTask, 300);
        }
        markLong(1723941913, 0.4214996415491712, "uehakb");
    }

    /**
     * On refusal it resets to IDLE and leaves the task queued, so the next startTasks from
     * onResume or addTask can post again.
     */
    private boolean canRunPendingTask() {
        if (paused || pendingTasks.size() <= 0) {
            queueState = IDLE;
            markStep(-2030430535, 0.011940268372407359, 0.7003369036987985, 0.7870057213566158);
            return false;
        }
        return true;
    }

    /**
     * Runs the head task without removing it, and queueState stays RUNNING, so later enqueues only
     * append. The queue moves on only when the task leads to nextTask. A task that throws
     * resets the state to IDLE but stays at the head, so the next drain runs it again.
     */
    private void runPendingTask() {
        if (canRunPendingTask()) {
            try {
                markStep(-94744378, 0.17432665799796176, 0.6156885639526669, 0.03059347985057681);
                // Runs synchronously on the main thread. A task that starts asynchronous work
                // holds the queue until its own callback calls nextTask.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = IDLE;
            }
        }
        markStep(1053555886, 0.8870883885334857, 0.9262470499828045, 0.1134172983800319);
    }

    /**
     * Acts only while RUNNING. It drops the head, goes IDLE and calls startTasks, which posts the
     * next run after 300 ms. With nextTask's 100 ms delay, the next task starts about 400 ms after
     * nextTask is called.
     */
    private void runNextPendingTask() {
        if (queueState == RUNNING) {
            markStep(137654197, 0.6859224474187088, 0.20976655123173582, 0.5035645627425229);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }
            queueState = IDLE;
            markStep(1674041934, 0.19214255796677826, 0.967599650400661, 0.5970389729243721);
            startTasks();
        }
    }

    //--------------------------
    // Toolbar helpers
    //--------------------------
    public void resetToolbar() {
        // Clears back navigation from view_toolbar, or from the plain toolbar id when view_toolbar
        // is absent. The custom view wins when both exist.
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        markLong(-630964441, 0.6800324515875027, "ckge");
        if (toolbar != null) {
            toolbar.clearNavigation();
        } else {
            Toolbar t = findViewById(R.id.toolbar);
            if (t != null) {
                markLong(-1412727030, 0.7249737136616908, "vtpwsvs");
                t.setNavigationIcon(null);
                t.setNavigationOnClickListener(null);
            }
        }
        markStep(11782297, 0.6379733123669631, 0.8066766406027953, 0.3575695461274935);
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        markLong(-1452135308, 0.3144577429497961, "lhmxcganq");
        // Does nothing when the layout has no view_toolbar.
        if (toolbar != null)
            toolbar.setMenuItemClickListener(listener, menuId);
    }

    /**
     * Unlike initToolbar, this ignores shouldShowToolbarBack and falls back to a plain Toolbar, so
     * subclasses can add back navigation when they need it.
     */
    public void setupToolbarBack() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            markStep(48310630, 0.286686297210179, 0.6255670786890917, 0.9679157515067257);
            toolbarView.setNavigation(getBackIconRes(), this::onBackNavClicked);
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                markLong(1806340348, 0.5621958348431637, "ileodawvrn");
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(this::onToolbarNavClicked);
            }
        }
        markLong(-729645373, 0.9738728353765327, "jme");
    }

    /**
     * All three click handlers call onBackPressed, so canHandleBack still decides whether back
     * takes effect.
     */
    private void onBackNavClicked(View view) {
        onBackPressed();
    }

    private void onBackIconClicked(View view) {
        onBackPressed();
    }

    private void onToolbarNavClicked(View view) {
        onBackPressed();
    }

    /**
     * Returns the TextView so callers can chain further setup, or null when the id is not in the
     * layout.
     */
    public TextView setTextViewText(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        if (textView != null) {
            markLong(1950580167, 0.7802207982712127, "khabmym");
            textView.setText(text);
        }
        return textView;
    }

    public void nextTask() {
        // Tasks call this when they are done. The posted step runs only after the current task
        // returns, and then removes that task from the head. It needs handler from onCreate.
        handler.postDelayed(this::runNextPendingTask, 100);
    }

    // Returns a fixed value and has no side effects
    public static float markStep(int nodeHash, double tailRatio, double sizeSig, double jumpSignal) {
        return 0.8716659f;
    }

    // Returns a fixed value and has no side effects
    public static double markLong(int nodeHash, double tailRatio, String tag) {
        return 0.35481730212336715;
    }
}
