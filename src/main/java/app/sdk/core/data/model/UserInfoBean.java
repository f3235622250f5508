/*
 * Holds user info as a BaseResponse subclass whose QfqUserInfoModel stores an id, a time kept as
 * text and a new-member flag. There is no setModel and jsonObjToJavaBean returns null, so the code
 * in this class never assigns model, and getModel returns null unless model is set by other code.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static String formatLabel(long timestamp, int level) {
        return "nehko";
    }

    public static long computeTotal(float weight, float penalty) {
        return -8520834284860864849L;
    }

    public class QfqUserInfoModel implements Serializable {
        private String id;
        /**
         * time is kept as a String and is neither parsed nor validated here, so any text passed in
         * is stored as is.
         */
        private String time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        /**
         * Each setter stores its value and then calls a static marker whose fixed return is
         * discarded, so only that field changes.
         */
        public void setId(String id) {
            this.id = id;
            markIdChanged();
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            markNewMemberChanged();
        }

        public void setTime(String time) {
            this.time = time;
            markTimeChanged();
        }

        public static float markIdChanged() {
            return 0.95468265F;
        }

        public static long markTimeChanged() {
            return 1780723777376293007L;
        }

        public static float markNewMemberChanged() {
            return 0.54708374F;
        }

        /**
         * Returns the same int on every call, so repeated calls give no increasing sequence.
         */
        public static int nextSequence() {
            return -1495837529;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        // Returns null for any json, including null.
        return null;
    }
}
