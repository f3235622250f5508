// Stand-in for the vivo ad SDK (its reward video), which can't be had here: a plain replacement
// that lets the app's code run its path with no network.
package reward;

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
 * A reward video: load() fills it on the main thread (an empty position fails), show() puts a
 * plain view over the activity; a click on its body is a click, its close button "X" earns the
 * reward and closes it.
 */
public class RewardAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final AdRequest request;
    private final RewardAdListener listener;
    private boolean ready;

    public RewardAd(Activity activity, AdRequest request, RewardAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            String positionId = request.getPositionId();
            if (positionId == null || positionId.isEmpty()) {
                listener.onError(new AdResult(402, "no ad position"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (!ready || content == null) {
            listener.onError(new AdResult(403, "the ad is not ready"));
            return;
        }
        ready = false;
        FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(Color.DKGRAY);
        view.setClickable(true);
        TextView body = new TextView(activity);
        body.setText("Ad " + request.getPositionId());
        body.setTextColor(Color.WHITE);
        body.setGravity(Gravity.CENTER);
        body.setOnClickListener(v -> listener.onAdClick());
        view.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("X");
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> {
            content.removeView(view);
            listener.onRewardVerify();
            listener.onAdClose();
        });
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
    }

    /** The price in cents; nothing is bid here. */
    public int getPrice() {
        return 0;
    }
}
