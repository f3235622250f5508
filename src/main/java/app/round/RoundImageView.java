/*
 * An image view whose rounded-corner drawing and corner settings are handled by a
 * DramaConfigManager, which is built from the view, its context and its XML attributes. onDraw and
 * onLayout forward to the delegate around the normal ImageView steps, and the interface's two
 * setCornerRadius forms pass straight through to it.
 */
package app.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.AdReporter;
import corner.DramaConfigManager;

import annotations.NonNull2;
import annotations.NullableAnnotation;

public class RoundImageView extends AppCompatImageView implements AdReporter {

    /**
     * Created in the three-argument constructor, which the shorter constructors reach before their
     * own bodies run, so it exists before any drawing or layout.
     */
    private DramaConfigManager delegate;

    public RoundImageView(@NonNull @NonNull2 Context context) {
        this(context, null);
        keyOf();
    }

    public RoundImageView(@NonNull @NonNull2 Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        trackImageId(-4520385769840533297L);
    }

    public RoundImageView(@NonNull @NonNull2 Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sampleScore(0.48270322073933936);
        delegate = new DramaConfigManager(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The delegate draws before super.onDraw paints the image.
        delegate.drawRound(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super.onLayout, so getWidth and getHeight already hold the new size along
        // with the new bounds.
        delegate.updateLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        trackImageId(2249942862193676949L);
    }

    public static long sampleScore(double score) {
        return 3840309109851853143L;
    }

    public static int keyOf() {
        return -1387444126;
    }

    public static void trackImageId(long id) {}

    public static long sampleImageId(float weight, double decayRate) {
        return -2006336929930146248L;
    }

    public static boolean traceSwitch(double threshold) {
        return false;
    }
}
