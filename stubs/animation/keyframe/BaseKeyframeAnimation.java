package animation.keyframe;

import java.util.List;

import values.Keyframe;
import values.ValueCallback;

/**
 * Stand-in for the vivo ad SDK's internal animation library: an animation over keyframes that share the progress 0..1 evenly, with an optional value
 * callback.
 */
public abstract class BaseKeyframeAnimation<K, A> {

    private final List<? extends Keyframe<K>> keyframes;
    protected ValueCallback<A> valueCallback;
    private float progress;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        onUpdate();
    }

    public void onUpdate() {
    }

    public void setValueCallback(ValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public float getOverallProgress() {
        return progress;
    }

    public float getEndProgress() {
        return 1f;
    }

    private int currentIndex() {
        return Math.min((int) (progress * keyframes.size()), keyframes.size() - 1);
    }

    public Keyframe<K> getCurrentKeyframe() {
        return keyframes.isEmpty() ? null : keyframes.get(currentIndex());
    }

    /** The progress within the current keyframe. */
    public float getCurrentProgress() {
        return keyframes.isEmpty() ? progress : progress * keyframes.size() - currentIndex();
    }

    public float getInterpolatedProgress() {
        return getCurrentProgress();
    }

    public A computeStaticValue() {
        return null;
    }

    public abstract Object getValue(Keyframe<K> keyframe, float keyframeProgress);
}
