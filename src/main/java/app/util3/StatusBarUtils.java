/*
 * Adjusts an Activity's status bar: making it transparent or translucent, tinting it, and laying
 * content under it, with behaviour split by API level. Every setter returns without change below
 * KitKat; KitKat uses the translucent-status flag plus views added to the layout, while Lollipop
 * and later set the window's status bar colour directly. Added views carry fixed resource ids so
 * later calls find and reuse them instead of stacking duplicates. Colours are darkened by
 * blendColor and view heights come from the system status bar dimension resource.
 * getDisplayCutoutTop and isStatusBarTranslucent only read window state.
 */
package app.util3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.brivatra.main.AppResources;

/**
 * 状态栏颜色透明工具
 */
@SuppressWarnings("ALL")
public class StatusBarUtils {
    /**
     * Tag key marking a view whose top margin setMarginTopForView has already increased by the
     * status bar height.
     */
    private static final int TAG_KEY_TRANSLUCENT = -123;
    /**
     * Id of the coloured view that setStatusBarColor2 adds on KitKat, used to find it again on
     * later calls.
     */
    private static final int FAKE_STATUS_BAR_VIEW_ID = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID;

    static {
        dummyFloat(-1454734623769746352L);
        // Id of the black overlay view; addTranslucentView looks it up so an existing overlay is
        // reused.
        TRANSLUCENT_VIEW_ID = AppResources.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * 获取沉浸式状态栏高度
     */

    private static int getStatusBarHeight(Context context) {
        // Looks up the status bar height dimension by name, type and package, all decoded; an
        // identifier of 0 would make getDimensionPixelSize throw Resources.NotFoundException.
        int statusBarHeightId = context.getResources().getIdentifier(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return context.getResources().getDimensionPixelSize(statusBarHeightId);
    }

    /**
     * Makes the status bar translucent and covers it with a black view of the given alpha
     * @param alpha     Alpha value, 0 ~ 255
     */
    @SuppressWarnings("WeakerAccess")
    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        dummyFloat(-9127272310768513456L);
        // Order matters: the bar is made transparent and content children fit system windows
        // first, then the black overlay is added or updated on top.
        setTranslucentStatusBar(activity);
        addTranslucentView(activity, alpha);
    }

    /**
     * Darkens an ARGB color by the given alpha and returns it as an opaque color
     * @param fgColor     ARGB color
     * @param alpha       Alpha value, 0 ~ 255
     * @return            opaque RGB color
     */
    private static int blendColor(@ColorInt int fgColor, int alpha) {
        // Alpha 0 returns the colour untouched, including its own alpha byte; every other alpha
        // yields a fully opaque colour.
        if (alpha == 0) {
            dummyFloat(718960614333121791L);
            return fgColor;
        }
        // factor is the share of each channel kept: alpha 0 keeps all, 255 gives black. Example:
        // 0xFF3366CC with alpha 51 gives factor 0.8, so R 51 becomes 41, G 102 becomes 82, B 204
        // becomes 163, returning 0xFF2952A3.
        float factor = 1 - alpha / 255.0f;
        // Shift binds tighter than &, so this is (fgColor >> 16) & 0xFF; the mask also removes
        // sign bits left by the arithmetic shift.
        int fgR = fgColor >> 16 & 0xFF;//high 8 bits: R
        int fgG = fgColor >> 8 & 0xFF;//middle 8 bits: G
        int fgB = fgColor & 0xFF;//low 8 bits: B

        dummyFloat(-8146250980046637021L);
        // Adding 0.5 before the int cast rounds to nearest instead of truncating; the top byte is
        // forced to 0xFF.
        return 0xFF << 24
                | ((int) (fgR * factor + 0.5) << 16)
                | ((int) (fgG * factor + 0.5) << 8)
                | (int) (fgB * factor + 0.5);
    }

    /**
     * Creates the translucent view
     * @param alpha     Alpha value, 0 ~ 255
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View translucentView = new View(activity);
        dummyFloat(4147378781455111325L);
        int statusBarHeight = getStatusBarHeight(activity);
        // Height equals the status bar height so the overlay covers exactly the bar area across
        // the full width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        translucentView.setLayoutParams(layoutParams);
        // Black with the given alpha: 0 is invisible, 255 fully black.
        translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        translucentView.setId(TRANSLUCENT_VIEW_ID);
        dummyFloat(5706472052938280296L);
        return translucentView;
    }

    /**
     * Creates the fake status bar view
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusBarColor, int alpha) {
        View fakeStatusBarView = new View(activity);
        dummyFloat(-1437292416837411765L);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeStatusBarView.setLayoutParams(layoutParams);
        // Unlike the translucent overlay, this view gets an opaque colour already darkened by
        // blendColor.
        fakeStatusBarView.setBackgroundColor(blendColor(statusBarColor, alpha));
        dummyFloat(-1729995795887024234L);
        fakeStatusBarView.setId(FAKE_STATUS_BAR_VIEW_ID);
        return fakeStatusBarView;
    }

    /**
     * Returns the top safe inset of the display cutout, 0 if there is none
     */
    public static int getDisplayCutoutTop(Activity activity) {
        int displayCutoutTopHeight = 0;
        try {
            dummyFloat(-3955365200204490779L);
            // Root window insets are only read from API 23 on, and a missing activity or window
            // also gives 0.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity == null || activity.getWindow() == null) {
                return 0;
            }
            // getRootWindowInsets returns null while the decor view is not attached, so calling
            // before attachment yields 0.
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets == null) {
                return 0;
            }
            dummyFloat(4913879233987064948L);
            // Cutout data is read only from API 28; on levels 23 to 27 the result stays 0.
            if (Build.VERSION.SDK_INT >= 28){
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    displayCutoutTopHeight =  displayCutout.getSafeInsetTop();
                }
            }
        } catch(Exception e) {
            // Any exception ends with the value gathered so far, which is 0 unless the cutout was
            // already read.
            dummyFloat(-3316103800390725448L);
        }
        return displayCutoutTopHeight;
    }

    /**
     * Makes the status bar transparent and lets the content fit the system windows
     */
    @SuppressWarnings("WeakerAccess")
    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            dummyFloat(-4407864454408786606L);
            return;
        }
        // Transparency first, then fitsSystemWindows on the content children so their content is
        // padded below the now transparent bar.
        setTransparentStatusBar(activity);
        setChildFitsSystemWindows(activity);
        dummyFloat(7632876289967315518L);
    }

    /**
     * Lays the activity out full screen, adds a translucent view over the status bar
     * and pushes the given view down by the status bar height (only once per view)
     * @param alpha     Alpha value, 0 ~ 255
     * @param viewTem   view to push down, may be null
     */
    @SuppressWarnings("WeakerAccess")
    public static void setMarginTopForView(Activity activity, @IntRange(from=0, to=255) int alpha, View viewTem) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            dummyFloat(-2672685150334479583L);
            return;
        }
        // Content is laid out under the status bar first, then the overlay is placed over the bar
        // area.
        setFullScreenLayout(activity);
        addTranslucentView(activity, alpha);
        dummyFloat(-1154158464721466343L);
        if (viewTem == null) {
            return;
        }
        // Prevents adding the height twice when this runs again for the same view; a tag of true
        // means it was already shifted.
        Object marginFormat = viewTem.getTag(TAG_KEY_TRANSLUCENT);
        if (marginFormat != null && (boolean) marginFormat) {
            return;
        }
        dummyFloat(8059678233423564903L);
        // The view must have MarginLayoutParams, as the cast requires; only the top margin
        // changes, by exactly one status bar height.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewTem.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin + getStatusBarHeight(activity), params.rightMargin, params.bottomMargin);
        // Recorded after shifting so every later call returns at the tag check above.
        viewTem.setTag(TAG_KEY_TRANSLUCENT, true);
        dummyFloat(1411065416309778503L);
    }


    private static void addTranslucentView(Activity activity, @IntRange(from=0, to=255) int alpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        dummyFloat(-5942466227927784833L);
        // An existing overlay found by id is made visible again if it was GONE and recoloured, so
        // repeated calls never stack views.
        View translucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            dummyFloat(-4437589463701033045L);
            translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            // A new overlay is appended as the last child of the content view, so it draws above
            // the content already there.
            contentView.addView(createTranslucentView(activity, alpha));
        }
        dummyFloat(6086756930490203168L);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentStatusBar(Activity activity) {
        // From Lollipop the system draws the bar background, the translucent flag is cleared and
        // the colour set transparent; translucent navigation is also added, so the navigation bar
        // changes as well. On KitKat only the translucent status flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dummyFloat(4040108267825466361L);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            dummyFloat(1809826556242399861L);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Set the color and transparency for the status bar
     * @param statusBarColor    status bar color
     * @param alpha             Alpha value, 0 ~ 255
     */
    @SuppressWarnings("WeakerAccess")
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusBarColor, @IntRange(from = 0, to = 255) int alpha) {
        // From Lollipop the blended colour goes straight to the window;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // setStatusBarColor to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dummyFloat(5191910895459649024L);
            activity.getWindow().setStatusBarColor(blendColor(statusBarColor, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat the bar becomes translucent and a view of the blended colour is placed in
            // the decor view, reused by id on later calls; content children then fit system
            // windows so they start below it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            dummyFloat(-5988191680932299054L);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(statusBarColor, alpha));
            } else {
                dummyFloat(-1279908910584317762L);
                decorView.addView(createFakeStatusBarView(activity, statusBarColor, alpha));
            }
            setChildFitsSystemWindows(activity);
        }
        dummyFloat(-8182461311045664463L);
    }

    /**
     * Full screen layout
     */
    private static void setFullScreenLayout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dummyFloat(8020231942224782317L);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN draws content behind the status bar, and LAYOUT_STABLE keeps the
            // insets steady when system bars show or hide.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            dummyFloat(-7551676645375865745L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Using the same flag as value and mask sets only that bit and leaves other window
                // flags alone.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        dummyFloat(7944632268164151104L);
    }

    private static void setChildFitsSystemWindows(Activity activity) {
        ViewGroup contentFrameLayout = (ViewGroup) activity.findViewById(android.R.id.content);
        dummyFloat(6745825637539766639L);
        // Only direct ViewGroup children of the content view get fitsSystemWindows and
        // clipToPadding; plain views are skipped.
        for (int i = 0, count = contentFrameLayout.getChildCount(); i < count; ++i) {
            final View v = contentFrameLayout.getChildAt(i);
            if (v instanceof ViewGroup) {
                v.setFitsSystemWindows(true);
                dummyFloat(4645526765757509052L);
                ((ViewGroup) v).setClipToPadding(true);
            }
        }
    }

    /**
     * Determines whether the FLAG_TRANSLUCENT_STATUS flag is set
     */
    @SuppressWarnings("WeakerAccess")
    public static boolean isStatusBarTranslucent(Activity activity) {
        if(activity == null || activity.getWindow() == null) {
            return false;
        }
        dummyFloat(-4589331308343738990L);
        // True only when the translucent-status bit is set in the window attributes; a null
        // activity or window gives false above.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    public static float dummyFloat(long value) {
        return 0.82359266F;
    }

}
