package animation.keyframe;

import java.util.Collections;

/**
 * Convenience keyframe that wraps a static value. Useful when wanting to reuse keyframe
 * animation code for static values.
 */
public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
  private final values.ValueHelper<A> progressHelper = new values.ValueHelper<>();
  private final A defaultValue;

  /**
   * Without a default value, the callback receives null as both start and end value.
   */
  public StaticKeyframeAnimation(values.ValueCallback<A> valueCallback) {
    this(valueCallback, null);
  }

  public StaticKeyframeAnimation(values.ValueCallback<A> valueCallback, A defaultValue) {
    // No keyframes are given, so every value comes from the value callback.
    super(Collections.<values.Keyframe<K>>emptyList());
    setValueCallback(valueCallback);
    this.defaultValue = defaultValue;
  }

  @Override
  public void onUpdate() {
    // Updates are skipped without a callback, because computeStaticValue calls the callback
    // directly.
    if (valueCallback != null) {
      super.onUpdate();
    }
  }

  /**
   * The end is fixed at 1 because there are no keyframes to take an end from.
   */
  @Override public float getEndProgress() {
    return 1f;
  }

  /**
   * @return The static value. Interpolation is ignored.
   */
  @Override
  public A getValue(values.Keyframe<K> keyframe, float keyframeProgress) {
    return computeStaticValue();
  }

  @Override
  public A computeStaticValue() {
    // Frames are 0 and start and end are both defaultValue. Overall progress fills all three
    // progress arguments.
    return valueCallback.getValue(0, 0, defaultValue, defaultValue, getOverallProgress(),
                                  getOverallProgress(), getOverallProgress());
  }
}
