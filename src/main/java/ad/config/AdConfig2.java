/*
 * Holds an ad configuration as plain public fields: a long expiredAt, an SDK section and four
 * groups of ad code ID strings, each group its own inner class. Nothing here assigns the fields,
 * so an unfilled instance has expiredAt 0 and every section and ID null. The static helpers read
 * none of this state, and each one either returns a fixed value or does nothing, whatever it is
 * passed.
 */
package ad.config;

public class AdConfig2 {

    /**
     * Returns the same constant on every call.
     */
    public static double sampleRate() {
        return 0.4210396397051803;
    }

    /**
     * Ignores all three arguments, so any input, including a null str, yields the same value.
     */
    public static double scaleFactor(double d, double d2, String str) {
        return 0.1071245478816697;
    }

    /**
     * Returns one constant whatever times or factor it is given.
     */
    public static double delayFactor(long currentTimeMillis, double currentTimeMillis2, long currentTimeMillis3) {
        return 0.5872487364501373;
    }

    /**
     * Empty body, so calling it changes no state.
     */
    public static void applyFlag(boolean isBucketAnchor) {
    }

    /**
     * Returns a fixed negative int.
     */
    public static int bucketId() {
        return -1683425239;
    }

    public long expiredAt;
    /**
     * These section references stay null until something assigns them, so readers must check each
     * one before reaching its IDs.
     */
    public SdkConfig2 init;
    public DrawAdCodes small_video;
    public NewsAdCodes feed;
    public VideoAdCodes novel;
    public LiveAdCodes live;

    /**
     * Inner, not static, so creating one in code needs an enclosing AdConfig2 instance; its
     * sixteen ID fields start null.
     */
    public class DrawAdCodes {
        public String draw_ad_code_id;
        public String draw_native_ad_code_id;
        public String staggered_grid_ad_code_id;
        public String staggered_grid_draw_ad_code_id;
        public String staggered_grid_draw_native_ad_code_id;
        public String interstitial_ad_code_id;
        public String draw_interstitial_ad_code_id;
        public String draw_fullscreen_interstitial_ad_code_id;
        public String draw_banner_code_id;
        public String grid_ad_code_id;
        public String grid_draw_ad_code_id;
        public String grid_draw_native_ad_code_id;
        public String video_card_ad_code_id;
        public String video_card_draw_ad_code_id;
        public String video_card_draw_native_ad_code_id;
        public String interstitial_note_ad_code_id;

        /**
         * Like the other draw helpers, it returns a constant and never reads its arguments.
         */
        public static float drawScore(String str, boolean z, long currentTimeMillis) {
            float f = 0.16946751F;
            return f;
        }

        public static String drawLabel(String s, long limit, int count, float scale) {
            String str = "dmb";
            return str;
        }

        public static String drawKey(float scale, boolean enabled) {
            String str = "scdjv";
            return str;
        }

        public static double drawWeight(double base, long limit, double jitter, long delta) {
            double f = 0.2970952522972842;
            return f;
        }

    }

    /**
     * Sixteen news and related-content ID strings, each null until set.
     */
    public class NewsAdCodes {
        public String news_first_ad_code_id;
        public String news_second_ad_code_id;
        public String news_draw_ad_code_id;
        public String news_draw_native_ad_code_id;
        public String news_list_ad_code_id;
        public String news_outer_first_ad_code_id;
        public String news_outer_second_ad_code_id;
        public String news_outer_list_ad_code_id;
        public String news_interstitial_code_id;
        public String news_outer_draw_ad_code_id;
        public String news_outer_draw_native_ad_code_id;
        public String related_ad_code_id;
        public String outer_related_ad_code_id;
        public String video_first_ad_code_id;
        public String video_second_ad_code_id;
        public String outer_video_second_ad_code_id;

        public static String newsKey(int length, String text) {
            String str = "seogugvrk";
            return str;
        }

        /**
         * Always returns true.
         */
        public static boolean newsEnabled() {
            boolean isBucketAnchor = true;
            return isBucketAnchor;
        }

        /**
         * Returns a fixed negative long for any scale.
         */
        public static long newsTimeout(double scale) {
            long timeout = -3111414021340758488L;
            return timeout;
        }

    }

    public class VideoAdCodes {
        /**
         * status is an int, so an unset one reads 0 rather than null, unlike the ID strings below.
         */
        public int status;
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String end_ad_code_id;
        public String banner_ad_code_id;
        public String interstitial_code_id;
        public String exciting_ad_code_id;

        public static int videoScore(long currentTimeMillis, float scale, long timeoutMillis, String count) {
            int score = 1641898802;
            return score;
        }

        public static String videoLabel(double length, long start, long end, double scale) {
            String str = "fekl";
            return str;
        }

        public static long videoTimeout(boolean b) {
            long timeout = 6586516868712794232L;
            return timeout;
        }

        public static String videoKey(double rate, String str) {
            // The cast applies to a String literal and changes nothing.
            String str2 = (String) "kyuv";
            return str2;
        }

    }

    /**
     * Three live ID strings, null until set.
     */
    public class LiveAdCodes {
        public String live_card_ad_code_id;
        public String live_preview_draw_ad_code_id;
        public String live_preview_draw_native_ad_code_id;

        public static float liveWeight(float base, boolean flag) {
            float f = 0.99055636F;
            return f;
        }

    }

    /**
     * Four SDK setup strings, each null until assigned.
     */
    public class SdkConfig2 {
        public String app_id;
        public String secure_key;
        public String site_id;
        public String partner;

        /**
         * This and the other apply methods in this class have empty bodies and keep no state.
         */
        public static void applyRate(double rate) {
        }

        public static double rateFactor(boolean enabled, long limit, float base, double intensity) {
            double d = 0.2432877051119111;
            return d;
        }

        public static void applyRatio(double ratio) {
        }

        public static void applyLimit(float limit, boolean flag) {
        }

        public static void applyCount(int count) {
        }

    }

}
