package values;

/** Stand-in for the vivo ad SDK's internal animation library: a value that replaces an animation's own (null keeps the animation's). */
public interface ValueCallback<T> {
    T getValue(float startFrame, float endFrame, T startValue, T endValue,
               float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress);
}
