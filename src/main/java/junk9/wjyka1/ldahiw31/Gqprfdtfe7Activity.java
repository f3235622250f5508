package junk9.wjyka1.ldahiw31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gqprfdtfe7Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wjyka1_ldahiw31_activity_gqprfdtfe7);
    }

    /**
     * None of the three parameters is read.
     */
    public static int processPacket(int symbolic, int sourceTemp, float bytesBalance) {
        return -56924671;
    }
}
