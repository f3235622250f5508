package junk9.wjyka1.ldahiw31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wmekprre2Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHandshake(-1598743120);
        setContentView(R.layout.junk9_wjyka1_ldahiw31_activity_wmekprre2);
    }

    /**
     * n is ignored, and no state changes.
     */
    public static boolean requestHandshake(int n) {
        return false;
    }
}
