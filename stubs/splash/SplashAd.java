// Stand-in for the vivo ad SDK (its splash ad), which can't be had here: a plain replacement
// that lets the app's code run its path with no network.
package splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import request.AdRequest;
import request.AdResult;

/**
 * A splash ad: show() fills the container on the main thread (an empty position fails) with a
 * plain view; a click on its body is a click, "Skip" skips it, and after 5 s its time is over.
 */
public class SplashAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long SHOW_MILLIS = 5000;
    private final AdRequest request;
    private final SplashAdListener listener;

    public SplashAd(Activity activity, AdRequest request, SplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void show(final ViewGroup container) {
        MAIN.post(() -> {
            String positionId = request.getPositionId();
            if (positionId == null || positionId.isEmpty() || container == null) {
                listener.onError(new AdResult(402, "no ad position"));
                return;
            }
            final FrameLayout view = new FrameLayout(container.getContext());
            view.setBackgroundColor(Color.DKGRAY);
            TextView body = new TextView(container.getContext());
            body.setText("Ad " + positionId);
            body.setTextColor(Color.WHITE);
            body.setGravity(Gravity.CENTER);
            body.setOnClickListener(v -> listener.onAdClick());
            view.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final boolean[] over = new boolean[1];
            TextView skip = new TextView(container.getContext());
            skip.setText("Skip");
            skip.setTextColor(Color.WHITE);
            skip.setPadding(24, 24, 24, 24);
            skip.setOnClickListener(v -> {
                if (!over[0]) {
                    over[0] = true;
                    container.removeView(view);
                    listener.onAdSkip();
                }
            });
            view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            container.removeAllViews();
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdShow();
            MAIN.postDelayed(() -> {
                if (!over[0]) {
                    over[0] = true;
                    container.removeView(view);
                    listener.onAdTimeOver();
                }
            }, SHOW_MILLIS);
        });
    }
}
