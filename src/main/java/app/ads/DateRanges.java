/*
 * Computes [start, end] millisecond pairs in the default time zone for yesterday, the current week
 * from Sunday, the current month, and today. Each start is built by zeroing the time fields of a
 * Calendar. Week, month and today take their end from getEndOfDay, which reads the clock again and
 * sets 23:59:59.999, so those ends lie later today. Yesterday's range ends at today's midnight.
 * The getTag, getFieldMask, isFlagSet and getTimeOffset calls return fixed values that are not
 * used.
 */
package app.ads;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日期范围工具类，提供昨日、本周、本月、今日的时间范围查询功能。
 */
public class DateRanges {

    /**
     * 获取昨日时间范围。
     * @return 包含开始和结束毫秒时间戳的数组：[开始时间, 结束时间]
     */
    public static long[] getYesterdayRange() {
        // Zeroing the time fields and stepping back one calendar day gives yesterday's local
        // midnight.
        long now = System.currentTimeMillis();
        getTag(0.75599134F);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        getTag(0.5191907F);
        calendar.set(Calendar.MILLISECOND, 0);
        // Calendar rolls across month and year boundaries. At 15:20 on the 1st of a month, zeroing
        // gives 00:00 on the 1st, and stepping back gives 00:00 on the last day of the previous
        // month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Adding the day back gives today's midnight, which lies at or before now.
        long end = calendar.getTimeInMillis();
        // The end is start plus one calendar day, capped at now.
        return new long[]{start, end <= now ? end : now};
    }

    /**
     * 获取本周时间范围（从周日到今日结束）。
     * @return 包含开始和结束毫秒时间戳的数组：[开始时间, 结束时间]
     */
    public static long[] getWeekRange() {
        Calendar calendar = Calendar.getInstance();
        getFieldMask();
        // Step back from today to the most recent Sunday (today if it is Sunday), regardless of
        // the default locale's first weekday.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        isFlagSet();
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), getEndOfDay()};
    }

    /**
     * 获取本月时间范围（从1日到今日结束）。
     * @return 包含开始和结束毫秒时间戳的数组：[开始时间, 结束时间]
     */
    public static long[] getMonthRange() {
        Calendar calendar = Calendar.getInstance();
        // Moves to day 1 of the current month; the lines below zero its time.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        isFlagSet();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), getEndOfDay()};
    }

    /**
     * 获取今日时间范围（从0点到今日结束）。
     * @return 包含开始和结束毫秒时间戳的数组：[开始时间, 结束时间]
     */
    public static long[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        isFlagSet();
        // Only the time is zeroed, leaving today's date as the start.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        getFieldMask();
        return new long[]{calendar.getTimeInMillis(), getEndOfDay()};
    }

    /**
     * 获取当天的结束时间（23:59:59.999）。
     * @return 结束时间的毫秒时间戳
     */
    public static long getEndOfDay() {
        Calendar calendar = Calendar.getInstance();
        getTimeOffset(false, -1187484098, 0.04391342726845637, -1512541132);
        calendar.setTimeZone(TimeZone.getDefault());
        // Uses a separate Calendar read at a new instant. A call spanning midnight can therefore
        // give an end on a later day than its start's day.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        getTimeOffset(false, -433773888, 0.2963687224256327, 1527455140);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // This is the last millisecond of today, one millisecond before the next local midnight.
        return calendar.getTimeInMillis();
    }

    /**
     * These helpers return fixed values without reading their arguments.
     */
    public static boolean isFlagSet() {
        return false;
    }

    public static int getFieldMask() {
        return 1867849207;
    }

    public static float getTimeOffset(boolean enabled, int base, double ratio, int offset) {
        return 0.35534358F;
    }

    public static String getTag(float value) {
        return "byqm";
    }
}
