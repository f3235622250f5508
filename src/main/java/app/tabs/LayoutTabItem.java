/*
 * A tab item whose view is inflated from a layout resource. It is built with a title, a weight and
 * a layout id, and of() supplies the default weight of 1.
 */
package app.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class LayoutTabItem extends TabItem {

    private final int layoutResId;

    public LayoutTabItem(final CharSequence title,
                         final float weight,
                         @LayoutRes final int layoutResId) {
        super(title, weight);
        this.layoutResId = layoutResId;
    }

    public View createView(final LayoutInflater inflater, final ViewGroup container) {
        // With attachToRoot false, the inflated view is returned unattached. The container only
        // supplies layout params, and the caller adds the view.
        return inflater.inflate(layoutResId, container, false);
    }

    public static LayoutTabItem create(final CharSequence title,
                                       final float weight,
                                       @LayoutRes final int layoutResId) {
        return new LayoutTabItem(title, weight, layoutResId);
    }

    public static LayoutTabItem of(final CharSequence title, @LayoutRes final int layoutResId) {
        // For example, of("Home", id) builds the same item as create("Home", 1f, id).
        return create(title, DEFAULT_WEIGHT, layoutResId);
    }

}
