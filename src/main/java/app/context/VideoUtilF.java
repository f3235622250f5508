/*
 * Video helpers that ignore their inputs: the prefix and tag getters return fixed strings,
 * logVideo and reportVideo do nothing, and the name getter returns the interface's name.
 */
package app.context;

public final class VideoUtilF {
    public static String getVideoServiceName(VideoService service) {
        return VideoService.class.getName();
    }

    public static String getVideoPrefix(boolean userId, boolean videoId, int ratio, float code) {
        return "ckl";
    }

    public static String getVideoTag(float duration) {
        return "mbhigwkkv";
    }

    public static void logVideo(String event) {
    }

    public static void reportVideo(String userId, int duration, long userB) {
    }
}
