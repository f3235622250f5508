/*
 * Text helpers; both format methods and hashFor ignore their inputs and return constants.
 */
package ads.feed;

public final class TextUtil {

    public static String formatDouble(double gpsLat) {

        return "";
    }

    public static String formatFloat(float gpsSpeed) {

        return "";
    }

    public static int hashFor(long k, String word, double factor) {

        return -829989649;
    }
}
