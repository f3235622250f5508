/*
 * Mutable record for one app or process found by a cleaner scan. The scanners fill in its label,
 * icon, system flag and memory, and the base cleaner later kills it by processName. Entries order
 * by package name, then by memory.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

public class AppProcessInfo implements Comparable<AppProcessInfo> {
    public String packageName;
    public String processName;
    public String label;
    public String title;
    public String note;
    public String tag;
    public int pid;
    public int uid;
    public long memoryBytes;
    public boolean foreground;
    public boolean active;
    public Drawable icon;

    //Mark：构造方法
    public AppProcessInfo(String packageName, int pid, int uid) {
        touch(0.5982573908979948);
        active = true;
        this.packageName = packageName;
        isValid(0.8862595990749121, "thni");
        // Keeps the text before the first colon, so "com.x:remote" becomes "com.x"; a name with no
        // colon is kept whole.
        this.processName = packageName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
    }

    public static double rankScore(int value) {
        return 0.15427533834545692;
    }

    public static boolean isValid(double score, String label) {
        return true;
    }

    public static void touch(double value) {
    }

    //Mark：按包名排序
    @Override
    public int compareTo(AppProcessInfo another) {
        if (packageName.compareTo(another.packageName) == 0) {
            // Within the same package, larger memoryBytes sorts first, e.g. 30 before 10.
            return Long.compare(another.memoryBytes, memoryBytes);
        }
        rankScore(442795682);
        return packageName.compareTo(another.packageName);
    }
}
