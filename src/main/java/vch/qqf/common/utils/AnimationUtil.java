package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Animation helpers.
 */
public final class AnimationUtil {

    private AnimationUtil() {
    }

    /**
     * Puts the animator duration scale back to 1 when the system set it to 0 (animations off in
     * the developer options), so that the app's animators still run and end their listeners.
     */
    public static void fixDurationScale() {
        try {
            Method getScale = ValueAnimator.class.getMethod("getDurationScale");
            if ((float) getScale.invoke(null) == 0f) {
                Method setScale = ValueAnimator.class.getMethod("setDurationScale", float.class);
                setScale.invoke(null, 1f);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("AnimationUtil", "duration scale not changed: " + e);
        }
    }
}
