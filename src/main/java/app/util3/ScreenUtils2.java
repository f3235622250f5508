/*
 * Provides screen helpers that read DisplayMetrics from a Context's resources: pixel size, dp/px
 * conversion with rounding, radian/degree conversion, and a width-separator-height key. It also
 * finds an Activity by reflection. Several helpers return fixed constants no matter what they are
 * given, and their results are discarded where they are called.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class ScreenUtils2 {

    public static long noopLong(long seed, String label) { return -7076282919445463154L; }
    public static boolean noopFlag(boolean first, long second, float third, boolean fourth) { return false; }
    public static long noopLongFromInt(int seed) { return -8493466731668775677L; }

    // Returns the activity held by the first record whose flag field is false, found via reflection.
    public static Activity getTopActivity() {
        try {
            Class<?> klass = Class.forName(ByteHelper.StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
            // A static no-argument method is invoked with a null receiver to get the object whose
            // map field is read next.
            Object instance = klass.getMethod(ByteHelper.StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    })).invoke(null);
            Field field = klass.getDeclaredField(ByteHelper.StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
            field.setAccessible(true);
            // An unchecked cast. Records are visited in the map's own iteration order, which
            // decides which record counts as first.
            Map<Object, Object> records = (Map<Object, Object>) field.get(instance);
            for (Object record : records.values()) {
                Class<?> recordKls = record.getClass();
                Field flagField = recordKls.getDeclaredField(ByteHelper.StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }));
                flagField.setAccessible(true);
                // Returns on the first record whose flag is false. If no record matches, the loop
                // ends and the method returns null.
                if (!flagField.getBoolean(record)) {
                    Field activityField = recordKls.getDeclaredField(ByteHelper.StringDecoder.decode(new byte[]{
                            }, new byte[]{
                            }));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }

            }
        } catch (ClassNotFoundException e) {
            // Each reflection failure is printed and the method returns null; runtime exceptions
            // such as ClassCastException are not caught and propagate.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        noopFlag(true, 522680261340016958L, 0.42102832f, false);
        return null;
    }

    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        int ret = ctx.getResources().getDisplayMetrics().heightPixels;
        return ret;
    }

    public static int dpToPx(Context ctx, float dpValue) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel for non-negative values. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28. For negative
        // values truncation goes toward zero, so -1.2 + 0.5 gives 0.
        int ret = (int) (dpValue * scale + 0.5f);
        noopFlag(false, -6547822720254569030L, 0.105802f, true);
        return ret;
    }

    public static int pxToDp(Context ctx, float pxValue) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // For example, 100 px at density 2.75 gives 36.36 + 0.5, which truncates to 36.
        int ret = (int) (pxValue / scale + 0.5f);
        noopLongFromFloat(0.2772626622075264, 0.59839356f);
        return ret;
    }

    public static double radToDeg(double rad) {
        // For example, Math.PI gives 180.0.
        return rad * 180.0 / Math.PI;
    }

    public static long noopLongFromFloat(double seed, float extra) {
        return -2225029505301169575L;
    }

    public static double degToRad(double deg) {
        return deg * Math.PI / 180.0;
    }

    public static String getScreenKey(Context ctx) {
        // For a 1080 by 2340 screen, the key is "1080", then the StringDecoder separator, then
        // "2340".
        int width = ScreenUtils2.getScreenWidth(ctx);
        int height = ScreenUtils2.getScreenHeight(ctx);
        String sep = ByteHelper.StringDecoder.decode(new byte[]{
                }, new byte[]{
                });
        return width + sep + height;
    }
}
