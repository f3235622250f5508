// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.List;

/**
 * One filled native ad. The app binds it into its own layout (registerView) or, when it listens
 * as an express ad, asks it to render a plain view of its own. An impression is reported when
 * the ad is bound or rendered, a click when a registered view is clicked.
 */
public class GMNativeAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected String title;
    protected String description;
    protected String source;
    protected String iconUrl;
    protected String imageUrl;
    protected List<String> imageList;
    protected int imageWidth;
    protected int imageHeight;
    protected double starRating;
    protected String actionText;
    /** 3: opens a landing page. */
    protected int interactionType = 3;
    /** 3: one large image. */
    protected int adImageMode = 3;
    protected GMNativeAdAppInfo nativeAdAppInfo;
    protected GMAdEcpmInfo ecpmInfo;
    protected Activity activity;

    private Object listener;
    private GMDislikeCallback dislikeCallback;
    private View expressView;

    protected GMNativeAd() {
    }

    GMNativeAd(Activity activity, GMAdEcpmInfo ecpmInfo, String title) {
        this.activity = activity;
        this.ecpmInfo = ecpmInfo;
        this.title = title;
        this.description = title;
        this.source = "GroMore";
        this.actionText = "View";
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    /** Makes the ad an express one, which render() draws. */
    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    /** An express ad is rendered by the ad itself: one whose listener is an express listener. */
    public boolean isExpressAd() {
        return listener instanceof GMNativeExpressAdListener;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getActionText() {
        return actionText;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public boolean hasDislike() {
        return true;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike(activity);
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.activity = activity;
        this.dislikeCallback = callback;
    }

    /** Binds the ad into the app's layout: clicks on clickViews and creativeViews are ad clicks. */
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        if (container.getContext() instanceof Activity) {
            activity = (Activity) container.getContext();
        }
        registerViewForInteraction(container, clickViews, creativeViews, binder);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        View.OnClickListener click = v -> notifyClick();
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(click);
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(click);
            }
        }
        MAIN.post(this::notifyShow);
    }

    /** Renders an express ad: a plain view with the title and a close mark for the dislike. */
    public void render() {
        Context context = activity;
        if (context == null) {
            notifyRenderFail("no activity to render in", 40003);
            return;
        }
        LinearLayout view = new LinearLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextColor(Color.BLACK);
        text.setOnClickListener(v -> notifyClick());
        view.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView close = new TextView(context);
        close.setText("X");
        close.setTextColor(Color.BLACK);
        close.setOnClickListener(v -> {
            GMAdDislike dislike = getDislikeDialog(activity);
            dislike.setDislikeCallback(dislikeCallback);
            dislike.showDislikeDialog();
        });
        view.addView(close);
        expressView = view;
        if (listener instanceof GMNativeExpressAdListener) {
            ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
        }
        MAIN.post(this::notifyShow);
    }

    public View getExpressView() {
        return expressView;
    }

    public void destroy() {
        listener = null;
        dislikeCallback = null;
        expressView = null;
    }

    protected void notifyShow() {
        if (listener instanceof GMNativeAdListener) {
            ((GMNativeAdListener) listener).onAdShow();
        } else if (listener instanceof GMNativeExpressAdListener) {
            ((GMNativeExpressAdListener) listener).onAdShow();
        }
    }

    protected void notifyClick() {
        if (listener instanceof GMNativeAdListener) {
            ((GMNativeAdListener) listener).onAdClick();
        } else if (listener instanceof GMNativeExpressAdListener) {
            ((GMNativeExpressAdListener) listener).onAdClick();
        }
    }

    protected void notifyRenderSuccess(float width, float height) {
        if (listener instanceof GMNativeExpressAdListener) {
            ((GMNativeExpressAdListener) listener).onRenderSuccess(width, height);
        }
    }

    protected void notifyRenderFail(String message, int code) {
        if (listener instanceof GMNativeExpressAdListener) {
            ((GMNativeExpressAdListener) listener).onRenderFail(expressView, message, code);
        }
    }
}
