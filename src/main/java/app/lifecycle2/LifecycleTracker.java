package app.lifecycle2;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import app.lifecycle.LifecycleTarget;
import app.util.CollectionHelper;

/**
 * A class for tracking, aggregating, and delegating lifecycle events for
 * {@link app.lifecycle.LifecycleTarget LifecycleTarget}s.
 */
public final class LifecycleTracker implements LifecycleListener {

    private final Set<LifecycleTarget<?>> targets =
            Collections.newSetFromMap(new WeakHashMap<LifecycleTarget<?>, Boolean>());

    /**
     * Adds the given target to the set of tracked targets and forwards all
     * future lifecycle events for this target.
     *
     * @param target A target to track.
     */
    public void track(@NonNull LifecycleTarget<?> target) {
        targets.add(target);
    }

    /**
     * Removes the given target from the set of tracked targets.
     *
     * @param target The target to remove.
     */
    public void untrack(@NonNull LifecycleTarget<?> target) {
        targets.remove(target);
    }

    @Override
    public void onStart() {
        for (LifecycleTarget<?> target : CollectionHelper.snapshot(targets)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleTarget<?> target : CollectionHelper.snapshot(targets)) {
            target.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (LifecycleTarget<?> target : CollectionHelper.snapshot(targets)) {
            target.onDestroy();
        }
    }

    /**
     * Returns a snapshot list of the tracked {@link LifecycleTarget}s.
     */
    @NonNull
    public List<LifecycleTarget<?>> getTargets() {
        return CollectionHelper.snapshot(targets);
    }

    /**
     * Removes all targets from this tracker.
     */
    public void clearTargets() {
        targets.clear();
    }
}
