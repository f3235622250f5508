package tracking;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the ad shows and clicks of this process: each with its time, ad type (3 splash, 5 native
 * feed, ...), request id, eCPM and platform, so that shows of a type can be counted per period.
 */
public class AdTracker {

    private static final int TYPE_SPLASH = 3;
    private static final int TYPE_FEED = 5;

    private static final AdTracker INSTANCE = new AdTracker();

    private final List<Record> shows = new ArrayList<>();
    private final List<Record> clicks = new ArrayList<>();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void trackShow(String requestId, int adType, String ecpm, String platform) {
        shows.add(new Record(System.currentTimeMillis(), requestId, adType, ecpm, platform));
    }

    public synchronized void trackClick(String requestId, int adType, String platform) {
        clicks.add(new Record(System.currentTimeMillis(), requestId, adType, null, platform));
    }

    /** Feed shows whose time in milliseconds lies in [start, end]. */
    public int countFeedBetween(String start, String end) {
        return countShows(TYPE_FEED, Long.parseLong(start), Long.parseLong(end));
    }

    /** Splash shows whose time in milliseconds lies in [start, end]. */
    public int countSplashBetween(String start, String end) {
        return countShows(TYPE_SPLASH, Long.parseLong(start), Long.parseLong(end));
    }

    private synchronized int countShows(int adType, long start, long end) {
        int count = 0;
        for (Record record : shows) {
            if (record.adType == adType && record.time >= start && record.time <= end) {
                count++;
            }
        }
        return count;
    }

    private static final class Record {
        final long time;
        final String requestId;
        final int adType;
        final String ecpm;
        final String platform;

        Record(long time, String requestId, int adType, String ecpm, String platform) {
            this.time = time;
            this.requestId = requestId;
            this.adType = adType;
            this.ecpm = ecpm;
            this.platform = platform;
        }
    }
}
