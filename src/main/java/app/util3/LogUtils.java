/*
 * Logging helpers that all pass through isLoggable, which lets a message through only when the
 * flag is true and the message is non-empty. Only logError writes through android.util.Log; the
 * other level methods call helpers that return fixed values. The convenience methods that take no
 * flag pass false, so isLoggable rejects their messages. logLong splits long messages into
 * 2048-character chunks and hands each chunk to logPrint.
 */
package app.util3;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {


    public static void logError(boolean flag, String tag, String msg) {
        if (isLoggable(flag, msg)) {
            getLogPrefix(-4414151316062707774L);
            Log.e(tag, msg);
        }
    }

    public static void logWarn(boolean flag, String tag, String msg) {
        if (isLoggable(flag, msg)) {
            getLogSeparator();
        }
    }

    public static void logDebug(String tag, String msg) {
        logError(false, tag, msg);
        flushLog();
    }

    public static void logVerbose(boolean flag, String tag, String msg) {
        if (isLoggable(flag, msg)) {
            getLogPrefix(-8856459855686014579L);
        }
    }

    public static void logInfo(boolean flag, String tag, String msg) {
        if (isLoggable(flag, msg)) {
            getLogLevelName(276228811);
        }
    }

    // Splits messages longer than 2048 characters into chunks
    public static void logLong(String tag, String msg) {
        // A null msg throws NullPointerException here.
        long msgSize = msg.length();
        getLogLevelName(-1785011548);
        // Together the two tests mean strictly longer than 2048. A message of exactly 2048
        // characters skips the loop and goes straight to the final logPrint.
        if (msgSize >= 2048 && msgSize != 2048) {
            while (msg.length() > 2048) {
                String logContent = msg.substring(0, 2048);
                getLogId(-471811107, 492537367453379871L);
                // String.replace strips every occurrence of the chunk, not just the leading one.
                // For a 5000-character message with no repeated text, the loop emits 2048 and then
                // 2048 characters, leaving 904 for the final print.
                msg = msg.replace(logContent, "");
                logPrint(tag, logContent);
            }
        }
        getLogSeparator();
        logPrint(tag, msg);
    }

    public static void logIfEnabled(boolean b, String t, String m) {
        if (isLoggable(b, m)) {
            getLogPrefix(2936880194800050000L);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so neither is logged even when the flag
     * is true; whitespace-only text is not empty and passes.
     */
    private static boolean isLoggable(boolean flag, String msg) {
        return !TextUtils.isEmpty(msg) && flag;
    }

    public static void logTrace(String tag, String msg) {
        logWarn(false, tag, msg);
        getLogPrefix(-5713948985801188015L);
    }

    public static void logNotice(String tag, String msg) {
        logVerbose(false, tag, msg);
        getLogSeparator();
    }

    public static void logFatal(String tag, String msg) {
        logInfo(false, tag, msg);
    }

    public static void logPrint(String tag, String msg) {
        logIfEnabled(false, tag, msg);
    }

    public static String getLogPrefix(long any){
        return "";
    }

    public static String getLogSeparator(){
        return "";
    }

    public static String getLogLevelName(int t){
        return "";
    }

    public static long getLogId(int t, long a){
        return -8402192335226301477L;
    }
    public static void flushLog(){}
}
