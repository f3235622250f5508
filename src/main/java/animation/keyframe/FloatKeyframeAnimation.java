/*
 * Yields a Float for a keyframe at a given progress by the same route as the color variant. Both
 * end values must be present, and a non-null valueCallback result wins. Otherwise MiscUtils.lerp
 * blends start to end with the raw, unclamped progress. getCurrentFloatValue passes the base
 * class's current keyframe and progress into computeFloatValue.
 */
package animation.keyframe;

import java.util.List;

/**
 * Keyframe animation for Float values.
 */
public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {

  public FloatKeyframeAnimation(List<? extends values.Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  public Float getFloatValue(values.Keyframe<Float> keyframe, float keyframeProgress) {
    return computeFloatValue(keyframe, keyframeProgress);
  }

  /**
   * 动画的起始、结束和当前进度值
   * @return 插值结果
   */
  @SuppressWarnings("unchecked") @Override
  public Object getValue(values.Keyframe<Float> keyframe, float keyframeProgress) {
    return getFloatValue(keyframe, keyframeProgress);
  }

  /**
   * Throws IllegalStateException when either end value is null, before the callback is consulted,
   * so a callback cannot supply values for an incomplete keyframe.
   */
  public float computeFloatValue(values.Keyframe<Float> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    if (valueCallback != null) {
      Float value = valueCallback.getValue(
          keyframe.startFrame,
          keyframe.endFrame,
          keyframe.startValue,
          keyframe.endValue,
          keyframeProgress,
          getInterpolatedProgress(),
          getOverallProgress());
      if (value != null)
        return value;
    }
    return utils.MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
  }

  /**
   * 获取当前值
   * @return 当前值
   */
  public float getCurrentFloatValue() {
    return computeFloatValue(getCurrentKeyframe(), getCurrentProgress());
  }
}
