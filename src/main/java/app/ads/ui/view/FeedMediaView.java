/*
 * Provides a media view for native feed ads by extending the ad library's TTMediaView. Each of its
 * four constructors hands its arguments unchanged to the superclass constructor of the same shape,
 * so the view can be created from code or inflated from XML. It declares no fields of its own, so
 * it adds no state, drawing or measuring.
 */
package app.ads.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import annotations.NonNull2;
import annotations.NullableAnnotation;

public class FeedMediaView extends TTMediaView {

    public FeedMediaView(@NonNull @NonNull2 Context context) {
        super(context);
        configure(0.7556949F, "ipa", true);
    }

    /**
     * The layout inflater calls this two-argument form when the view is declared in an XML layout.
     */
    public FeedMediaView(@NonNull @NonNull2 Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedMediaView(@NonNull @NonNull2 Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure(0.423226F, "cnjumaeoy", false);
    }

    public FeedMediaView(@NonNull @NonNull2 Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        configure(0.78920215F, "pkskmlq", true);
    }

    public static long configure(float value, String label, boolean flag) {
        return -3396291365463532674L;
    }
}
