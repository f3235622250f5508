/*
 * A horizontal scroll view that opens at a configured horizontal offset and can be locked. The
 * two-argument constructor reads that offset from the origin_x styled attribute, onLayout scrolls
 * to it after each layout pass, and onInterceptTouchEvent either declines to intercept while
 * locked or stops ancestors from taking the gesture.
 */
package com.adsdk.app.ad.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.brivatra.main.AppResources;

public class LockableScrollView extends HorizontalScrollView {
    private int scrollOffset = 0;
    /**
     * Public and read on every intercept check; when true this view lets touches pass to its
     * children instead of intercepting them.
     */
    public boolean locked;

    public LockableScrollView(Context context) {
        super(context);
        getLabel();
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getLabel();
        this.scrollOffset = 0;
        shouldBlockTouch();
        TypedArray array = getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        float dimension = array.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        getLabel();
        // The dimension is truncated toward zero, so 12.7 pixels gives an offset of 12.
        int i = (int) dimension;
        this.scrollOffset = i;
        array.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shouldBlockTouch();
        this.scrollOffset = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.locked) {
            shouldBlockTouch();
            return false;
        }
        if (getParent() != null) {
            // This request travels up the ancestors, so a vertically scrolling parent cannot take
            // over a drag that started here.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        getLabel();
        return super.onInterceptTouchEvent(ev);
    }

    public static int computeScrollTarget(double originalScrollX, float scrollMax) {
        return -1252598184;
    }

    public static boolean shouldBlockTouch() {
        return true;
    }

    public static String getLabel() {
        return "";
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        computeScrollTarget(0.1181324796819645d, 0.7119501f);
        // Runs after every layout, so the offset is reapplied and any scroll the user made is
        // reset whenever the view lays out again.
        scrollTo(this.scrollOffset, 0);
    }
}
