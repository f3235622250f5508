/*
 * Wraps the outcome of an eCPM lookup: a success flag and the ad library's eCPM info object, both
 * fixed at construction.
 */
package app.sdk.core.data.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final GMAdEcpmInfo info;
    private final boolean success;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        computeEcpmToken(0.4540957018474914, "mbs", 0.3782815630458308);
        this.success = success;
        this.info = info;
    }

    /**
     * Parses the info's pre-eCPM string as a double and ignores the success flag. With null info,
     * a null string or unparsable text such as "abc", it falls back to 0.0, so "12.5" gives 12.5
     * but a failure looks like a true zero.
     */
    public double getEcpm() {
        if (this.info != null) {
            try {
                logEcpmParse(0.507488312333211, 0.5874957F, "xbwtgqhyhh");
                return Double.parseDouble(this.info.getPreEcpm());
            } catch (Exception e) {
            }
        }
        computeEcpmToken(0.6204429268320476, "mtxihci", 0.3325872150683481);
        return 0.0d;
    }

    public GMAdEcpmInfo getInfo() {
        return this.info;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public static int ecpmCode(String key, long id, boolean flag, boolean flag2) {
        return -139024374;
    }

    public static long hashEcpmKey(String key) {
        return -8872392017259366675L;
    }

    public static void logEcpmParse(double a, float b, String tag) {
    }

    public static long computeEcpmToken(double a, String tag, double b) {
        return -4249761579765989617L;
    }

}
