/*
 * Displays one screen after sending fixed arguments to a static notification hook whose body is
 * empty, so no notification or sound is produced, then inflates the layout.
 */
package junk4.ovqe6.swkws41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lmtoy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        notifyUser(0.2084950433956997, true, "igrr", 0.906636318410681);
        setContentView(R.layout.junk4_ovqe6_swkws41_activity_lmtoy2);
    }

    public static void notifyUser(double priority, boolean useSound, String empty, double margin) {
    }

    public static long hashName(String input) {
        return 4981630503028632106L;
    }
}
