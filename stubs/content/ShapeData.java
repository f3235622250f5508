package content;

/** Stand-in for the vivo ad SDK's internal animation library: a shape's points and the kind of each, blended point by point. */
public class ShapeData {

    private final float[] points;
    private final int[] kinds;

    public ShapeData(float[] points, int[] kinds) {
        this.points = points;
        this.kinds = kinds;
    }

    public int getLength() {
        return points.length;
    }

    public void interpolateBetween(ShapeData from, ShapeData to, float progress) {
        for (int i = 0; i < points.length && i < from.points.length && i < to.points.length; i++) {
            points[i] = from.points[i] + progress * (to.points[i] - from.points[i]);
            kinds[i] = from.kinds[i];
        }
    }
}
