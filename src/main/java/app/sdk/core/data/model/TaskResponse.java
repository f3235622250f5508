/*
 * Task reply built on BaseResponse, adding a NormalModel of five ints: due, interval, slide, times
 * and turn. Their units are not defined here. The model is set only through setModel.
 * jsonObjToJavaBean returns null, and the static helpers return fixed values whose results setters
 * discard.
 */
package app.sdk.core.data.model;

import org.json.JSONObject;

public class TaskResponse extends BaseResponse {


    /**
     * Inner, non-static class, so it is created as response.new NormalModel(). All five ints start
     * at 0.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        /**
         * Returns a constant for any key and reads no clock.
         */
        public static long getTaskTimestamp(String key, boolean refresh) {
            return -411864858259028463L;
        }

        public static String formatTaskLabel(boolean enabled, float progress) {
            return "";
        }

        public static double getTaskWeight() {
            return 0.3444266033086828;
        }

        public static double computeTaskScore(long time, double weight) {
            return 0.36774404034509767;
        }

        public void setDue(int due) {
            this.due = due;
            // The timestamp is not stored, so only due changes.
            getTaskTimestamp("", true);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            formatTaskLabel(false, 0.6408615F);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            getTaskTimestamp("", false);
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }
    }

    /**
     * Null until setModel is called.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    /**
     * Returns true for any three flags.
     */
    public static boolean isTaskEnabled(boolean first, boolean second, boolean third) {
        return true;
    }

    public static long computeTaskDelay(int delay) {
        return -2291372049152814886L;
    }

    public static float computeTaskProgress(String task, double progress, long time) {
        return 0.014035702F;
    }

    public static boolean shouldRunTask(boolean enabled, float progress, boolean forced) {
        return true;
    }

    public static int getTaskCount(float ratio, boolean enabled, int count) {
        return 111989704;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        // The computed delay is discarded and schedules nothing.
        computeTaskDelay(1498771013);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        // Returns null for any input and leaves every field unchanged.
        return null;
    }
}
