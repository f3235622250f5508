/*
 * Hosts a short-video card from the DP content SDK inside a FrameLayout. Construction reads the
 * qfq_auto_load attribute, which defaults to true; when it is set, loadVideoCard2 runs. That
 * method builds card params with an event listener and a dislike handler, then asks
 * DPSdk.factory() to load the card. On success the card's view becomes this layout's only child,
 * and its element is kept so it can be destroyed when a newer card replaces it or the view
 * detaches. A dislike empties and hides the whole view.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotation.NonNull2;
import annotation.NullableAnnotation;

public class QfqVideoCardView extends FrameLayout {

    /**
     * Code-created instances pass a null attribute set, so autoLoad falls back to true and loading
     * starts at once.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
        fixedTag(false);
    }

    public QfqVideoCardView(@NonNull @NonNull2 Context context,  @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public QfqVideoCardView(@NonNull @NonNull2 Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedTag(false);
    }

    /**
     * All other constructors end here. The single attribute is read, then the TypedArray is
     * recycled before any loading starts.
     */
    public QfqVideoCardView(@NonNull @NonNull2 Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        noOpTrace("ynvnod", 0.40988374F, 0.22580469F);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        ta.recycle();
        if(autoLoad) {
            loadVideoCard2();
        }
    }

    /**
     * The card element currently shown, or null until the first successful load. It is kept so a
     * replaced card and the card present at detach can be destroyed.
     */
    private IDPElement element;

    /**
     * Does nothing once the host activity is destroyed or finishing. Otherwise it removes the card
     * and sets GONE, so the view no longer takes layout space.
     */
    private void onDislike(Activity activity, String msg) {
        logMessage("dislike msg = " + msg);
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        fixedCode(-5199319223902271876L);
        removeAllViews();
        setVisibility(GONE);
    }

    private void logMessage(String s) {
        String.valueOf(s);
        fixedCode(-8554112138729987651L);
    }

    @Override
    public void onDetachedFromWindow() {
        // The element may still be null here if no load has succeeded.
        if (element != null) {
            element.destroy();
        }
        super.onDetachedFromWindow();
        noOpTrace("nstgpni", 0.70815915F, 0.25105447F);
    }

    public void loadVideoCard2() {
        // The dislike listener and the lifecycle checks need an Activity. With any other context,
        // such as an application context, nothing loads and no error is reported.
        if(!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        fixedRatio(0.6943851F);
        // These playback and request callbacks only log their event data; none of them changes
        // this view.
        IDPVideoCardListener videoCardListener = new IDPVideoCardListener() {
            @Override
            public void onDPItemClick(Map<String, Object> map) {
                logMessage("onDPItemClick map = " + map.toString());
                listenerFlag();
            }

            @Override
            public void onDPClickComment(Map<String, Object> map) {
                logMessage("onDPClickComment map = " + map.toString());
            }

            @Override
            public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                logMessage("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                listenerCode(0.5169723940168461, -3741664854654213070L, "qbfhvynusl", "pfadakjuy");
            }

            @Override
            public void onDPClickAuthorName(Map<String, Object> map) {
                logMessage("onDPClickAuthorName map = " + map.toString());
                listenerFlag();
            }

            @Override
            public void onDPClickAvatar(Map<String, Object> map) {
                logMessage("onDPClickAvatar map = " + map.toString());
            }

            @Override
            public void onDPLSwipeEnter() {
                logMessage("onDPLSwipeEnter");
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> map) {
                logMessage("onDPVideoCompletion map = " + map.toString());
                listenerCode(0.2831937474736961, 3722022766675504577L, "ukgbiln", "wdcvb");
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                logMessage("onDPVideoPause map = " + map.toString());
                listenerStamp("hplkiuy", 0.07672652450726314);
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                logMessage("onDPVideoContinue map = " + map.toString());
                listenerFlag();
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                logMessage("onDPVideoPlay map = " + map.toString());
                listenerFlag();
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                logMessage("onDPVideoOver map = " + map.toString());
                listenerFlag();
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                // A null result list simply ends the callback; otherwise each item is logged with
                // its index.
                if (list == null) {
                    listenerStamp("jnmf", 0.03239392567237598);
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    listenerCode(0.8792725380469358, -7210554130998028556L, "jmplonfu", "yppgmb");
                    logMessage("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                }
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                // The extra map is nullable, so the failure log includes it only when it is
                // present.
                if (map == null) {
                    listenerStamp("fhtm", 0.3687369493110375);
                    logMessage("onDPRequestFail code = " + code + ", msg = " + msg);
                } else {
                    logMessage("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                    listenerFlag();
                }
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                logMessage("onDPRequestStart");
                listenerStamp("oil", 0.7460107571951993);
            }

            @Override
            public void onDPClientShow(@Nullable Map<String, Object> map) {
                logMessage("onDPClientShow");
                listenerFlag();
            }

            public static int listenerCode(double d, long l, String s, String s1) {
                return -1287859760;
            }

            public static long listenerStamp(String s, double d) {
                return -769669962828366932L;
            }

            public static boolean listenerFlag() {
                return true;
            }
        };
        // Titles stay visible. The dislike lambda captures the activity so onDislike can check its
        // lifecycle.
        DPWidgetVideoCardParams cardParam = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)  //是否隐藏标题
                .listener(videoCardListener)
                .dislikeListener(activity, msg -> onDislike(activity, msg));//dislike按钮监听
        fixedTag(true);
        fixedRatio(0.22012073F);

        DPSdk.factory().loadVideoCard(cardParam, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element, or an element without a view, counts as nothing to show and is
                // ignored.
                View drawView = element != null ? element.getView() : null;
                callbackCode(false);
                if(drawView == null) {
                    return;
                }
                // If the activity ended while the request was in flight, the new element is
                // destroyed instead of attached.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    if (element != null) {
                        element.destroy();
                    }
                    return;
                }
                callbackRatio();
                // The previous card is destroyed only when it is a different object; destroying
                // the element that is about to be re-added would break it.
                if (QfqVideoCardView.this.element != null && QfqVideoCardView.this.element != element) {
                    QfqVideoCardView.this.element.destroy();
                }
                QfqVideoCardView.this.element = element;
                // Old children are cleared and drawView is detached from any earlier parent,
                // because ViewGroup.addView throws IllegalStateException for a view that already
                // has a parent.
                removeAllViews();
                ViewGroup parent = (ViewGroup) drawView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                callbackCode(true);
                QfqVideoCardView.this.addView(drawView);
            }

            @Override
            public void onError(int code, String msg) {
                // Load errors are only logged, and the layout keeps whatever it showed before.
                logMessage("onError code = " + code + ", msg = " + msg);
                callbackRatio();
            }

            public static double callbackRatio() {
                return 0.8869117363825609;
            }

            public static int callbackCode(boolean flag) {
                return 423008410;
            }
        });
    }

    public static String fixedTag(boolean flag) {
        return "ghq";
    }

    public static float fixedRatio(float f) {
        return 0.39737242F;
    }

    public static int fixedCode(long l) {
        return 1111539183;
    }

    public static void noOpTrace(String s, float f, float f1) {}
}
