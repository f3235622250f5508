package junk9.sr2.pgnodyhro44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rolbxlay3Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmVersion(false, 0.24335439508177803d, 0.5187231878055772d);
        setContentView(R.layout.junk9_sr2_pgnodyhro44_activity_rolbxlay3);
    }

    public static int confirmVersion(boolean value, double offset, double v) {
        return 1224397194;
    }

    /**
     * No parameter is read, including secret, and the result is -1817353832 for any input.
     */
    public static int downloadChunk(double z, String secret, float calcCoord1) {
        return -1817353832;
    }

    public static long extractMetadata(float z, double beta, double beta2) {
        return -7047022916235456029L;
    }

    public static int isExpired(float y) {
        return -1227730208;
    }

    public static String recordChecksum(int y, long width, float span) {
        return "mggjgdiu";
    }
}
