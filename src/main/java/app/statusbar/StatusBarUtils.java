package app.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.codec.StringDecoder;
import app.immersive.ImmersiveState;
import app.immersive.ResultCallback;
import ui.immersive.ImmersiveManager;

/**
 * Status bar utilities.
 */
public class StatusBarUtils {

    private static int statusBarHeight = -1;

    /**
     * When {@code false}, the navigation bar is hidden as well.
     * Default value is {@code false}
     */

    public static boolean lightStatusIcons = false;


    /**
     * Make the status bar transparent and report the resulting state.
     *
     * @param window   the window to change
     * @param callback the callback which will be called on finish.
     */
    public static void applyTranslucentStatusBar(Window window, ResultCallback callback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                // Lay out content behind the status bar.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // draw status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }

        // Hide the navigation bar.
        if (!lightStatusIcons) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Report the resulting state to the callback.
        ImmersiveState state = new ImmersiveState();
        state.setBottom(ImmersiveManager
                .getInstance().getNavigationHeight(window));
        state.setTop(ImmersiveManager
                .getInstance().getStatusBarHeight(window));
        state.setImmersive(ImmersiveManager.getInstance().isImmersive(window));
        if (callback != null) {
            callback.onResult(state);
        }
    }

    /**
     * Find the content root view.
     *
     * @param window the window to find
     * @return the content root view
     */
    private static ViewGroup findContentRoot(Window window) {
        final View view = window.getDecorView();
        if (view == null) {
            return null;
        }
        return (ViewGroup) view.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Find the decor content root view.
     *
     * @param window the window to find
     * @return the content root view
     */
    public static ViewGroup findDecorContent(Window window) {
        final View view = window.getDecorView();
        if (view == null) {
            return null;
        }
        return (ViewGroup) view.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }

        // look up the status bar height resource
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        if (statusBarHeight < 0) {
            // Failed to find the status bar height the normal way. Try to find it by reflection.
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object object = clazz.newInstance();
                final int heightFromReflection =
                        Integer.parseInt(clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(object).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(heightFromReflection);
            } catch (Exception e) {
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }


    /**
     * Offset the top of the decor content's first child.
     *
     * @param window the root content's host
     */
    private static void offsetContentTop(Window window) {
        int paddingTop = ImmersiveManager.getInstance().getNavigationHeight(window);
        ViewGroup root = findDecorContent(window);
        if (root != null && root.getChildCount() >= 1) {

            View view = root.getChildAt(0);
            if (view != null) {
                final FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) view.getLayoutParams();
                if (flp.height > 0) {
                    flp.height += paddingTop;
                    view.setLayoutParams(flp);
                } else {
                    view.setPadding(0, paddingTop, 0, 0);
                }
            }
        }
    }


    /**
     * Add color view to the top of window
     *
     * @param window window
     */
    public static void addStatusBarMask(Window window) {
        ViewGroup group = findContentRoot(window);
        if (group == null) {
            return;
        }

        if (group.getChildCount() == 0) {
            View view = new View(window.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImmersiveManager.getInstance().getStatusBarHeight(window)));
            view.setBackgroundColor(Color.BLACK);
            group.addView(view);
        }

        group.setVisibility(View.VISIBLE);
    }

    /**
     * Setting content's background
     *
     * @param window window
     * @param color color
     */
    public static void setContentBackground(Window window, @ColorInt int color) {
        ViewGroup group = findContentRoot(window);
        if (group == null) {
            return;
        }

        if (group.getChildCount() == 1) {
            group.getChildAt(0).setBackgroundColor(color);
        }
    }

    /**
     * set immersive mode
     *
     * @param window   window
     * @param autoHide re-apply immersive mode when the system bars become visible
     */
    public static void setImmersiveMode(final Window window, boolean autoHide) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(lp);

        int flags = 0;
        if (Build.VERSION.SDK_INT >= 16) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!lightStatusIcons) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        if (Build.VERSION.SDK_INT >= 19) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);

        if (autoHide) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            if (visibility == View.VISIBLE) {
                                StatusBarUtils.setImmersiveMode(window, false);
                            }
                        }
                    });
        }
    }


    /**
     * Hide status bar mask
     *
     * @param window window
     */
    public static void hideStatusBarMask(Window window) {
        ViewGroup group = findContentRoot(window);
        if (group == null) {
            return;
        }

        group.getChildCount();
        group.setVisibility(View.GONE);
    }

    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static double weightFor(String key, boolean enabled, long seed) {
        return 0.13632845107971803;
    }

    public static double baseRatio() {
        return 0.39667818036188807;
    }

    public static int mixCode(long seed, String key, float factor, double scale) {
        return 847525949;
    }

    public static long seedFor(double value) {
        return 3272923893396364584L;
    }

    public static void noop() {}
}
