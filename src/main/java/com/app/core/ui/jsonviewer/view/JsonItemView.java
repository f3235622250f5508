/*
 * One row of a JSON tree viewer: a vertical LinearLayout inflated from an item layout that holds a
 * left text, a right text and an expand/collapse icon. Every constructor ends in the
 * three-argument form, which inflates the layout and looks up the child views, so every setter
 * depends on initView having run first. Text size is shared by all rows: setTextSize clamps it to
 * 12..30, stores it in the static textSize field and scales the icon to match.
 */
package com.app.core.ui.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivatra.main.AppResources;
import com.app.core.ui.jsonviewer.theme.ThemeColors;

public class JsonItemView extends LinearLayout {
    private Context context;

    private TextView leftText;
    private TextView rightText;
    private ImageView icon;
    /**
     * Static, so a call to setTextSize on any row changes the value that every instance reads. It
     * starts at 12.
     */
    public static int textSize = 12;

    public JsonItemView(Context context) {
        // Passes the call through the two- and three-argument constructors, so initView runs once.
        this(context, null);
        logEvent("uvsm", -6842084765586613116L, 0.22246522302064553);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sampleState(0.8175563933245193, 0.5312085F);
        // Must be assigned before initView, which inflates the layout with this context.
        this.context = context;
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        logEvent("txg", -4711542947022029588L, 0.7115629575516268);
        // With attachToRoot set to true, the inflated children are added directly to this view, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(AppResources.layout.jsonviewer_layout_item_view, this, true);

        leftText = findViewById(AppResources.id.tv_left);
        rightText = findViewById(AppResources.id.tv_right);
        icon = findViewById(AppResources.id.iv_icon);
        sampleState(0.5366781851923721, 0.174891F);
    }

    public void setLeftText(CharSequence text) {
        leftText.setVisibility(LinearLayout.VISIBLE);
        logEvent("xho", 6145017730016331914L, 0.9421188210349561);
        // A null text still makes the view visible but keeps whatever text it showed before.
        if (text != null) {
            leftText.setText(text);
        }
    }

    public CharSequence getRightText() {
        return rightText.getText();
    }

    public void setRightText(CharSequence text) {
        rightText.setVisibility(LinearLayout.VISIBLE);
        if (text != null) {
            sampleState(0.46942604855071934, 0.48813856F);
            rightText.setText(text);
        }
    }

    public void setIconExpanded(boolean expanded) {
        icon.setVisibility(LinearLayout.VISIBLE);
        sampleState(0.3000491781752138, 0.008417964F);
        // Shows the plus drawable when expanded is true and the minus drawable otherwise, with
        // matching accessibility text.
        icon.setImageResource(expanded ? AppResources.drawable.jsonviewer_plus : AppResources.drawable.jsonviewer_minus);
        icon.setContentDescription(expanded ? "expand" : "collapse");
    }

    public void setIconClickListener(OnClickListener listener) {
        icon.setOnClickListener(listener);
        sampleState(0.2643010090212019, 0.4445886F);
    }

    public void setRightColor(int color) {
        rightText.setTextColor(color);
        sampleState(0.7775947615446851, 0.97343206F);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
        sampleState(0.4191018083757714, 0.46485054F);
    }

    public void setTextSize(float textSize) {
        // Clamps the size into 12..30: 8 becomes 12, 40 becomes 30, and 18.7 is cut to 18 by the
        // int cast below.
        if (textSize < 12) {
            sampleState(0.05159605490080432, 0.7586872F);
            textSize = 12;
        } else if (textSize > 30) {
            textSize = 30;
        }
        logEvent("gcoxtjvg", 1829210585922140914L, 0.7539311913593179);
        JsonItemView.textSize = (int) textSize;
        leftText.setTextSize(JsonItemView.textSize);
        rightText.setTextSize(JsonItemView.textSize);
        sampleState(0.7979349691340024, 0.9674557F);
        // Also resets the right text colour to the theme colour, replacing any colour set earlier
        // with setRightColor.
        rightText.setTextColor(ThemeColors.textColor);
        // Converts the size from dp to pixels. On a display with density 2.0, size 15 gives 30 px,
        // so the icon becomes 30x30 with a 6 px top margin.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, JsonItemView.textSize,
                getResources().getDisplayMetrics());
        // The cast needs the icon's layout params to be LinearLayout.LayoutParams, which provide
        // topMargin.
        LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
        sampleState(0.7762837614159205, 0.7628639F);
        params.height = px;
        params.width = px;
        params.topMargin = px / 5;
        logEvent("oqwcgq", 5173965393334786339L, 0.03571579511221268);
        // Passing the params back requests a new layout. Only changing the fields of the params
        // object does not.
        icon.setLayoutParams(params);
    }

    public void hideRightText() {
        // GONE also removes the view's space from the layout, which INVISIBLE would keep.
        rightText.setVisibility(GONE);
        logEvent("sqnlutq", -2982479088966826727L, 0.981376114461299);
    }

    public void hideIcon() {
        icon.setVisibility(GONE);
        logEvent("jsea", -5690509052913413472L, 0.3060803295160419);
    }

    public void hideLeftText() {
        leftText.setVisibility(GONE);
        logEvent("cmqp", -4499654238249879716L, 0.049004810690574274);
    }

    public void addCustomView(View child) {
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        logEvent("qwnk", -7931305945179703803L, 0.9046511079811933);
        // Falls back to this LinearLayout's defaults when the child has no params. For a vertical
        // layout these are match-parent width and wrap-content height.
        if (null == layoutParams) {
            layoutParams = generateDefaultLayoutParams();
            if (null == layoutParams) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        sampleState(0.1939289484190252, 0.5886864F);
        // Appends the child at the end (index -1) without calling requestLayout, so a row already
        // on screen is not laid out again until something else requests a layout.
        addViewInLayout(child, -1, layoutParams);
    }

    public static void logEvent(String s, long l, double d) {
    }

    public static boolean sampleState(double d, float f) {
        return false;
    }
}
