/*
 * Holds shared string constants: a base server URL and the keys for Intent extras, so the code
 * that puts an extra and the activity that reads it use the same name.
 */
package app.common;

public interface AppConstants {
    String BASE_URL = "http://api-server.example/";
    interface IntentKeys {
        String FEED_CODE = "FEED_CODE";
        String VIDEO_CODE = "VIDEO_CODE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        String REWARD_COIN = "REWARD_COIN";
        String REWARD_TYPE = "REWARD_TYPE";
        String FAKE_MEMORY = "FAKE_MEMORY";
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String TITLE = "TITLE";
        String STATUS_TEXT = "STATUS_TEXT";
    }
}
