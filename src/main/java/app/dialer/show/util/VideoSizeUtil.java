package app.dialer.show.util;

import android.util.Pair;

/**
 * Sizes a video to fit a box while keeping its aspect ratio.
 */
public final class VideoSizeUtil {

    private VideoSizeUtil() {
    }

    /** The largest (width, height) with the video's aspect ratio that fits inside the box. */
    public static Pair<Integer, Integer> fit(Pair<Integer, Integer> box, Pair<Integer, Integer> video) {
        if (video.first <= 0 || video.second <= 0) {
            return box;
        }
        if ((long) box.first * video.second <= (long) box.second * video.first) {
            return new Pair<>(box.first, (int) ((long) box.first * video.second / video.first));
        }
        return new Pair<>((int) ((long) box.second * video.first / video.second), box.second);
    }
}
