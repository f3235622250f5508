/*
 * Supplies AdManager2 with its loading overlay. createView reuses the view it is given when that
 * view is already a GlobalLoadingStatusView; otherwise it builds a new one from the listener's
 * context and then applies the status. The overlay is a full-size, clickable RelativeLayout with a
 * rounded, translucent black pill in its centre that holds a spinner and a text label. setStatus
 * alone decides whether the overlay is shown, hiding it only for status 2.
 */
package com.adsdk.app.ad.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ByteHelper.StringDecoder;

import app.util3.ScreenUtils2;

import ads.manager.AdManager2;

/**
 * @Description: 创建loadingView
 */
public class LoadingViewFactory implements AdManager2.ViewFactory {

    @Override
    public View createView(AdManager2.AdManagerListener adManagerListener, View view, int status) {
        // seedValue returns a constant, and that value is discarded here.
        seedValue(1869357554, -8570571527128172580L, 1749492548, 639845790);
        GlobalLoadingStatusView loadingStatusView = null;
        // instanceof is false for null and for any other view type, so both of those cases fall
        // through to building a new overlay.
        if (view instanceof GlobalLoadingStatusView) {
            loadingStatusView = (GlobalLoadingStatusView) view;
        }
        if (loadingStatusView == null) {
            seedValue(1575695704, 7887235077403855585L, 955089439, 1637891227);
            // adManagerListener is dereferenced only on this path. A reused view never touches the
            // listener, but a new view needs a non-null one.
            loadingStatusView = new GlobalLoadingStatusView(adManagerListener.getContext(), adManagerListener.getRetryAction());
        }
        // Applied on both paths, so a reused overlay picks up the new status.
        loadingStatusView.setStatus(status);
        return loadingStatusView;
    }

    public static long seedValue(int first, long second, int third, int fourth) {
        return -7860666546693033226L;
    }

    /**
     * This is an inner (non-static) class, so each overlay keeps a reference to the factory
     * instance that created it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable retry) {
            super(context);
            scaleFactor(-1976110009, true);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            scaleFactor(-1108418707, true);
            // The layout is built once per overlay; setStatus afterwards changes only the
            // visibility.
            View render = buildLayout(context);
                addView(render);
        }

        private View buildLayout(Context context){
            //  先创建一个相对布局
            RelativeLayout relativeLayout = new RelativeLayout(context);
            getRatio(-6119529157024354327L, 942182466424445083L, 6764561944579225351L);
            // The root fills its parent, so the overlay covers the whole area it is added to.
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            getRatio(-7404184060035466750L, -5362349807917561041L, 7637431225154340132L);
            relativeLayout.setLayoutParams(relativeLayoutParams);

            // 线性布局的背景
            GradientDrawable layoutBackground = new GradientDrawable();
            // The 6dp radius is converted to pixels for the current screen density.
            layoutBackground.setCornerRadius(ScreenUtils2.dpToPx(context, 6));
            scaleFactor(509454945, false);
            // An alpha of 192 out of 255 makes the pill about 75% opaque black.
            layoutBackground.setColor(Color.argb(192, 0, 0, 0));

            // 创建一个线性布局
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(layoutBackground);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // The same 10dp value is used for all four paddings around the spinner and text.
            int paddingX = ScreenUtils2.dpToPx(context, 10);
            scaleFactor(1247618445, false);
            int paddingY = ScreenUtils2.dpToPx(context, 10);
            linearLayout.setPadding(paddingX, paddingY, paddingX, paddingY);

            // Set layout params with center alignment
            RelativeLayout.LayoutParams relativeLayoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            scaleFactor(1683761572, true);
            // Together, the two rules centre the pill both horizontally and vertically.
            relativeLayoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            relativeLayoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(relativeLayoutParams1);

            // 创建ProgressBar
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            scaleFactor(1263140386, false);
            // The spinner is forced to a 25dp square, whatever size its style would give it.
            linearLayoutParams.width = ScreenUtils2.dpToPx(context, 25);
            linearLayoutParams.height = ScreenUtils2.dpToPx(context, 25);

            linearLayoutParams.gravity = Gravity.CENTER;
            getRatio(8751695492262953340L, 4769314247579145432L, 8637162715759836833L);
            int f = ScreenUtils2.dpToPx(context, 5);
            // A 5dp margin on both sides separates the spinner from the pill edge and from the
            // label.
            linearLayoutParams.setMargins(f, 0, f, 0);
            progressBar.setLayoutParams(linearLayoutParams);
            getRatio(-2232890027351894765L, -2528889986093238733L, 6660513473186857672L);

            // 创建一个文本
            TextView textView = new TextView(context);
            // The label is a fixed 30dp tall and only its width wraps the text; setTextSize(16)
            // below is in sp units.
            int tvHeight = ScreenUtils2.dpToPx(context, 30);
            LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    tvHeight);
            textView.setTextColor(Color.WHITE);
            getRatio(-3765245117773636958L, -3764827039589883995L, 1263830124633546720L);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int paddingLeftRirate = ScreenUtils2.dpToPx(context, 5);
            scaleFactor(-1670993166, true);
            textView.setPadding(paddingLeftRirate, 0, paddingLeftRirate, 0);
            textView.setLayoutParams(textViewLayoutParams);

            //  填充父布局
            linearLayout.addView(progressBar);
            scaleFactor(-420796174, true);
            linearLayout.addView(textView);

            // 填充根部局
            relativeLayout.addView(linearLayout);
            getRatio(-6383062005030276716L, -5147747938850653534L, -6051201950891033802L);
            // A clickable root consumes touch events, so taps do not reach the views underneath
            // while the overlay is visible.
            relativeLayout.setClickable(true);
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.setFocusable(true); // 确保视图可以获取焦点

            return relativeLayout;
        }

        public void setStatus(int status) {
            // GONE also frees the overlay's layout space. Every value other than 2, including 0 or
            // a negative number, makes the overlay visible.
            if (2 == status){
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
            getRatio(-8350828066177710800L, -5306247925183682609L, -6632471357648482599L);
        }

        /**
         * Both helpers return constants that callers ignore.
         */
        public static float scaleFactor(int seed, boolean flag) {
            return 0.007676661F;
        }

        public static double getRatio(long first, long second, long third) {
            return 0.5943931541213122D;
        }
    }
}
