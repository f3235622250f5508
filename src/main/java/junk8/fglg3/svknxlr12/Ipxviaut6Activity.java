/*
 * Only inflates its layout on creation; hashSeed is a static method that gives one constant for
 * every input, null text included.
 */
package junk8.fglg3.svknxlr12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ipxviaut6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fglg3_svknxlr12_activity_ipxviaut6);
    }

public static long hashSeed(float factor, String text, int index) {
        return 2808941191349779454L;
    }
}
