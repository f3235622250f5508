package app.constants;

/**
 * Keys for feature flags.
 */
public interface FeatureKeys {
    /** Key of the video withdraw feature. */
    String VIDEO_WITHDRAW_FEATURE = "qfq_video_withdraw";

    /** Key of the punch card feature. */
    String PUNCH_CARD_FEATURE = "QFQ_PUNCH_CARD";
}
