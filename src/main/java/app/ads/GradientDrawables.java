package app.ads;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变Drawable构建工具类
 * <p>
 * 快速创建各种样式的GradientDrawable，
 * 支持线性渐变、圆角矩形等样式。
 * </p>
 */
public class GradientDrawables {

    /**
     * 创建纯色圆角矩形Drawable
     *
     * @param color        填充颜色
     * @param cornerRadius 圆角半径
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundedDrawable(int color, float cornerRadius) {
        // setCornerRadius takes pixels, not dp. Each call returns a new drawable, so changing one
        // never affects another.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建垂直渐变Drawable
     *
     * @param colors 颜色数组（从上到下）
     * @return GradientDrawable，orientation=TOP_BOTTOM
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建十六进制颜色渐变Drawable
     *
     * @param hexColors 十六进制颜色数组（如 "#FF0000"）
     * @return GradientDrawable，orientation=TOP_BOTTOM
     */
    public static GradientDrawable createVerticalGradientFromHex(String[] hexColors) {
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建指定方向的渐变Drawable
     *
     * @param colors      颜色数组
     * @param orientation 渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        // Without explicit positions, the colors are spread evenly along the orientation. For
        // example, three colors place the middle one at 50%.
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 创建十六进制颜色指定方向渐变Drawable
     *
     * @param hexColors   十六进制颜色数组（如 "#FF0000"）
     * @param orientation 渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i++) {
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and some color names. Any other
            // string throws IllegalArgumentException out of this method, and no drawable is
            // returned.
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * 创建带圆角的渐变Drawable
     *
     * @param cornerRadius 圆角半径
     * @param colors       颜色数组
     * @param orientation  渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        // This is the same as createGradient plus rounding. The setters affect independent
        // properties, so their order does not matter.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * 从颜色值创建圆角Drawable
     *
     * @param colorStr     颜色字符串（如 "#FF0000"）
     * @param cornerRadius 圆角半径
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundedColor(String colorStr, float cornerRadius) {
        // An unparseable string throws IllegalArgumentException here, as in createGradientFromHex.
        int color = Color.parseColor(colorStr);
        return createRoundedDrawable(color, cornerRadius);
    }
}
