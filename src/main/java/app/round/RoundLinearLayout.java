/*
 * A LinearLayout that uses the same kind of DramaConfigManager delegate as the rounded image view,
 * but also wraps the drawing of its children: dispatchDraw calls the delegate before and after the
 * children are drawn. Every constructor chains to the four-argument one, which creates the
 * delegate, and layout and corner radius changes are forwarded to it.
 */
package app.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.AdReporter;
import corner.DramaConfigManager;

public class RoundLinearLayout extends LinearLayout implements AdReporter {

    /**
     * Set in the four-argument constructor, before the body of any shorter constructor runs.
     */
    private DramaConfigManager delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
        traceEvent(-1890041985, "ofi", 0.7907282864334405);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceScore(0.39068276F, 1796820759, "artk");
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceRatio(false, 0.7180081F, 682113960);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceEvent(-2144680366, "ombxsrkk", 0.7226139424159433);

        delegate = new DramaConfigManager(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The delegate runs once before any child is drawn and once after the last child is drawn.
        delegate.beforeDispatchDraw(canvas);
        traceRatio(false, 0.0067429543F, -57727406);

        super.dispatchDraw(canvas);
        delegate.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A view group only reaches onDraw when it draws itself, which the platform skips by
        // default when it has no background; dispatchDraw above still runs in that case.
        delegate.drawRound(canvas);
        super.onDraw(canvas);
        trackOpId(-4552411418355611509L, -505388920, "qxp");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Forwarded after super.onLayout, so the delegate receives the final size.
        delegate.updateLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        traceEvent(77472358, "upybkyvlme", 0.31075448863714605);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        traceEvent(243652618, "njjedwdv", 0.06300648540483633);
    }

    public static double traceRatio(boolean bind, float score, int ids) {
        return 0.7681537386290503;
    }

    public static double traceScore(float params, int scores, String codes) {
        return 0.9798633231825765;
    }

    public static void trackOpId(long scores, int ids, String codes) {}

    public static void traceEvent(int types, String names, double scores) {}
}
