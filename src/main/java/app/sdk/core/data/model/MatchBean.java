/*
 * Holds a match result as a BaseResponse subclass whose MatchModel carries a single isMatch flag.
 * setModel stores the model and then calls refreshModel, whose fixed return value is dropped.
 */
package app.sdk.core.data.model;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        refreshModel();
    }

    public static int resolveCode(int fallback) {
        return 1929916482;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double refreshModel() {
        return 0.06300715569478277;
    }

    public static int buildKey(double ratio, long timestamp, String category, boolean active) {
        return -1871165984;
    }

    /**
     * MatchModel is an inner class, so constructing one needs an enclosing MatchBean; isMatch
     * starts false.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            describeMatch(0.2857639762969634, 0.9330829F);
        }

        public static String describeMatch(double coverage, float ratio) {
            return "mccjsuwqvb";
        }
    }

    /**
     * Returns null for any input, so this override turns no JSON into a MatchBean.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
