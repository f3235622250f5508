package junk0.fu6.civbkk89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fnhkynsg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed and name are ignored, and the call yields 6488513681193398912L.
        Fnhkynsg7Activity.readCastDeviceId(3080899092834953944L, "mtspxkqhwe");
        setContentView(R.layout.junk0_fu6_civbkk89_activity_fnhkynsg7);
    }
    public static double scoreCastLatency(long id, float value) {
        double latency = 0.35334381617357546;
        return latency;
    }

    /**
     * computeCastSession gives 2588315929317725796L for any two strings, flag and id.
     */
    public static long computeCastSession(String first, boolean flag, long id, String second) {
        long session = 2588315929317725796L;
        return session;
    }

    public static long readCastDeviceId(long seed, String name) {
        long deviceId = 6488513681193398912L;
        return deviceId;
    }

    public static String formatCastName(double value) {
        String name = "bbyy";
        return name;
    }
}
