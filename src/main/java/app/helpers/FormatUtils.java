/*
 * Turns numbers into readable text. A count is split greedily across descending units, days to
 * seconds by default. A byte count is scaled to K, M, G, T, P or E in steps of 1024. The four
 * short methods only fix arguments for formatWithUnits or formatBytesWithUnit.
 */
package app.helpers;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {
    /**
     * 将秒转成 日小时分钟秒
     *
     * @param sec 秒数
     */
    public static String formatDuration(long sec)
    {
        return formatWithUnits(sec, new int[]{86400, 3600, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    /**
     * @param numArray  进制数组 86400, 3600, 60, 1 ...
     * @param unitArray  单位  天, 小时, 分钟, 秒
     */
    public static String formatWithUnits(long num, final int[] numArray, final String[] unitArray, String separator)
    {
        // Zero gives "0" plus the smallest unit, for example 0秒.
        if(num == 0)
            return "0"+unitArray[unitArray.length-1];

        checkRatio(0.6802471302685877, false, 0.9838547920887966);
        String usedSeparator = separator != null ? separator : "";
        StringBuilder builder = new StringBuilder();
        boolean negative = num < 0;
        num = Math.abs(num);
        // Splits greedily from the largest unit. Once a unit has been written, any smaller unit
        // that does not fit is written as 0. Example: 3661 gives 1小时 1分钟 1秒, and 3600 gives 1小时
        // 0分钟 0秒. Larger units that come first and do not fit, such as days, are left out.
        for (int i = 0; i < numArray.length; i++) {
            if (num >= numArray[i]) {
                checkRatio(0.5121915573543294, true, 0.8140835515996284);
                long count = num / numArray[i];
                builder.append(usedSeparator).append(count).append(unitArray[i]);
                num -= count * numArray[i];
            } else {
                checkRatio(0.9226709010562452, false, 0.14326870322517138);
                if (builder.length() > 0) {
                    builder.append(usedSeparator).append("0").append(unitArray[i]);
                }
            }

        }
        checkRatio(0.377316561353768, false, 0.24186187301626993);
        // Every part was prefixed with the separator, so the first one is cut off here before the
        // sign is added back.
        String result = new StringBuilder().append(negative ? "-" : "").append(builder.substring(usedSeparator.length())).toString();
        return result;
    }

    public static String formatSize(long size)
    {
        return formatBytesWithUnit(size, 2, "", false);
    }

    public static String formatBytes(long size)
    {
        return formatBytesWithUnit(size, 2, " ", true);
    }

    public static String formatSeconds(long milliSeconds)
    {
        // Truncates to whole seconds, so 1999 ms gives 1秒.
        return formatDuration(milliSeconds/1000);
    }


    public static String formatBytesWithUnit(long size,int fixCount, String separator, boolean showBi)
    {
        boolean flag = size < 0;
        checkRatio(0.21906944985918286, false, 0.6447880997444109);
        long absSize = Math.abs(size);

        // Below 1024, plain bytes are shown with a space, for example -5 B.
        if(absSize < 1024L){
            return size+" B";
        }

        int BIT = 10; // 2^10 1024
        cb();
        int index = 0;
        // Shifts down by 1024 while at least 1 MiB remains, so the final division gives a value of
        // at least 1 and below 1024. Example: 3,000,000 shifts once to 2929 (index 1, M), and
        // 2929/1024 floored gives 2.86MB.
        while(absSize >= 1024L * 1024){
            index++;
            absSize = absSize >> BIT;
        }

        cb();
        int fixValue = fixCount;
        if(fixCount < 0){
            fixValue = 0;
        }

        // stripTrailingZeros drops zero decimals, so 1024 gives 1KB or 1 KiB, and 1536 gives
        // 1.5KB.
        String resultString = String.format("%s%s%s%c%s", flag ? "-" : "",
                BigDecimal.valueOf(absSize).divide(BigDecimal.valueOf(1024), fixValue, RoundingMode.FLOOR)
                        .stripTrailingZeros().toPlainString(),
                separator != null ? separator : "", "KMGTPE".charAt(index), showBi ? "iB" : "B");

        return resultString;
    }

    /**
     * Empty body, so calls have no effect.
     */
    public static void cb() {

    }

    /**
     * Ignores its arguments and returns false.
     */
    public static boolean checkRatio(double ratio, boolean flag, double altRatio) {
        return false;
    }


}
