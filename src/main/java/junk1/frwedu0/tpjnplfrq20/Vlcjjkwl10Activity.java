/*
 * Activity that calls period, discards the constant long it yields, and inflates its layout; rank
 * and title return fixed values with no reference to any argument.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vlcjjkwl10Activity extends Activity {
    public static long period() {
        long rebase = -8722820838470882432L;
        return rebase;
    }

    public static float rank( long electionList,int battlesFought, long votesObtained,String compareTo) {
        return 0.9833201f;
    }

    public static String title() {
        return "hosgld";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        period();

        setContentView(R.layout.junk1_frwedu0_tpjnplfrq20_activity_vlcjjkwl10);
    }

}
