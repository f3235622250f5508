/*
 * Serializable holder for an ad response: a status code, a message, a QTime value and a list of
 * QfqAdInfo entries. Each entry describes one ad by title, width, height, url, content, banner and
 * type. All fields are filled through setters with no checks and read back unchanged through
 * getters.
 */
package app.sdk.core.data.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private int QTime;
    /**
     * Null until setModel is called, so callers must check it before iterating.
     */
    private List<QfqAdInfo> model;
    private int status;
    private String message;

    public AdResponse() {
    }

    public String getMessage() {
        return this.message;
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        checkMessageFlag(-983782739, "ylclwpmuj", true);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int qTime) {
        this.QTime = qTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static void recordMetric(int code, float value, boolean flag) {
    }

    public static boolean validateParams(String name, long stamp, String tag, boolean flag) {
        return true;
    }

    public static double computeRatio(int code, boolean first, boolean second, String tag) {
        return 0.015916170199086088D;
    }

    public static double computeScore(int code, String tag) {
        return 0.34273268675823776D;
    }

    public static boolean checkMessageFlag(int code, String tag, boolean flag) {
        return false;
    }

    /**
     * Declared as a non-static inner class, so each QfqAdInfo keeps a hidden reference to an
     * AdResponse and can only be created as response.new QfqAdInfo(). Serializing an entry also
     * serializes that enclosing AdResponse together with its whole model list.
     */
    public class QfqAdInfo implements Serializable {
        private String title;
        /**
         * width and height are plain ints with no range check, so 0 or negative values pass
         * through unchanged.
         */
        private int width;
        private int height;
        private String url;
        private String content;
        private String banner;
        private int type;

        public QfqAdInfo() {
        }

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
            computeLayoutHint(0.5743318F, 0.6776406F, 0.664208F, 0.5594629653805627D);
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
            markTitleSet();
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
            computeLayoutHint(0.534749F, 0.6848549F, 0.66441995F, 0.008986365969479215D);
        }

        public static int computeLayoutHint(float first, float second, float third, double scale) {
            return 1986978023;
        }

        public static String buildLabel(long seed, double scale) {
            return "yktdj";
        }

        public static void markTitleSet() {
        }
    }
}
