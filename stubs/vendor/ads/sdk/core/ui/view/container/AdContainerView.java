// Stand-in for the ad SDK's container view (vendor.ads.sdk.core.ui.view.container), which can't be
// had here: a plain frame that the feed ad is put into.
package vendor.ads.sdk.core.ui.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdContainerView extends FrameLayout {

    public AdContainerView(Context context) {
        super(context);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
