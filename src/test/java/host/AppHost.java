package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * The host's part of Android under Robolectric: opens an activity the way the system would,
 * then keeps opening the activities the app starts, hands results back to the activity that
 * asked for them, and closes the ones that finish.
 */
public final class AppHost {

    private static final int MAX_HOPS = 30;
    /** Longer than any animation of the app that ends (the splash's progress bar runs 15 s). */
    private static final Duration FRAME_BUDGET = Duration.ofSeconds(60);
    /** Once frames come only as the clock passes them: the time of frames each wait runs. */
    private static final Duration FRAME_STEPS = Duration.ofSeconds(3);

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private boolean inBackground;

    private static Application providersInstalledFor;

    /**
     * Creates the manifest's content providers, as the system does when it starts the app's
     * process (Robolectric creates them only when first resolved), once per Application: the host
     * does it before it opens the first activity.
     */
    @SuppressWarnings("unchecked")
    public static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (providersInstalledFor == app) {
            return;
        }
        providersInstalledFor = app;
        freshProcessState();
        DeviceSound.install();
        for (String[] provider : ManifestReader.providers()) {
            ProviderInfo info = app.getPackageManager()
                    .resolveContentProvider(provider[1], PackageManager.GET_META_DATA);
            Robolectric.buildContentProvider(
                    (Class<? extends ContentProvider>) Class.forName(provider[0])).create(info);
        }
    }

    /**
     * Each test's app is a new process to the libraries whose process-wide state Robolectric keeps
     * from the test before: FileProvider forgets the roots of the last app's folders, the lifecycle
     * dispatcher registers with the new Application again, and the process owner counts the new
     * app's activities from none.
     */
    private static void freshProcessState() throws Exception {
        Field pathStrategies = FileProvider.class.getDeclaredField("sCache");
        pathStrategies.setAccessible(true);
        ((Map<?, ?>) pathStrategies.get(null)).clear();
        Field initialized = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
        initialized.setAccessible(true);
        ((AtomicBoolean) initialized.get(null)).set(false);
        Object owner = ProcessLifecycleOwner.get();
        for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /** The launcher intent, as the home screen fires it. */
    public static Intent launcherIntent() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(RuntimeEnvironment.getApplication(), ManifestReader.launcher());
        return intent;
    }

    /** An intent for one screen, with extras given as key=value pairs separated by ';'. */
    public static Intent screenIntent(String activity, String extras) {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), activity);
        if (extras != null && !extras.isEmpty()) {
            for (String pair : extras.split(";")) {
                int eq = pair.indexOf('=');
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                } else if (value.matches("-?\\d{1,9}")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        return intent;
    }

    /** Opens the intent's activity and follows what the app does next. */
    public Activity start(Intent intent) throws Exception {
        open(intent, -1);
        settle();
        return top();
    }

    /** Lets the app run, a tenth of a second of its clock at a time, until the condition holds (3 s at most). */
    public void settleUntil(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    /**
     * Runs the main looper and handles started and finished activities, and the downloads the app
     * gave the system (SystemDownloads), until nothing changes.
     */
    public void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int hop = 0; hop < MAX_HOPS; hop++) {
            withFrameBudget(() -> shadowOf(Looper.getMainLooper()).idle());
            boolean changed = SystemDownloads.run() | closeFinished() | movedToBack();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) {
                next = shadowOf(stack.get(stack.size() - 1).get()).getNextStartedActivity();
            }
            if (next != null) {
                ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null
                        : shadowOf(stack.get(stack.size() - 1).get()).peekNextStartedActivityForResult();
                int code = forResult != null && forResult.intent == next ? forResult.requestCode : -1;
                if (next.getComponent() != null && bringsTaskForward(next)) {
                    changed = true;
                } else if (next.getComponent() != null) {
                    open(next, code);
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /**
     * Runs the task (an activity's start, or the main looper till it is dry). Robolectric moves the
     * clock a frame at each frame request and runs that frame at once, so an animation that never
     * ends (a button pulsing forever) would keep the main looper busy for good: once the app has
     * asked for frames for FRAME_BUDGET, its frames come only as the clock passes them, as on a
     * device, FRAME_STEPS of them each time the host waits, until it asks for none.
     */
    private static void withFrameBudget(Runnable task) {
        if (ShadowChoreographer.isPaused()) {
            task.run();
        } else {
            Handler main = new Handler(Looper.getMainLooper());
            Runnable pause = () -> ShadowChoreographer.setPaused(true);
            main.postDelayed(pause, FRAME_BUDGET.toMillis());
            try {
                task.run();
            } finally {
                main.removeCallbacks(pause);
            }
        }
        Duration frame = ShadowChoreographer.getFrameDelay();
        for (Duration ran = Duration.ZERO; ShadowChoreographer.isPaused() && ran.compareTo(FRAME_STEPS) < 0
                && ShadowChoreographer.getNextVsyncTimeNanos() != 0; ran = ran.plus(frame)) {
            shadowOf(Looper.getMainLooper()).idleFor(frame);
        }
        if (ShadowChoreographer.getNextVsyncTimeNanos() == 0) {
            ShadowChoreographer.setPaused(false);
        }
    }

    /**
     * A new-task intent for the task's root, equal to the intent that started it but for the
     * package (the app's launch intent while it runs), starts nothing: the system brings the task
     * forward, resuming its top activity if the user had left the app.
     */
    private boolean bringsTaskForward(Intent intent) {
        int clears = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        if (stack.isEmpty() || (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0 || (intent.getFlags() & clears) != 0) {
            return false;
        }
        Intent root = stack.get(0).getIntent();
        Intent same = new Intent(intent);
        if (same.getSelector() == null) {
            same.setPackage(root.getPackage());
        }
        if (!same.filterEquals(root)) {
            return false;
        }
        if (inBackground) {
            inBackground = false;
            stack.get(stack.size() - 1).restart().resume();
        }
        return true;
    }

    /** An activity of the task asked to move the task to the back (moveTaskToBack): the system leaves the app, as on Home. */
    private boolean movedToBack() {
        for (ActivityController<? extends Activity> controller : stack) {
            ShadowActivity activity = shadowOf(controller.get());
            if (activity.isTaskMovedToBack()) {
                ReflectionHelpers.setField(activity, "isTaskMovedToBack", false);
                if (!inBackground) {
                    background();
                    return true;
                }
            }
        }
        return false;
    }

    /** The user leaves the app (Home): the top activity pauses, and every activity of the task stops, as the system does. */
    public void background() {
        inBackground = true;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i == stack.size() - 1) {
                stack.get(i).pause();
            }
            stack.get(i).stop();
        }
    }

    /** The user comes back to the app: the top activity restarts and resumes, then the host follows what it opens. */
    public void foreground() throws Exception {
        inBackground = false;
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().resume();
        }
        settle();
    }

    /** The task's activities, its root first. */
    public List<Activity> activities() {
        List<Activity> activities = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            activities.add(controller.get());
        }
        return activities;
    }

    /** The activity on top, or null when all have finished. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent, int requestCode) throws Exception {
        installProviders();
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (!below.get().isFinishing()) {
                below.pause();
            }
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        requestCodes.add(requestCode);
        reportTask();
        withFrameBudget(controller::setup);
    }

    /**
     * Tells ActivityManager of the app's task, as the system does from the creation of its first
     * activity: one task holding the stack, whose bottom activity alone is its root.
     */
    private void reportTask() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = new ArrayList<>();
        if (!stack.isEmpty()) {
            ActivityManager.AppTask task = ShadowAppTask.newInstance();
            ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
            info.isRunning = true;
            info.numActivities = stack.size();
            info.baseIntent = stack.get(0).getIntent();
            info.baseActivity = info.baseIntent.getComponent();
            info.topActivity = stack.get(stack.size() - 1).getIntent().getComponent();
            shadowOf(task).setTaskInfo(info);
            tasks.add(task);
        }
        for (int i = 0; i < stack.size(); i++) {
            shadowOf(stack.get(i).get()).setIsTaskRoot(i == 0);
        }
        shadowOf(am).setAppTasks(tasks);
    }

    private boolean closeFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            int requestCode = requestCodes.get(i);
            stack.remove(i);
            requestCodes.remove(i);
            controller.pause().stop().destroy();
            if (requestCode >= 0 && i > 0) {
                ShadowActivity finished = shadowOf(activity);
                Activity caller = stack.get(i - 1).get();
                Intent request = new Intent(activity.getIntent());
                shadowOf(caller).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
            }
            withFrameBudget(() -> shadowOf(Looper.getMainLooper()).idle());
            if (i == stack.size() && i > 0 && !stack.get(i - 1).get().isFinishing()) {
                stack.get(i - 1).resume();
            }
            changed = true;
        }
        if (changed) {
            reportTask();
        }
        return changed;
    }

    /** The activity's class, then its views with id names and texts, one a line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        if (activity == null) {
            return "(no activity: the app has closed)\n";
        }
        out.append("activity: ").append(activity.getClass().getName()).append('\n');
        describe(activity.getWindow().getDecorView(), 0, out, activity.getResources());
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out, Resources res) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(res.getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() == View.INVISIBLE) {
            out.append(" (invisible)");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out, res);
            }
        }
    }

}
