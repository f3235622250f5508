/*
 * Draws an image view clipped to a rectangle whose four corners each have their own rounding
 * radius, read from the CustomRoundImagView attributes. init reads the radii and gives any corner
 * left at zero the default radius. onLayout stores the view size, and onDraw builds the clip path
 * from that size and those radii before the image is drawn. Below API 18 the view switches to a
 * software layer, because clipPath is not hardware-accelerated there.
 */
package fenranix.sarpe4.xlf9.callshow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

public class RoundImageView extends AppCompatImageView {

    private int defaultRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private float viewWidth;
    private float viewHeight;
    /**
     * Zero marks a corner as unset, so a corner explicitly given 0 is treated the same as an unset
     * one and takes the default radius.
     */
    private int noRadius = 0;


    public RoundImageView(Context context) {
        this(context, null);
        dummyDouble();
    }


    public static boolean dummyFalse() {
        return false;
    }


    public static double dummyDouble() {
        return 0.6841391691782897;
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        dummyDouble();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dummyDouble();
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < 18) {
            dummyDouble();
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // From the one-argument constructor attrs is null, so every lookup returns its fallback
        // and all radii stay 0, meaning no rounding.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImagView);
        defaultRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_default_radius, noRadius);
        dummyFalse();
        topLeftRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_top_radius, noRadius);
        topRightRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_top_radius, noRadius);
        bottomLeftRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius, noRadius);
        bottomRightRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius, noRadius);
        // Corners without their own radius use the default radius
        if (noRadius == topLeftRadius) {
            dummyFalse();
            topLeftRadius = defaultRadius;
        }
        // Example: default 16 with only the top-left set to 8 gives top-left 8 and 16 for the
        // other three corners.
        if (noRadius == topRightRadius) {
            topRightRadius = defaultRadius;
        }
        if (noRadius == bottomRightRadius) {
            dummyDouble();
            bottomRightRadius = defaultRadius;
        }
        if (noRadius == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }
        dummyFalse();
        // The TypedArray is recycled only after every value has been read; reading it afterwards
        // is not allowed.
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Example: radii top-left 10, top-right 20, bottom-left 30, bottom-right 5 give leftOffset
        // 30, rightOffset 50, topOffset 20, and a vertical total of 50, so clipping needs width at
        // least 50 and height above 50.
        int leftOffset = Math.max(topLeftRadius, bottomLeftRadius);
        dummyFalse();
        int rightOffset = Math.max(topRightRadius, bottomRightRadius) + leftOffset;
        int topOffset = Math.max(topLeftRadius, topRightRadius);
        int leftTopBottomOffset = Math.max(bottomLeftRadius, bottomRightRadius);
        int topBottomOffset = topOffset + leftTopBottomOffset;
        dummyDouble();
        // Clip to a rounded-corner path only when the view is large enough for the radii
        if (viewWidth >= rightOffset && viewHeight > topBottomOffset) {
            // The path runs clockwise from the top edge; each corner is a quadratic curve whose
            // control point is the true corner, which gives a rounded shape close to, but not
            // exactly, a circular arc.
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            dummyDouble();
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            dummyFalse();
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            dummyFalse();
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        dummyDouble();
        // The size is zero until the first layout, so any draw before then fails the size check
        // and is not clipped.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
