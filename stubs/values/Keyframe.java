package values;

/** Stand-in for the vivo ad SDK's internal animation library: one keyframe, its start and end value and frame. */
public class Keyframe<T> {

    public final T startValue;
    public final T endValue;
    public final float startFrame;
    public final float endFrame;

    public Keyframe(T startValue, T endValue, float startFrame, float endFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public int getStartValueInt() {
        return (Integer) startValue;
    }

    public int getEndValueInt() {
        return (Integer) endValue;
    }

    public float getStartValueFloat() {
        return (Float) startValue;
    }

    public float getEndValueFloat() {
        return (Float) endValue;
    }
}
