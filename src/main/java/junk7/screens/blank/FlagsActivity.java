/*
 * Activity that calls computeFlags and ignores its result before setting the layout. computeFlags
 * returns one positive int whatever ints and flag it receives.
 */
package junk7.screens.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class FlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlags(-2133960612, false, -302277633);
        setContentView(R.layout.junk7_ry9_ocvnjablqon100_activity_bujffjih2);

    }

    public static int computeFlags(int anInt, boolean aBoolean, int anInt1) {

        return 1149587585;
    }
}
