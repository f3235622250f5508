/*
 * Holds an ad response as a serializable bean made of a message, a status code, a style number and
 * a nested AdaList whose adsList carries QfqActionInfo entries with content, type, width and
 * height. Most setters store their value and then call a static helper that ignores its arguments
 * and returns a fixed value, which the setter discards. So a setter changes only its own field.
 * Both nested classes are inner classes, so creating one needs an enclosing AdResponse instance.
 */
package app.sdk.ads.core.model.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String message;
    private int status;
    private int originalityStyle;
    /**
     * model is public as well as reachable through getModel and setModel, so code can assign it
     * directly and skip the setter's helper call.
     */
    public AdaList model;

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setMessage(String message) {
        this.message = message;
        // markMessageCode ignores the code it is given and returns a constant that is dropped
        // here, so this call leaves the object unchanged.
        markMessageCode(228326168);
    }

    public void setModel(AdaList model) {
        this.model = model;
        markMessageChanged("xdwbhkh");
    }

    public void setStatus(int status) {
        this.status = status;
        markStatusChanged();
    }

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Each of these static markers returns the same constant on every call and never reads its
     * arguments.
     */
    public static double markMessageChanged(String tag) {
        return 0.5035736519184768;
    }

    public static long markStatusChanged() {
        return -184482125266166027L;
    }

    public static long markMessageCode(int code) {
        return -1108135922300318906L;
    }

    public static int buildResponseKey(double ratio, String id, String code, int retry) {
        return 1803651035;
    }

    /**
     * Because AdaList is an inner class, each instance keeps a hidden reference to its AdResponse,
     * and serializing an AdaList also serializes that AdResponse.
     */
    public class AdaList implements Serializable {

        /**
         * adsList stays null until setAdsList is called, and getAdsList returns the stored
         * reference itself, so a caller's later edits to that list show up here.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            markAdsChanged();
        }

        public static long computeAdsWeight(boolean enabled, String label, long seed) {
            return -9191873607023319502L;
        }

        public static float scoreAd(String id, int index, long timestamp, float ratio) {
            return 0.11126083F;
        }

        public static long seedAds(float value) {
            return 7584636974407151525L;
        }

        public static int markAdsChanged() {
            return -1949575387;
        }
    }

    /**
     * Also an inner class of AdResponse, and it is serialized with it. setHeight and setType both
     * call markSizeChanged with fixed arguments, while setWidth calls markWidthChanged.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            markSizeChanged(0.4399735948522451, 422918946, 0.37693262F);
        }

        public void setType(int type) {
            this.type = type;
            markSizeChanged(0.6376491779504192, 1669648161, 0.76292384F);
        }

        public void setWidth(int width) {
            this.width = width;
            markWidthChanged();
        }

        public static void noopAction(float value) {
        }

        public static int actionCode(long timestamp, double coin, float base) {
            return 383178732;
        }

        /**
         * Returns true for every type value, including zero and negatives.
         */
        public static boolean checkType(int type) {
            return true;
        }

        public static long markWidthChanged() {
            return -2873024977346164703L;
        }

        public static boolean markSizeChanged(double value, int type, float score) {
            return true;
        }
    }
}
