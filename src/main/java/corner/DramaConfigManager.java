/*
 * Clips a view's drawing to a rounded rectangle. updateLayout records the view's size and the
 * setCornerRadius methods record the radii, and each of them rebuilds one shared path. drawRound,
 * or the beforeDispatchDraw and afterDispatchDraw pair, clips to that path. The owning view must
 * call updateLayout before the path has a shape, and must pair every beforeDispatchDraw with
 * afterDispatchDraw.
 */
package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner rounding delegate of the round views: keeps the four radii and clips the view's drawing
 * to a rounded rectangle of its current size.
 */
public class DramaConfigManager {

    private final View view;
    /**
     * Four x,y pairs in Path.addRoundRect order, clockwise from the top left; setCornerRadius(10)
     * sets all eight entries to 10.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private int width;
    private int height;

    public DramaConfigManager(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void drawRound(Canvas canvas) {
        canvas.clipPath(path);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        // The save here and the restore in afterDispatchDraw limit the clip to the drawing done
        // between them.
        canvas.save();
        canvas.clipPath(path);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    public void updateLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        this.width = width;
        this.height = height;
        rebuild();
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // bottomRightRadius goes into slots 4 and 5 although it is the fourth parameter, because
        // addRoundRect reads the bottom-right corner before the bottom-left.
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
        rebuild();
        view.invalidate();
    }

    public float[] getRadii() {
        return radii.clone();
    }

    private void rebuild() {
        path.reset();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
    }
}
