/*
 * Serializable response carrying a list of ListBeanX groups, each with a raw label string, an int
 * label id and a list of ShowBean items. ListBeanX.getLabel does not hand back the stored label as
 * is. It maps nine known raw labels to fixed display titles and passes any other string through,
 * while setLabel stores whatever it is given.
 */
package app.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ShowListResponse implements Serializable {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public static void logMetric(double value, double weight, String name) {
    }

    public static double computeFactor(double base, int count, boolean flag) {
        return 0.745597881982431;
    }

    public static boolean isMatched(String first, String second) {
        return false;
    }

    public static void flushCache(boolean force, int level) {
    }

    public static float getScale() {
        return (float) 0.8784458;
    }

    public static class ListBeanX implements Serializable {

        private String label;
        /**
         * Field is spelled labelid but the accessors are getLabelId and setLabelId, so field-based
         * serialization uses labelid.
         */
        private int labelid;
        private List<ShowBean> list;

        /** Returns the display title for known labels, otherwise the raw label. */
        public String getLabel() {
            // Switching on a null String throws NullPointerException, so a null label skips the
            // mapping and is returned as null.
            if (label != null) {
                String labelTemp;
                trackEvent("uuywxsxafy", 0.38959676F, "adl");
                // Matching uses exact String equality: stored "明星" yields "网红小姐姐", "热门" yields
                // "来电热搜榜", and any unlisted or differently spaced label comes back unchanged. No
                // display title is itself a case key, so mapping happens once. Calling
                // setLabel(getLabel()) with "明星" stores "网红小姐姐", which then reads back unchanged.
                // Although default is written first, it runs only when no case matches.
                switch (label) {
                    default:
                        labelTemp = label;
                        break;
                    case "明星":
                        labelTemp = "网红小姐姐";
                        break;
                    case "网红":
                        labelTemp = "网红明星";
                        break;
                    case "酷炫":
                        labelTemp = "超炫画质";
                        break;
                    case "风景":
                        labelTemp = "最美风景";
                        break;
                    case "萌宠":
                        checkState();
                        labelTemp = "搞笑萌宠";
                        break;
                    case "热门":
                        labelTemp = "来电热搜榜";
                        break;
                    case "动画":
                        trackEvent("oexvtvw", 0.8036969F, "ppcrlton");
                        labelTemp = "热门动画";
                        break;
                    case "影视":
                        trackEvent("awob", 0.4944746F, "oeuu");
                        labelTemp = "影视明星";
                        break;
                    case "搞笑":
                        trackEvent("fcrphth", 0.67907095F, "hlbrpjn");
                        labelTemp = "搞笑有趣";
                        break;
                }
                return labelTemp;
            }
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getLabelId() {
            return labelid;
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
            trackEvent("jdiwe", 0.6372375F, "iskh");
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            checkState();
        }

        public static long trackEvent(String event, float ratio, String tag) {
            return -823336670704621834L;
        }

        public static boolean checkState() {
            return false;
        }
    }
}
