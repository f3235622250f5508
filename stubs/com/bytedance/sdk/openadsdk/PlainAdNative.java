// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
//
// The ads are filled at once, on the main thread, and drawn as plain views with the code id as
// text: a click on one is an ad click, its "X" closes it (or, for a feed ad, asks the dislike).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves ads without a network: every load posts its answer to the main thread and succeeds, with
 * at least one ad for express and feed slots and one for the others. Unlike the Pangle ad SDK,
 * which can report a failed request or no fill through the listeners' onError, nothing here ever
 * reports an error. Each ad keeps the listener set on it and reports show, click and close from
 * its plain view.
 */
class PlainAdNative implements TTAdNative {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** 3: the ad opens a landing page (4 would be an app download). */
    static final int LANDING_PAGE = 3;
    /** How long a splash shows before its time is over. */
    static final long SPLASH_MILLIS = 5000;

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    private void loadExpress(final AdSlot adSlot, final NativeExpressAdListener listener) {
        MAIN.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                ads.add(new ExpressAd(adSlot.getCodeId()));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
        MAIN.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                ads.add(new FeedAd(adSlot.getCodeId()));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener, int timeout) {
        // The timeout is ignored, so the splash is always delivered and the load never times out,
        // unlike the Pangle SDK, which gives up when no ad arrives in time.
        MAIN.post(() -> listener.onSplashAdLoad(new SplashAd(adSlot.getCodeId())));
    }

    @Override
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        MAIN.post(() -> {
            TTRewardVideoAd ad = new RewardAd(adSlot.getCodeId());
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        MAIN.post(() -> {
            FullScreenAd ad = new FullScreenAd(adSlot.getCodeId());
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /** A plain ad view: the text is the ad's body, closeText its close mark. */
    static FrameLayout plainView(Context context, String text, String closeText,
                                 View.OnClickListener onBody, View.OnClickListener onClose) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.DKGRAY);
        view.setClickable(true);
        TextView body = new TextView(context);
        body.setText(text);
        body.setTextColor(Color.WHITE);
        body.setGravity(Gravity.CENTER);
        body.setOnClickListener(onBody);
        view.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText(closeText);
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(onClose);
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return view;
    }

    static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    static final class ExpressAd implements TTNativeExpressAd {
        private final String codeId;
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislike;
        private Activity activity;
        private View view;

        ExpressAd(String codeId) {
            this.codeId = codeId;
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * The listener is dropped and download progress is never reported. The Pangle SDK reports
         * progress here for app-download ads, but every ad in this stub opens a landing page.
         */
        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            this.activity = activity;
            this.dislike = callback;
        }

        @Override
        public int getInteractionType() {
            return LANDING_PAGE;
        }

        @Override
        public void render() {
            Context context = activity != null ? activity : android.app.ActivityThread.currentApplication();
            view = plainView(context, "Ad " + codeId, "X", v -> {
                if (listener != null) {
                    listener.onAdClicked(view, LANDING_PAGE);
                }
            }, v -> close());
            if (listener != null) {
                listener.onRenderSuccess(view, -1, -2);
                listener.onAdShow(view, LANDING_PAGE);
            }
        }

        /** The close mark: a pop-up is dismissed, a feed or banner ad asks the dislike. */
        private void close() {
            if (listener instanceof AdInteractionListener) {
                remove(view);
                ((AdInteractionListener) listener).onAdDismiss();
            } else if (dislike != null && activity != null) {
                final TTAdDislike.DislikeInteractionCallback callback = dislike;
                new AlertDialog.Builder(activity)
                        .setItems(new CharSequence[]{"Not interested"}, (d, which) -> callback.onSelected(which, "Not interested", false))
                        .setOnCancelListener(d -> callback.onCancel())
                        .show();
                callback.onShow();
            } else {
                remove(view);
            }
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            if (view != null && view.getParent() == null) {
                content(activity).addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        public void destroy() {
            remove(view);
            view = null;
            listener = null;
        }
    }

    static class FeedAd implements TTFeedAd {
        private final String codeId;

        FeedAd(String codeId) {
            this.codeId = codeId;
        }

        @Override
        public String getTitle() {
            return "Ad " + codeId;
        }

        @Override
        public String getDescription() {
            return "Ad " + codeId;
        }

        @Override
        public Bitmap getAdLogo() {
            return null;
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.emptyList();
        }

        /** 3: one large image. */
        @Override
        public int getImageMode() {
            return 3;
        }

        @Override
        public int getInteractionType() {
            return LANDING_PAGE;
        }

        @Override
        public void setActivityForDownloadApp(Activity activity) {
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                               final AdInteractionListener listener) {
            if (clickViews != null) {
                for (View view : clickViews) {
                    // Each click fires at once, with no landing page opened and no click counted,
                    // as the Pangle SDK would do for the registered views.
                    view.setOnClickListener(v -> listener.onAdClicked(v, this));
                }
            }
            if (creativeViews != null) {
                for (View view : creativeViews) {
                    view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
                }
            }
            MAIN.post(() -> listener.onAdShow(this));
        }

        @Override
        public void setVideoAdListener(VideoAdListener listener) {
        }

        /** The stand-in's feed ads are image ads. */
        @Override
        public View getAdView() {
            return null;
        }
    }

    static final class SplashAd implements TTSplashAd {
        private final String codeId;
        private AdInteractionListener listener;
        private View view;

        SplashAd(String codeId) {
            this.codeId = codeId;
        }

        @Override
        public View getSplashView() {
            if (view == null) {
                view = plainView(android.app.ActivityThread.currentApplication(), "Ad " + codeId, "Skip", v -> {
                    if (listener != null) {
                        listener.onAdClicked(view, LANDING_PAGE);
                    }
                }, v -> end(true));
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (listener != null) {
                            listener.onAdShow(view, LANDING_PAGE);
                        }
                        // The time-over fires after a fixed five seconds once attached. end()
                        // clears the listener first, so a skip before then means onAdTimeOver
                        // never follows.
                        MAIN.postDelayed(() -> end(false), SPLASH_MILLIS);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
            return view;
        }

        private void end(boolean skipped) {
            AdInteractionListener l = listener;
            listener = null;
            if (l == null) {
                return;
            }
            if (skipped) {
                l.onAdSkip();
            } else {
                l.onAdTimeOver();
            }
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }
    }

    static final class FullScreenAd implements TTFullScreenVideoAd {
        private final String codeId;
        private FullScreenVideoAdInteractionListener listener;

        FullScreenAd(String codeId) {
            this.codeId = codeId;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            final FullScreenVideoAdInteractionListener l = listener;
            final View[] shown = new View[1];
            shown[0] = plainView(activity, "Ad " + codeId, "X", v -> {
                if (l != null) {
                    l.onAdVideoBarClick();
                }
            }, v -> {
                remove(shown[0]);
                if (l != null) {
                    l.onVideoComplete();
                    l.onAdClose();
                }
            });
            content(activity).addView(shown[0], new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (l != null) {
                l.onAdShow();
            }
        }
    }

    static final class RewardAd implements TTRewardVideoAd {
        private final String codeId;
        private RewardAdInteractionListener listener;

        RewardAd(String codeId) {
            this.codeId = codeId;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            final RewardAdInteractionListener l = listener;
            final View[] shown = new View[1];
            shown[0] = plainView(activity, "Reward ad " + codeId, "X", v -> {
                if (l != null) {
                    l.onAdVideoBarClick();
                }
            }, v -> {
                remove(shown[0]);
                if (l != null) {
                    l.onVideoComplete();
                    // Closing always grants the reward, with amount 1 and the code id as its name,
                    // even if nothing was watched. The Pangle SDK ties the reward to the video's
                    // playback.
                    l.onRewardVerify(true, 1, codeId);
                    l.onAdClose();
                }
            });
            content(activity).addView(shown[0], new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (l != null) {
                l.onAdShow();
            }
        }
    }
}
