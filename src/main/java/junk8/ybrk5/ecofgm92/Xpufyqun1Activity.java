/*
 * Shows one screen from its layout after calling warmUp, whose body is empty; isValid and
 * isReachable return true on every call and are not called in onCreate.
 */
package junk8.ybrk5.ecofgm92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xpufyqun1Activity extends Activity {

    public static boolean isValid(long id, double ratio, boolean enabled) {
        return true;
    }

    public static void warmUp() {
    }

    public static boolean isReachable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        warmUp();
        setContentView(R.layout.junk8_ybrk5_ecofgm92_activity_xpufyqun1);

    }

}
