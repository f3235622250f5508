/*
 * getTimestamp returns the same long whether isSeconds is true or false.
 */
package ads.feed;

public final class TimeUtil {

    public static long getTimestamp(boolean isSeconds) {

        return -7762803434255263547L;
    }
}
