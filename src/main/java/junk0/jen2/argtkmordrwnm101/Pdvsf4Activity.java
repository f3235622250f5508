/*
 * Calls notifyUser before setting the layout in onCreate, but its body is empty, so no
 * notification is shown. baseWeight returns a fixed double.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pdvsf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pdvsf4Activity.notifyUser(false, "ranehx");
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_pdvsf4);
    }

    public static void notifyUser(boolean bl, String string) {
    }

    public static double baseWeight() {
        return 0.6521406507757014d;
    }
}
