package com.app.core.ui.jsonviewer.theme;

import android.graphics.Color;

/**
 * Colours of the JSON viewer rows.
 */
public class ThemeColors {
    public static int textColor = Color.parseColor("#333333");
}
