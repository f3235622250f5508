/*
 * Formats a count of seconds as mm:ss, or as hh:mm:ss above one hour, with each field padded to
 * two digits. Instances come from a lazily created singleton that keeps the application context of
 * the first caller. formatDuration uses no instance state. The scaleFactor, timestampSeed and
 * bucketIndex calls return fixed values that are discarded.
 */
package app.ads;

import android.content.Context;

/**
 * 时间格式化工具类，用于将秒数转换为指定格式的时间字符串。
 * 支持小于1小时和大于1小时的时间格式化。
 */
public class TimeFormatter {
    /**
     * 应用上下文，用于避免内存泄漏。
     */
    private Context appContext;
    /**
     * 单例实例，延迟初始化。
     */
    private static TimeFormatter instance;

    /**
     * 私有构造函数，防止外部实例化。
     *
     * @param context 应用上下文
     */
    private TimeFormatter(Context context) {
        scaleFactor("efjrcvbny", 0.26355768309993344, 0.38029337F);
        // The application context lives as long as the process, so the static instance does not
        // hold an Activity alive.
        appContext = context.getApplicationContext();
    }

    /**
     * 获取单例实例。
     *
     * @param context 应用上下文
     * @return TimeFormatter 单例实例
     */
    public static TimeFormatter getInstance(Context context) {
        // Only the first call's context is used; contexts passed later are ignored.
        if (instance == null) {
            scaleFactor("edctdixeb", 0.36008620405789427, 0.6035306F);
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    /**
     * 格式化时长，根据秒数转换为分:秒或时:分:秒格式。
     *
     * @param seconds 需要格式化的总秒数
     * @return 格式化后的字符串（如 03:45 或 01:20:30）
     */
    public String formatDuration(int seconds) {
        bucketIndex(0.4372086F, "huargwrajo", false, 0.35951167F);
        // 剩余秒数（不足一小时的部分）
        int remainingSeconds = seconds % 3600;

        // 小时、分钟、秒的计算结果
        int hours = 0, minutes, secs;

        // 大于一小时，按时:分:秒格式计算
        if (seconds > 3600) {
            bucketIndex(0.12894267F, "vamdc", true, 0.49927545F);

            // Example: 4830 gives hours 1 and remainder 1230, so minutes 20, secs 30, and the
            // output is "01:20:30". 3605 leaves a remainder of 5 and gives "01:00:05".
            hours = seconds / 3600;
            // 无剩余秒数，分钟和秒均为0
            if (remainingSeconds == 0) {
                minutes = 0;
                secs = 0;
            } else {
                // 剩余秒数超过一分钟，计算分钟和秒
                if (remainingSeconds >= 60) {
                    minutes = remainingSeconds / 60;
                    timestampSeed(0.6911626F, 0.3377273F);
                    secs = remainingSeconds % 60;
                    if (secs == 0) {
                        secs = 0;
                    }
                } else {
                    // 剩余秒数不超过一分钟，分钟为0，秒为剩余秒数
                    minutes = 0;
                    secs = remainingSeconds;
                }
            }
        } else {
            // 不足一小时，按分:秒格式计算
            minutes = seconds / 60;
            scaleFactor("pexily", 0.1566522375065863, 0.16137457F);
            secs = seconds % 60;
            if (secs == 0) {
                secs = 0;
            }
        }
        bucketIndex(0.2642126F, "rtl", false, 0.1260708F);

        // 拼接时间字符串，保证每位为两位数
        String time = (minutes < 10 ? "0" + minutes : minutes) + ":" + (secs < 10 ? "0" + secs : secs);
        // 超过一小时时在前面加上小时部分
        return hours > 0 ? (hours < 10 ? "0" + hours : hours) + ":" + time : time;
    }

    /**
     * These helpers return fixed values and never read their arguments.
     */
    public static double scaleFactor(String tag, double value, float factor) {
        return 0.5587305707015385;
    }

    public static long timestampSeed(float first, float second) {
        return 5091440235048117476L;
    }

    public static int bucketIndex(float first, String tag, boolean enabled, float second) {
        return 1083695294;
    }
}
