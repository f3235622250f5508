/*
 * Calls resolveName with fixed arguments and then inflates a fixed layout; resolveName returns one
 * fixed String and reads none of its inputs.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ResolveNameActivity extends Activity {
    public static String resolveName(String text, boolean flag, int number) {
        return "ehldd";
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        resolveName("lejl", false, -804843748);
        setContentView(R.layout.junk9_ip2_xxpgf80_activity_fkfjviroc2);
    }
}
