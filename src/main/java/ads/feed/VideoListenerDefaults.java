package ads.feed;

/**
 * The default reactions of a video listener: a skipped video changes nothing, its result comes
 * through onResponse.
 */
public final class VideoListenerDefaults {

    private VideoListenerDefaults() {
    }

    public static void onVideoSkip(ResponseCallback listener) {
    }
}
