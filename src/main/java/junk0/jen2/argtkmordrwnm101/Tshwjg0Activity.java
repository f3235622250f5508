/*
 * Calls updateStatus with fixed arguments before setting the layout in onCreate, but updateStatus
 * has an empty body, so no status changes. isAccepted and isPending always return true, and
 * labelFor returns a fixed string, whatever arguments they get.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tshwjg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tshwjg0Activity.updateStatus(5078415407402098064L, false, 0.6987642f, 0.03755988155281009d);
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_tshwjg0);
    }

    public static boolean isAccepted(boolean bl, double d, String string, int n) {
        return true;
    }

    public static String labelFor(long l) {
        return "krbxwqg";
    }

    public static boolean isPending(long l) {
        return true;
    }

    public static void updateStatus(long l, boolean bl, float f, double d) {
    }
}
