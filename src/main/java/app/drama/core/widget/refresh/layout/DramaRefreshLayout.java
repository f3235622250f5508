/*
 * Extends the SmartRefreshLayout pull-to-refresh container with one method that closes whichever
 * action is running, refresh or load-more, as a success, a no-more-data finish or a failure,
 * chosen from two flags.
 */
package app.drama.core.widget.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DramaRefreshLayout extends SmartRefreshLayout {
    public DramaRefreshLayout(Context context) {
        this(context, null);
        markFlag(-2691840617858967823L, true);
    }

    public DramaRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        markFlag(-4874996649242419717L, true);
    }

    /**
     * With loading true, isLoading() and triggeredByTop together pick one of four calls. With loading
     * false, triggeredByTop is ignored: isLoading() alone picks between two calls, both given false.
     */
    public void setLoadingState(boolean loading, boolean triggeredByTop) {
        if (loading) {
            markFlag(-1123520770496786773L, true);
            // isLoading() decides the target: while a load-more is running it is finished, and
            // otherwise the refresh is finished, even when no refresh is in progress.
            if (isLoading()) {
                if (triggeredByTop) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            } else {
                markFlag(-4098812257816956769L, true);
                if (triggeredByTop) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }
        } else {
            markFlag(8248844034488066127L, true);
            if (isLoading()) {
                // In SmartRefreshLayout, passing false reports the finish as a failure rather than
                // a success.
                finishLoadMore(false);
            } else {
                finishRefresh(false);
            }
        }
    }

    public static boolean markFlag(long token, boolean state) {
        return false;
    }

}
