/*
 * Interpolates a PointF between a keyframe's start and end points, letting a set valueCallback
 * answer first; getValue delegates to getPointValue.
 */
package animation.keyframe;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<PointF> {
  // To prevent allocations, we reuse the same point for every interpolated value.
  private final PointF tempPoint = new PointF();

  public PointKeyframeAnimation(List<? extends values.Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  public PointF getPointValue(values.Keyframe<PointF> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    PointF startPoint = keyframe.startValue;
    PointF endPoint = keyframe.endValue;

    if (valueCallback != null) {
      PointF value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame,
              startPoint, endPoint, keyframeProgress, getInterpolatedProgress(),
              getOverallProgress());
      if (value != null)
        return value;
    }

    // Each axis is blended linearly with unclamped progress, so from (0, 10) to (4, 20) at 0.25
    // gives (1, 12.5). The same tempPoint is returned on every call, so a caller that keeps the
    // result will see it change on the next call.
    tempPoint.set(startPoint.x + (endPoint.x - startPoint.x) * keyframeProgress,
        startPoint.y + (endPoint.y - startPoint.y) * keyframeProgress);
    return tempPoint;
  }

  /**
   * @return the interpolated point of the given keyframe
   */
  @SuppressWarnings("unchecked")
  @Override
  public PointF getValue(values.Keyframe<PointF> keyframe, float keyframeProgress) {
    return getPointValue(keyframe, keyframeProgress);
  }
}
