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
     * With loading true, ࡂ() and triggeredByTop together pick one of four calls. With loading
     * false, triggeredByTop is ignored: ࡂ() alone picks between two calls, both given false.
     */
    public void setLoadingState(boolean loading, boolean triggeredByTop) {
        if (loading) {
            markFlag(-1123520770496786773L, true);
            if (ࡂ()) {
                if (triggeredByTop) {
                    ഖ();
                } else {
                    ᗊ();
                }
            } else {
                markFlag(-4098812257816956769L, true);
                if (triggeredByTop) {
                    ゐ();
                } else {
                    ᄷ();
                }
            }
        } else {
            markFlag(8248844034488066127L, true);
            if (ࡂ()) {
                Ⴍ(false);
            } else {
                ᇻ(false);
            }
        }
    }

    public static boolean markFlag(long token, boolean state) {
        return false;
    }

}
