package junk9.wjyka1.ldahiw31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lxyigyj3Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryFlag();
        setContentView(R.layout.junk9_wjyka1_ldahiw31_activity_lxyigyj3);
    }

    public static double bypassOperation(double prop, String offset, long interval, float calcColor) {
        return 0.4248474425535371d;
    }

    /**
     * Always true, and it reads or writes no state, so the call in onCreate has no effect.
     */
    public static boolean queryFlag() {
        return true;
    }

    public static double buildIndex(int sourceA, boolean server, long offset2) {
        return 0.4049786488650451d;
    }
}
