/*
 * Shows one fixed layout on creation after calling code, whose constant result is thrown away. The
 * other two static helpers likewise return constants regardless of their arguments.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubElevenActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        code();
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_qnsmiot11);
    }

    public static String labelFor(long count, double ratio, double otherRatio, long otherCount) {
        return "nlebl";
    }

    public static int code() {
        return -1505875016;
    }

    public static int codeFor(boolean flag, double ratio, float scale, float otherScale) {
        return 43371268;
    }

}
