/*
 * Draws a 3x3 grid of circles whose transparency pulses independently. createAnimators makes nine
 * endlessly repeating int animators, each with its own duration and start delay, whose listeners
 * write into the matching slot of the public alphas array and invalidate the view. onDraw reads
 * index row*3+column for each dot, so slot order is row by row from the top left.
 */
package app.ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.ui.base.BaseLoadingView;

import java.util.ArrayList;

public class DotLoadingView extends BaseLoadingView {

    public static final int FULL_ALPHA = 255;

    // 9颗原点的透明度
    public int[] alphas = new int[]{
            FULL_ALPHA, FULL_ALPHA, FULL_ALPHA,
            FULL_ALPHA, FULL_ALPHA, FULL_ALPHA,
            FULL_ALPHA, FULL_ALPHA, FULL_ALPHA
    };

    @Override
    public void onDraw(Canvas canvas, Paint paint) {
        // Radius is chosen so six radii plus 16 px of gaps fill the width; for a 100 px view f1 =
        // (100-16)/6 = 14.
        float f1 = (getViewWidth() - 16.0F) / 6.0F;
        int i = getViewWidth() / 2;
        // The start offset is the first dot's center: with width 100 it is 50-28-4 = 18, and each
        // next dot sits 2*14+4 = 32 further on, giving centers 18, 50 and 82.
        float f2 = i - f1 * 2.0F;
        f2 -= 4.0F;
        float f3 = i - f1 * 2.0F;
        f3 -= 4.0F;
        float f4 = f1 * 2.0F;
        for (i = 0; i < 3; ) {
            for (int j = 0; j < 3; ) {
                canvas.save();
                canvas.translate(f2 + j * f4 + j * 4.0F, f3 + i * f4 + i * 4.0F);
                paint.setAlpha(this.alphas[i * 3 + j]);
                canvas.drawCircle(0.0F, 0.0F, f1, paint);
                canvas.restore();
                j++;
            }
            i++;
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> list = new ArrayList<>();
        int[] durations = {960, 930, 1190, 1130, 1340, 940, 1200, 820, 1190};
        int[] startDelays = {360, 400, 680, 410, 710, -150, -120, 10, 320};
        for (int i = 0; i < 9; i++) {
            // Each alpha goes from 255 down to 168 and back, so a dot dims to about two-thirds
            // opacity at mid-cycle.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{FULL_ALPHA, 168, FULL_ALPHA});
            valueAnimator.setDuration(durations[i]);
            valueAnimator.setRepeatCount(-1);
            valueAnimator.setStartDelay(startDelays[i]);
            // Copied into a final local so each listener writes only its own dot's slot.
            final int j = i;
            addAnimator(valueAnimator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    DotLoadingView.this.alphas[j] = (Integer) animation.getAnimatedValue();
                    invalidateView();
                }
            });
            list.add(valueAnimator);
        }
        return list;
    }

}
