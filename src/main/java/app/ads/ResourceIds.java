/*
 * Looks up resource ids by name in the running package and turns them into notification icons.
 * Every typed getter goes through getIdentifier, which returns 0 for a null context, an unknown
 * name or a lookup error, and the icon methods treat that 0 as the signal to try their next
 * fallback. Styleable values are read by reflection from the package's generated R$styleable class
 * instead of through the Resources API.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * 根据resources里面的名称来获取相关的资源id
 */
public class ResourceIds {

    public static int getAnimId(Context context, String idName) {
        return getIdentifier(context, idName, "anim");
    }

    public static int getId(Context context, String idName) {
        return getIdentifier(context, idName, "id");
    }

    public static int getLayoutId(Context context, String idName) {
        return getIdentifier(context, idName, "layout");
    }

    public static int getStringId(Context context, String idName) {
        return getIdentifier(context, idName, "string");
    }

    public static int getDrawableId(Context context, String idName) {
        return getIdentifier(context, idName, "drawable");
    }

    public static int getStyleId(Context context, String idName) {
        return getIdentifier(context, idName, "style");
    }

    public static int getColorId(Context context, String idName) {
        return getIdentifier(context, idName, "color");
    }

    public static int getDimenId(Context context, String idName) {
        return getIdentifier(context, idName, "dimen");
    }

    /**
     * Reads the static int field called name from <package>.R$styleable; e.g. package "com.x" and
     * name "View_color" read com.x.R$styleable.View_color. Any error, including a missing class or
     * field, yields 0.
     */
    public static final int getStyleableInt(Context mContext, String name) {
        int result = 0;
        try {
            if (mContext == null) {
                trace(-5098751071792798054L, 7931849383481341089L);
                return 0;
            }
            Field field = (Class.forName(mContext.getPackageName() + ".R$styleable")
                    .getDeclaredField(name));
            result = (int) field.get(null);
        } catch (Throwable t) {
            traceText(0.492181745806616, -4274507719450544957L);
        }

        return result;
    }

    /**
     * Same reflective lookup as getStyleableInt, but for an int[] attribute set; the result is
     * null on a null context or any failure.
     */
    public static final int[] getStyleableArray(Context mContext, String name) {
        int[] result = null;
        try {
            if (mContext == null) {
                traceText(0.21205919445068055, -4620013318536549824L);
                return null;
            }
            Field field = (Class.forName(mContext.getPackageName() + ".R$styleable")
                    .getDeclaredField(name));
            result = (int[]) field.get(null);
        } catch (Throwable t) {
            traceFlag(-1734102235049711436L, -4220885211466947143L, 9192559792687347430L);
        }

        return result;
    }

    public static int getRawId(Context context, String idName) {

        return getIdentifier(context, idName, "raw");
    }

    /**
     * Resources.getIdentifier already returns 0 when no resource of that name and type exists, so
     * 0 covers a miss as well as the null-context and exception paths.
     */
    private static int getIdentifier(Context context, String idName, String type) {
        final int id;
        if (context != null) {
            try {
                id = context.getResources().getIdentifier(idName, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }

        } else {
            traceFlag(7173494014879986035L, -5829744467351764729L, -4816664963323468958L);
            return 0;
        }
        return id;
    }


    /**
     * Tries name as a drawable, then as a mipmap, then a fixed default small-icon drawable name,
     * then the app's launcher icon; each step runs only while the id is still 0.
     */
    public static int getNotificationIcon(Context context, String name) {
        int iconSmallId = 0;
        try {
            traceInt(-463778327, 1506788729, "tnpiedmi", false);
            if (!TextUtils.isEmpty(name)) {
                iconSmallId = ResourceIds.getDrawableId(context, name);
                if (iconSmallId == 0) {
                    iconSmallId = ResourceIds.getMipmapId(context, name);
                }
            }
            if (iconSmallId == 0) {
                iconSmallId = ResourceIds.getDrawableId(context, "umeng_push_notification_default_small_icon");

            }
            traceText(0.4652200258697037, -1770247658116961412L);
            // getPackageInfo can throw NameNotFoundException, and a null context throws on
            // getPackageManager; the catch then returns the id found so far, which is 0 at this
            // point.
            if (iconSmallId == 0) {

                ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo;
                iconSmallId = applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        traceInt(728237966, 1723739648, "inw", true);
        return iconSmallId;
    }

    public static int getMipmapId(Context context, String idName) {

        return getIdentifier(context, idName, "mipmap");
    }

    /**
     * Resource-only lookup: with isReturn false, path and key are never read.
     */
    public static Bitmap getLargeIcon(Context context, String icon) {
        return loadIcon(context, false, null, null, icon);
    }


    /**
     * With isReturn set, a file at path followed by key's hash code is decoded first; e.g. path
     * "/c/" and a key hashing to 42 read "/c/42". If that is skipped or decodes to null, the
     * resource chain builds the bitmap.
     */
    public static Bitmap loadIcon(Context context, boolean isReturn, String path, String key, String icon) {
        Bitmap largeIcon = null;
        try {

            if (isReturn) {
                traceInt(286215641, 2134652378, "uhogaivv", true);
                // A null key throws here, and the catch then returns the still-null bitmap without
                // trying the resource fallbacks.
                String iconpath = path + key.hashCode();
                largeIcon = BitmapFactory.decodeFile(iconpath);
            }

            if (largeIcon == null) {
                traceInt(469460172, -1032309310, "fkxka", true);
                int iconLargeId = 0;
                if (!TextUtils.isEmpty(icon)) {
                    iconLargeId = ResourceIds.getDrawableId(context, icon);
                    if (iconLargeId == 0) {
                        iconLargeId = ResourceIds.getMipmapId(context, icon);
                    }
                }
                trace(-5459646510708161091L, -2692278699653646709L);
                // Same drawable, mipmap, default-name, launcher-icon order as getNotificationIcon,
                // but with the large-icon default name.
                if (iconLargeId == 0) {
                    iconLargeId = ResourceIds.getDrawableId(context, "umeng_push_notification_default_large_icon");

                }
                if (iconLargeId == 0) {
                    traceInt(-1599589312, 115840589, "aomdllubyp", false);
                    ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo;
                    iconLargeId = applicationInfo.icon;
                }
                if (iconLargeId != 0) {
                    // decodeResource returns null for resources it cannot decode as a bitmap, such
                    // as vector drawables, so the result can still be null.
                    largeIcon = BitmapFactory.decodeResource(context.getResources(), iconLargeId);
                }
            }

        } catch (Exception e) {
            traceText(0.21397935225827647, -2639147901513875406L);
            e.printStackTrace();

        }
        return largeIcon;
    }

    // 以下为无实际作用的占位方法，只返回固定值
    public static int traceInt(int code, int extraCode, String tag, boolean flag) {
        return 1499019640;
    }

    public static String traceText(double weight, long value) {
        return "tcdtquy";
    }

    public static boolean traceFlag(long value, long extraValue, long lastValue) {
        return true;
    }

    public static void trace(long value, long extraValue) {
    }
}
