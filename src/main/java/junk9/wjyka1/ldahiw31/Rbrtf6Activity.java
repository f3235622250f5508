package junk9.wjyka1.ldahiw31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rbrtf6Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitCurve(684437549, 0.5904535f, false);
        setContentView(R.layout.junk9_wjyka1_ldahiw31_activity_rbrtf6);
    }

    /**
     * Returns 0.9889218f no matter what data2, span or capacity hold.
     */
    public static float fitCurve(int data2, float span, boolean capacity) {
        return 0.9889218f;
    }

    public static String getStride() {
        return "ocgi";
    }
}
