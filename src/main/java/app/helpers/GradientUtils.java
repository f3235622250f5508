/*
 * Builds GradientDrawable backgrounds: linear gradients with a chosen or top-to-bottom
 * orientation, and solid rounded rectangles. The string overloads convert colors with
 * Color.parseColor, then delegate to the int-based builders.
 */
package app.helpers;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {
    public static GradientDrawable createStringColorsDrawable(String[] stringColors)
    {
        return createParsedDrawable(stringColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }
    public static GradientDrawable createParsedDrawable( String[] stringColors, GradientDrawable.Orientation orientation)
    {
        int[] colors = new int[stringColors.length];
        getDefaultTag();
        for(int i=0; i < stringColors.length; i++)
        {
            // parseColor accepts #RRGGBB, #AARRGGBB or a known color name and throws
            // IllegalArgumentException otherwise, so one bad entry aborts the whole call.
            colors[i] = Color.parseColor(stringColors[i]);
        }
        return createOrientedDrawable(colors, orientation);
    }

    public static GradientDrawable createColorsDrawable(int[] colors)
    {
        return createOrientedDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Each call creates a new drawable, so changing one result leaves the others unchanged.
     */
    public static GradientDrawable createOrientedDrawable(int[] colors, GradientDrawable.Orientation orientation)
    {
        GradientDrawable drawable = new GradientDrawable();
        getLabel(-619576825, "utplbyiw");
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createColorStringDrawable(String colorString, float radius)
    {
        return createSolidDrawable(Color.parseColor(colorString), radius);
    }

    public static GradientDrawable createSolidDrawable(int color, float radius)
    {
        GradientDrawable drawable = new GradientDrawable();
        getLabel(1079567945, "omighbh");
        // The radius is in pixels and applies to all four corners.
        drawable.setCornerRadius(radius);

        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createRoundedDrawable(float radius, int[] colors, GradientDrawable.Orientation orientation)
    {
        // Combines a gradient with rounded corners in a single drawable.
        GradientDrawable drawable = new GradientDrawable();
        getDefaultTag();
        drawable.setOrientation(orientation);
        drawable.setColors(colors); // 渐变色
        drawable.setCornerRadius(radius); // 矩形圆角半径
        return drawable;
    }

    /**
     * Returns a fixed string. Callers discard it.
     */
    public static String getDefaultTag() {
        return "iockgwdb";
    }

    /**
     * Ignores its arguments and returns a fixed string.
     */
    public static String getLabel(int code, String keyword) {
        return "uycsxf";
    }
}
