package util;

/**
 * Text checks for values taken out of JSON.
 */
public final class JsonParser {

    private JsonParser() {
    }

    /** True for null, "" and text of white space only. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
