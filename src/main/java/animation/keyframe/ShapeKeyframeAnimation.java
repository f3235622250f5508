package animation.keyframe;

import java.util.List;

/**
 * Keyframe animation for ShapeData values. Interpolated results are written into one
 * reused ShapeData instance.
 */
public class ShapeKeyframeAnimation extends KeyframeAnimation<content.ShapeData> {
  private final content.ShapeData shape;

  /**
   * The keyframe list must not be empty, because get(0) would throw.
   */
  public ShapeKeyframeAnimation(List<? extends values.Keyframe<content.ShapeData>> keyframes) {
    super(keyframes);
    // Sized from the first keyframe's start value, or empty when it has none.
    content.ShapeData initialShape = (keyframes).get(0).startValue;
    int numCurves = (initialShape != null) ? initialShape.getLength() : 0;
    // The reused shape is sized from the first start value. It is empty when that value is null.
    shape = new content.ShapeData(new float[numCurves], new int[numCurves]);
  }

  public content.ShapeData getShapeValue(values.Keyframe<content.ShapeData> keyframe, float keyframeProgress) {
    // Overwrites the shared shape in place.
    shape.interpolateBetween(keyframe.startValue, keyframe.endValue, keyframeProgress);
    // The same instance is returned each time, so callers must copy it to keep a value.
    return shape;
  }

  @Override
  public content.ShapeData getValue(values.Keyframe<content.ShapeData> keyframe, float keyframeProgress) {
    return getShapeValue(keyframe, keyframeProgress);
  }
}
