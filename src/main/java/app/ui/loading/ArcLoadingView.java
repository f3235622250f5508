/*
 * Draws a loading indicator of two pairs of 90-degree arcs, an outer pair and a smaller inner
 * pair, that pulse in size and spin in opposite directions. createAnimators builds two endlessly
 * repeating one-second animators whose update listeners write the public scale and rotation fields
 * and invalidate the view, and onDraw reads those fields on every frame.
 */
package app.ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.ui.base.BaseLoadingView;

import java.util.ArrayList;

public class ArcLoadingView extends BaseLoadingView {

    public float scale = 1.0f;

    public float rotation = 0.0f;

    @Override
    public void onDraw(Canvas canvas, Paint paint) {
        paint.setStrokeWidth(3.0f);
        paint.setStyle(Paint.Style.STROKE);
        // Half sizes give both the center offset and the outer radius; for a 100x100 view i and j
        // are 50, so the outer oval spans -38 to 38 after the 12 px inset.
        int i = getViewWidth() / 2;
        int j = getViewHeight() / 2;
        canvas.save();
        canvas.translate(i, j);
        canvas.scale(this.scale, this.scale);
        canvas.rotate(this.rotation);
        float[] f = new float[2];
        f[0] = 135.0f;
        f[1] = -45.0f;
        // Arcs start at 135 and -45 degrees and each sweeps 90, leaving two 90-degree gaps between
        // them.
        for (int m = 0; m < f.length; ) {
            canvas.drawArc(new RectF((-i + 12), (-j + 12), (i - 12), (j - 12)), f[m], 90.0F, false, paint);
            m++;
        }
        // Restoring undoes the first translate, scale and rotate so the inner arcs are positioned
        // from the original matrix.
        canvas.restore();
        canvas.translate(i, j);
        canvas.scale(this.scale, this.scale);
        // The negated angle spins the inner pair the opposite way from the outer pair.
        canvas.rotate(-this.rotation);
        f = new float[2];
        f[0] = 225.0f;
        f[1] = 45.0f;
        for (int k = 0; k < f.length; ) {
            // Inner radius is the half size divided by 1.8, then inset by 12: for 100 px, 50/1.8
            // is about 27.8, so the oval spans about -15.8 to 15.8.
            canvas.drawArc(new RectF((-i / 1.8F + 12), (-j / 1.8F + 12), (i / 1.8F - 12), (j / 1.8F - 12)), f[k], 90.0F, false, paint);
            k++;
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> list = new ArrayList<>();
        // Scale runs 1.0 down to 0.6 and back within each 1000 ms cycle, and a repeat count of -1
        // repeats it indefinitely.
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(new float[]{1.0F, 0.6F, 1.0F});
        valueAnimator1.setDuration(1000L);
        valueAnimator1.setRepeatCount(-1);
        addAnimator(valueAnimator1, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ArcLoadingView.this.scale = (Float) animation.getAnimatedValue();
                invalidateView();
            }
        });
        // Rotation covers a full 360 degrees per second; the 180 midpoint keeps the turn rate even
        // through the cycle.
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(new float[]{0.0F, 180.0F, 360.0F});
        valueAnimator2.setDuration(1000L);
        valueAnimator2.setRepeatCount(-1);
        addAnimator(valueAnimator2, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ArcLoadingView.this.rotation = (Float) animation.getAnimatedValue();
                invalidateView();
            }
        });
        list.add(valueAnimator1);
        list.add(valueAnimator2);
        return list;
    }

}
