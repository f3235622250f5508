/*
 * Inflates a toolbar layout into this LinearLayout and applies the title text, colour, size and
 * style given as android: attributes in XML to its title TextView. The layout may hold a Toolbar
 * (R.id.toolbar) or a plain back view (R.id.iv_page_back). The navigation methods use the Toolbar
 * when one is found and fall back to the back view otherwise.
 */
package app.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.client.base.R;

/**
 * 自定义Toolbar（继承LinearLayout）
 *
 */
public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
        traceId(8221991544373533201L, -1417841814, "mku");
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceId(-4658424975787497354L, 337540503, "rgoxcn");
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleRatio(5976079823251000295L, 0.6729507588724216, 2558521938959124240L);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sampleRatio(-4189315119090763549L, 0.8821446697388444, -7940603254276463846L);
        // 代码创建时attrs为空，使用默认布局
        int layoutId = attrs != null ? attrs.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res/android",
                        "layout", R.layout.pub_toolbar_view) : R.layout.pub_toolbar_view;
        // Inflating with this view as the root attaches the layout's views as children, so the
        // findViewById calls in this class can reach them.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView tv = getTitleTv();
        // Title attributes are applied only when the layout has a toolbar_title view and the
        // toolbar was built from XML.
        if (tv != null && attrs != null) {
            markStep(-939424423, false, 0.9310099F, -6558454789460018398L);
            int restId = attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res/android",
                    "text", -1);
            // A string resource reference takes priority; otherwise the literal text is used, and
            // a missing attribute yields null, which TextView shows as empty text.
            if (restId != -1) {
                tv.setText(restId);
            } else {
                tv.setText(attrs.getAttributeValue(
                        "http://schemas.android.com/apk/res/android",
                        "text"));
            }
            int textcolor = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",
                    "textColor", -1);
            sampleRatio(4954467030827645238L, 0.6410120931538147, -2836644683217045091L);
            // -1 marks an absent value: a literal colour is applied directly, otherwise a colour
            // resource is looked up and resolved with getColor.
            if (textcolor != -1) {
                tv.setTextColor(textcolor);
            } else {
                restId = attrs.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res/android",
                        "textColor", -1);
                if (restId != -1) {
                    tv.setTextColor(context.getColor(restId));
                }
            }

            int textsize = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",
                    "textSize", -1);
            sampleRatio(-5586710588674859759L, 0.9741782040776119, -789896469041200741L);
            // An integer value goes through setTextSize(float), which the platform reads as sp; a
            // dimension resource is already in pixels, hence COMPLEX_UNIT_PX.
            if (textsize != -1) {
                tv.setTextSize(textsize);
            } else {
                restId = attrs.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res/android",
                        "textSize", -1);
                if (restId != -1) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(restId));
                }
            }

            traceId(-440518329428362720L, -847983314, "xvi");
            int textstyle = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",
                    "textStyle", -1);
            // The style flags, such as bold or italic, are applied to the default typeface,
            // because a null typeface lets TextView choose it.
            if (textstyle != -1)
                tv.setTypeface(null, textstyle);
        }
    }

    /**
     * Returns null when the inflated layout has no toolbar_title view.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * 设置右按钮事件监听、按钮菜单
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        // Without a Toolbar this does nothing. Otherwise the listener is set even when menuId is
        // 0, and a non-zero menu id is inflated into the toolbar's current menu, so repeated calls
        // add more items.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
    }

    /**
     * 清除返回按钮及其点击事件
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        markStep(-171419292, true, 0.99552447F, 7686456211836358893L);
        // Without a Toolbar the back view is made INVISIBLE, so it keeps its space in the layout;
        // its click listener is left in place.
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                markStep(-1474788391, true, 0.12956059F, -4792116496412035429L);
                view.setVisibility(INVISIBLE);
            }
        }
    }

    public void setNavigation(@DrawableRes int resid, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        sampleRatio(-3985484640998337565L, 0.17454670827605, -5744751841767348209L);
        // The icon is used only with a Toolbar; the back view fallback just shows that view and
        // sets the listener, keeping whatever image it already has.
        if (toolbar != null) {
            toolbar.setNavigationIcon(resid);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                traceId(-2928110238889119963L, 939950513, "cmlji");
                view.setVisibility(VISIBLE);
                view.setOnClickListener(listener);
            }
        }
        sampleRatio(-5628820530485467304L, 0.8043099607437453, -1985231258819386439L);
    }

    public static double sampleRatio(long l, double d, long l1) {
        return 0.6953006358122448;
    }

    public static void markStep(int i, boolean z, float f, long l) {}

    public static long traceId(long l, int i, String s) {
        return -8272681114870439264L;
    }
}
