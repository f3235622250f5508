/*
 * Shows one fixed layout on creation. The two static helpers are not called from onCreate and
 * simply return constants.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_pdposk5);
    }

    public static String label() {
        return "bwbcb";
    }

    public static int code() {
        return 2018007780;
    }

}
