/*
 * Debug logging helper gated by two static flags: debug, set by setDebug, and debuggable, set by
 * initDebuggable from the application's debuggable flag. logDebug runs only while either flag is
 * true. Both flags start true, so setDebug(false) alone does not close the gate until
 * initDebuggable has read a non-debuggable app. buildCallerInfo supplies the caller's class,
 * method and line for each message.
 */
package auth.fusion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class AuthLog {
    private volatile static boolean debug = true;
    private volatile static boolean debuggable = true;
    private volatile int i = 0;

    /**
     * Any exception while reading the application info, such as one from a null context, is
     * swallowed and reported as not debuggable.
     */
    private static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            debuggable = (0 != (info.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch(Exception e) {
        }
        return debuggable;
    }

    public static void logDebug(String tag, String msg) {
        if(debug || debuggable) {
            String[] stackdata = buildCallerInfo();

            // The message is assembled but not emitted anywhere.
            StringBuilder builder = new StringBuilder();
            builder.append("\n\n");
            builder.append(stackdata[0] + "\n");
            builder.append(stackdata[1] + "\n");
            builder.append(stackdata[2] + "\n");
            builder.append(msg);
        }
    }


    private static String[] buildCallerInfo() {
        String[] stackdata = {"", "", ""};
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // With fewer than five frames, all three entries stay empty strings. Otherwise only the
        // simple class name is kept: for a.b.Foo, lastIndexOf gives 3 and substring(4) gives Foo,
        // while a name with no dot starts at -1 + 1 = 0 and stays whole.
        if (stackTraceElements.length < 5) {
            Log.e("getStackTrace", "error");
        } else {
            // Frame 4 is the code that called the logging method.
            stackdata[0] = "[ClassName]" + stackTraceElements[4].getClassName().substring(
                    stackTraceElements[4].getClassName().lastIndexOf(".") + 1);
            stackdata[1] = "[MethodName]" + stackTraceElements[4].getMethodName();
            stackdata[2] = "[LineNumber]" + stackTraceElements[4].getLineNumber();
        }
        return stackdata;
    }

    public static void setDebug(boolean debug) {
        AuthLog.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void initDebuggable(Context context) {
        debuggable = isDebuggable(context);
    }
}
