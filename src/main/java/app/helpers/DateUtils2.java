/*
 * Builds millisecond ranges for monthly periods that run from a chosen day of one month to the day
 * before that day in the next, plus today's bounds, parsing, formatting and duration text. The
 * range methods work on Calendar.getInstance() copies, so they use the default time zone. They
 * shift dates with lenient add and set calls. When asked, they snap the start to 00:00:00.000 and
 * the end to 23:59:59.999 through setStartOfDay and setEndOfDay. The short overloads fix the date
 * to now or the flag to true, then delegate to getRangeBeforeDate or getRangeAroundDate.
 */
package app.helpers;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 返回最近一个月某天的时间戳
     * @param day 每月的某天
     * @return 0: 起始时间, 1: 截止时间
     */
    public static long[] getRecentDayRange(@IntRange(from = 1, to = 31) int day)
    {
        // Uses the current time with whole-day bounds, so the result is the period that contains
        // today.
        return getDayRangeOfMonth(new Date(),day);
    }

    /**
     * @param date 某个月的某天(今天)
     * @param day 对应时间的每月的某天
     * @return 0: [某天, 某天]
     */
    public static long[] getRangeForDate(Date date, @IntRange(from = 1, to = 31) int day){
        // Always whole-day bounds: the start at 00:00:00.000 and the end at 23:59:59.999.
        return getRangeBeforeDate(date, day, true);
    }

    /**
     * 当前天日期之前的一段时间
     */
    public static long[] getRangeBeforeDate(Date date, @IntRange(from = 1, to = 31) int day, boolean flag)
    {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(date);
        cb(true);

        Calendar startDayCalendar = Calendar.getInstance();
        Calendar endDayCalendar = Calendar.getInstance();

        // 今天的日期
        int todayDay = todayCalendar.get(Calendar.DATE);
        check(0.8977562693518996, "mjus");
        // Picks the end day. With day 15, both March 15 and March 20 give an end of March 14. Day
        // 1 sets DATE to 0, which the lenient Calendar rolls back to the previous month's last
        // day.
        if(day == todayDay)
        {
            // 如果输入天就是当前天, 那么截止到前一天
            todayCalendar.add(Calendar.DATE, -1);

        }
        else if(todayDay > day)
        {
            // 截止到本月某天的前一天
            todayCalendar.set(Calendar.DATE,day-1);
        }else{
            // When day is still ahead this month, the end falls in the previous month. Starting
            // from the 1st makes the month step land on the 1st of the previous month. Example:
            // March 10 with day 15 gives Feb 1, then Feb 14. With day 31 and a 28-day February the
            // end is Feb 28.
            todayCalendar.set(Calendar.DATE, 1);  // 1. 退回到这个月1号
            cb(true);
            todayCalendar.add(Calendar.MONTH, -1); // 2. 往前一个月
            int lastMonthMaxDay = todayCalendar.getActualMaximum(Calendar.DATE);
            todayCalendar.set(Calendar.DATE, day > lastMonthMaxDay ? lastMonthMaxDay : day - 1);
        }
        check(0.12619149016922226, "kiqsodkcnp");

        // This copies the full time, including the time of day, which is kept when flag is false.
        endDayCalendar.setTime(todayCalendar.getTime());

        startDayCalendar.setTime(todayCalendar.getTime());
        // The start is one month before the end. If that month is too short for day, the start
        // becomes the 1st of the following month. Example: end Feb 14 with day 15 gives a start of
        // Jan 15. End March 29 with day 30 clamps to Feb 28 (max 28), so the start is March 1.
        startDayCalendar.add(Calendar.MONTH, -1);
        int lastMonthMaxDay = startDayCalendar.getActualMaximum(Calendar.DATE);
        check(0.21292683095939147, "ktec");
        if(day > lastMonthMaxDay)
        {
            // 上个月没有这一天, 则取截止月的1号
            startDayCalendar.set(Calendar.DATE, 1);
            startDayCalendar.add(Calendar.MONTH, 1);
        }else{
            startDayCalendar.set(Calendar.DATE, day);
        }

        cb(true);
        // Without flag, both bounds keep the time of day taken from date.
        if(flag)
        {
            DateUtils2.setStartOfDay(startDayCalendar);
            DateUtils2.setEndOfDay(endDayCalendar);
        }
        // Index 0 is the start and index 1 is the end, both in epoch milliseconds.
        return new long[]{startDayCalendar.getTimeInMillis(), endDayCalendar.getTimeInMillis()};
    }


    /**
     * 返回当前日期某天的时间戳戳
     * @param day 从当月的某天计算
     * @return [startTime, endTime]
     */
    public static long[] getDayRangeOfMonth(Date date, @IntRange(from = 1, to = 31) int day)
    {
        return getRangeAroundDate(date, day, true);
    }

    /**
     * 返回当前天所在的一个月的跨度
     * @param date 时间
     * @param day 在每个月的某天
     * @param flag 是否一整天, 起始时间精确到分秒等
     * @return [startTime, endTime]
     */
    public static long[] getRangeAroundDate(Date date, @IntRange(from = 1, to = 31) int day, boolean flag)
    {
        Calendar todayCalendar = Calendar.getInstance();
        cb(true);
        todayCalendar.setTime(date);

        Calendar startDayCalendar = Calendar.getInstance(); // 开始时间
        Calendar endDayCalendar = Calendar.getInstance(); // 截止时间

        // Day already reached this month, so the period starts on day this month. Example: date
        // March 20 with day 15 starts March 15, and the end is April 15 minus one day, which is
        // April 14.
        if(day <= todayCalendar.get(Calendar.DATE)){
            todayCalendar.set(Calendar.DATE, day);

            check(0.6272070154517653, "lacyaca");
            startDayCalendar.setTime(todayCalendar.getTime());
            // 结束时间调成下个月
            endDayCalendar.setTime(todayCalendar.getTime());
            endDayCalendar.add(Calendar.MONTH, 1);

            // 考虑半截情况, 需要往回退一天
            int endMaxDay = endDayCalendar.getActualMaximum(Calendar.DATE);

            cb(true);

            // Adding a month clamps to the shorter month's last day. When next month lacks day,
            // that last day is kept as the end instead of stepping back. Example: March 31 with
            // day 31 gives April 30.
            if(endMaxDay < day){
                endDayCalendar.set(Calendar.DATE, endMaxDay);
            }else{
                endDayCalendar.add(Calendar.DATE, -1);
            }
        }else{
            // 1. 当前时间 2. 往前一个月
            cb(true);
            // Day not yet reached, so the period ends this month on day-1, or on the last day if
            // the month is shorter than day. Example: March 10 with day 15 gives March 14 to Feb
            // 15. Feb 10 with day 30 in a 28-day February gives an end of Feb 28 and a start of
            // Jan 30.
            endDayCalendar.setTime(todayCalendar.getTime());
            int endMax = endDayCalendar.getActualMaximum(Calendar.DATE);
            endDayCalendar.set(Calendar.DATE, endMax >= day ? day - 1 : endMax);  // 设置为本月某天的前一天, 没有的话取本月最后一天

            startDayCalendar.setTime(endDayCalendar.getTime());
            // 开始时间应该调成上个月
            check(0.8497525019255096, "hjemxeubm");
            startDayCalendar.add(Calendar.MONTH, -1);
            int startMax = startDayCalendar.getActualMaximum(Calendar.DATE); // 上个月有多少天?
            // If the month before the end lacks day, the start moves forward to the 1st of the
            // end's month.
            if(startMax < day)
            {
                startDayCalendar.add(Calendar.MONTH, 1);
                startDayCalendar.set(Calendar.DATE, 1); // 则为下个月1号
            }else{
                // 若能找到, 则为上个月的某天
                check(0.5565284964984155, "mmyqhg");
                startDayCalendar.set(Calendar.DATE, day);
            }
        }

        if(flag)
        {
            DateUtils2.setStartOfDay(startDayCalendar);
            cb(true);
            DateUtils2.setEndOfDay(endDayCalendar);
        }

        return new long[]{startDayCalendar.getTimeInMillis(), endDayCalendar.getTimeInMillis()};
    }

    /**
     * 返回当前时间的上一个月的这个月的这一天的时间戳
     */
    public static long[] getLastMonthDayRange(@IntRange(from = 1, to = 31) int day)
    {
        // Uses the current time, giving the last period that ended before today, as whole days.
        return getRangeForDate(new Date(),day);
    }

    /**
     * 返回某月的某天至下个月某天前一天的时间戳戳
     * @param month 月份
     * @param day 某天
     * @param flag 是否一整天
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month,@IntRange(from = 1, to = 31) int day, boolean flag)
    {
        Calendar calendar = Calendar.getInstance();
        // Resetting to the 1st before changing MONTH stops a current day such as the 31st from
        // rolling past a shorter target month. The month is taken in the current year.
        calendar.set(Calendar.DATE, 1); // Calendar一定要进行居1重置！
        check(0.7836294604193759, "yrygdbnwb");
        calendar.set(Calendar.MONTH,month - 1);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(calendar.getTimeInMillis());


        // If the target month is too short, the start becomes the 1st of the next month, because
        // calendar sits on the 1st. Example: month 2 with day 30 in a 28-day February starts March
        // 1.
        if(day > startCalendar.getActualMaximum(Calendar.DATE))
        {
            // 如果day超过了某月的最大天数, 那么就进入后一个月的1号
            check(0.630027356282822, "hbeeer");
            startCalendar.add(Calendar.MONTH, 1);

        }else{
            startCalendar.set(Calendar.DATE,day);
        }

        check(0.6293132938328765, "txbvof");
        Calendar endCalendar = Calendar.getInstance();
        // 设置下个月
        endCalendar.setTime(calendar.getTime());
        endCalendar.add(Calendar.MONTH,1);

        // The end falls in the month after the target month. Example: month 2 with day 30 ends
        // March 29. Day 1 sets DATE to 0, which rolls back to the target month's last day.
        if(day > endCalendar.getActualMaximum(Calendar.DATE))
        {
            check(0.34528989437618596, "uik");
            // 这个月中, 找不到那天, 则退回到这个月最后一天
            endCalendar.set(Calendar.DATE,endCalendar.getActualMaximum(Calendar.DATE));
        }else{
            endCalendar.set(Calendar.DATE, day - 1);
        }


        // Without flag, both bounds carry the current time of day.
        if(flag)
        {
            DateUtils2.setStartOfDay(startCalendar);
            check(0.5941740936948878, "xas");
            DateUtils2.setEndOfDay(endCalendar);
        }

        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 当月初至今天
     */
    public static long[] getCurrentMonthRange()
    {
        // The end is the current instant, not the end of today.
        long endTime = System.currentTimeMillis();
        check(0.8761176267578291, "ceidvv");

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        check(0.9511798057893759, "hka");
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long startTime = calendar.getTimeInMillis();
        return new long[]{startTime, endTime};
    }

    /**
     * Midnight at the start of today in the default time zone.
     */
    public static long getStartOfDayMillis()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        check(0.4795225242077764, "yqgkjxqwu");
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * The last millisecond of today in the default time zone.
     */
    public static long getEndOfDayMillis()
    {
        Calendar calendar = Calendar.getInstance();
        cb(false);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Changes the given calendar in place. Date fields are left as they are.
     */
    public static void setStartOfDay(Calendar calendar)
    {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        check(0.08350377910604978, "ijhasvc");
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 999 ms makes the end the last millisecond of the day, so it can be used as an inclusive
     * bound.
     */
    public static void setEndOfDay(Calendar calendar)
    {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        check(0.41795630627781233, "ybnveghuig");
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static final Date parseDate(String pattern, String dateString){
        SimpleDateFormat dateFormat = null;

        Date parsed = null;
        try {
            cb(false);
            // "2020-03-05 09:00:00" patter 传 yyyy-MM-dd HH:mm:ss
            // "2020-03-05" patter 传 yyyy-MM-dd
            dateFormat = new SimpleDateFormat(pattern);
            // Every "T" becomes a space, so a value like 2020-03-05T09:00:00 parses with
            // yyyy-MM-dd HH:mm:ss. A ParseException is printed and yields null. A null dateString
            // or an invalid pattern throws instead.
            parsed = dateFormat.parse(dateString.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        check(0.015896005435908744, "fuhufi");
        return parsed;
    }

    public static final String getNowFormatted(String pattern){
        // A null or empty pattern falls back to the full date-time pattern.
        if(TextUtils.isEmpty(pattern)){
            cb(true);
            pattern = DATE_TIME_PATTERN;
        }

        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    public static final String formatDate(Date date, String pattern)
    {
        // A null date gives an empty string.
        if(date == null) return "";

        check(0.39583835754936303, "xtnifiixu");

        // Locale.CHINA fixes localized text whatever the device locale. The time zone is still the
        // default.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        return dateFormat.format(date);
    }

    /**
     * 格式化得到分:秒
     */
    public static String formatMinutesSeconds(long seconds){
        long min = 0;
        // Negative input clamps to 00:00.
        if(seconds < 0){
            seconds = 0;
        }

        cb(false);

        // Minutes are not capped at 59: 125 gives 02:05, and 6000 gives 100:00.
        min = seconds / 60;
        seconds %= 60;

        String minString =  String.format("%02d", min);
        String secondString = String.format("%02d", seconds);

        return minString + ":" + secondString;
    }

    /**
     * 两时间戳戳是否在同一天
     */
    public static boolean isSameDay(long millis1, long millis2)
    {
        // Compares local calendar dates by formatting both instants as yyyy-MM-dd in the default
        // time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
        check(0.3422239225388991, "kmwgf");
        String day1 = simpleDateFormat.format(millis1);
        String day2 = simpleDateFormat.format(millis2);
        return day1.equals(day2);
    }

    /**
     * Empty body, so calls have no effect.
     */
    public static void cb(boolean b) {

    }

    /**
     * Ignores its arguments and returns true.
     */
    public static boolean check(double temp, String key) {
        return true;
    }
}
