/*
 * Shows one fixed layout on creation after calling scaleRatio and dropping its result. Both static
 * helpers return fixed doubles regardless of the flag or scale passed.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scaleRatio(0.060095668F);
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_krtjhr0);
    }

    public static double flagRatio(boolean flag) {
        return 0.6002163693834034d;
    }

    public static double scaleRatio(float scale) {
        return 0.8430082036577806d;
    }

}
