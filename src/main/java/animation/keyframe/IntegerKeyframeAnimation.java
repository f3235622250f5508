/*
 * Yields an int for a keyframe at a given progress. After both end values are checked, a set
 * valueCallback gets the first chance to answer. Otherwise progress is clamped to [0, 1] and
 * MathUtils.lerp interpolates. getValue, getIntegerValue and getCurrentIntValue all end in
 * computeIntValue.
 */
package animation.keyframe;

import java.util.List;

/**
 * Keyframe animation for Integer values; progress is clamped to [0, 1] before interpolation.
 */
public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {

  public IntegerKeyframeAnimation(List<? extends values.Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  public Integer getIntegerValue(values.Keyframe<Integer> keyframe, float keyframeProgress) {
    return computeIntValue(keyframe, keyframeProgress);
  }


  /**
   * 动画的起始、结束和当前进度值
   * @return 插值结果
   */
  @SuppressWarnings("unchecked") @Override
  public Object getValue(values.Keyframe<Integer> keyframe, float keyframeProgress) {
    return getIntegerValue(keyframe, keyframeProgress);
  }

  public int computeIntValue(values.Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    // The values are unboxed only after the null check, so the callback and the fallback
    // interpolation both work on plain ints without risking an unboxing NullPointerException.
    int startValue = keyframe.startValue;
    int endValue = keyframe.endValue;

    if (valueCallback != null) {
      Integer value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame,
          startValue, endValue, keyframeProgress, getInterpolatedProgress(),
          getOverallProgress());
      if (value != null)
        return value;
    }

    // Unlike the float and color variants, progress that overshoots, such as 1.3, is cut to 1, so
    // the result stays at the end value instead of extrapolating past it.
    float clampedKeyframeProgress = utils.MiscUtils.clamp(keyframeProgress, 0f, 1f);
    return utils.MathUtils.lerp(clampedKeyframeProgress, startValue, endValue);
  }

  /**
   * 获取当前值
   * @return 当前值
   */
  public int getCurrentIntValue() {
    return computeIntValue(getCurrentKeyframe(), getCurrentProgress());
  }
}
