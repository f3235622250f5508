/*
 * Produces an Integer value for a keyframe at a given progress. computeColorValue first checks
 * that both end values exist. A set valueCallback may then override the result; otherwise the
 * start and end ints are blended with MiscUtils.lerpColor. getValue, getColorValue and
 * getCurrentColorValue all lead into computeColorValue, and the last one supplies the current
 * keyframe and progress from the base class.
 */
package animation.keyframe;

import java.util.List;

/**
 * Keyframe animation for Integer values, interpolated linearly between the keyframe ints.
 */
public class ColorKeyframeAnimation extends KeyframeAnimation<Integer> {

  public ColorKeyframeAnimation(List<? extends values.Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  /**
   *
   * @param keyframe 关键帧
   * @param keyframeProgress 关键帧内的当前进度
   * @return 插值结果
   */
  public Integer getColorValue(values.Keyframe<Integer> keyframe, float keyframeProgress) {
    return computeColorValue(keyframe, keyframeProgress);
  }


  /**
   * 动画的起始、结束和当前进度值
   * @param keyframe 关键帧
   * @param keyframeProgress 关键帧内的当前进度
   * @return 插值结果
   */
  @SuppressWarnings("unchecked") @Override
  public Object getValue(values.Keyframe<Integer> keyframe, float keyframeProgress) {
    return getColorValue(keyframe, keyframeProgress);
  }

  /**
   * A null return from the callback is not treated as a result. It falls through to the lerpColor
   * blend, so a callback can override some frames and leave the rest to interpolation.
   */
  public int computeColorValue(values.Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    if (valueCallback != null) {
      Integer value =
          valueCallback.getValue(keyframe.startFrame, keyframe.endFrame,
              keyframe.startValue, keyframe.endValue,
              keyframeProgress, getInterpolatedProgress(), getOverallProgress());
      if (value != null)
        return value;
    }
    return utils.MiscUtils.lerpColor(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
  }

  /**
   * 获取当前进度对应的值
   * @return 当前值
   */
  public int getCurrentColorValue() {
    return computeColorValue(getCurrentKeyframe(), getCurrentProgress());
  }
}
