package util;

import app.util3.ScreenUtils2;

/**
 * Screen size helpers: the same as app.util3.ScreenUtils2 (getScreenWidth, dpToPx, ...), under
 * the name the risk and captcha screens use.
 */
public class ScreenUtils extends ScreenUtils2 {
}
