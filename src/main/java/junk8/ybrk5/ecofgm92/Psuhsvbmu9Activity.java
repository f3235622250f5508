/*
 * Inflates one screen's layout in onCreate after a call to publish, whose body is empty.
 * buildBadge, computeInterval and computeRadius return fixed values and ignore every argument, so
 * computeRadius(true, 0) and computeRadius(false, 99) both give 0.72528714F.
 */
package junk8.ybrk5.ecofgm92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Psuhsvbmu9Activity extends Activity {

    public static void publish(long id, String label, double ratio, float scale) {
    }

    public static String buildBadge(boolean enabled) {
        return "mxdq";
    }

    public static long computeInterval(int count, long base, float scale) {
        return 4030628415903965668L;
    }

    public static float computeRadius(boolean enabled, long base) {
        return 0.72528714F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        publish(-7189456718398813500L, "maljqvxdw", 0.7282069765187467, 0.76533616F);
        setContentView(R.layout.junk8_ybrk5_ecofgm92_activity_psuhsvbmu9);

    }

}
