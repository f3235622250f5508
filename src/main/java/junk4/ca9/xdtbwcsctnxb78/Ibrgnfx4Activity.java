/*
 * Shows a single screen from its layout resource; onCreate calls estimateTotal, which returns a
 * fixed long whatever its inputs, and discards the result before inflating.
 */
package junk4.ca9.xdtbwcsctnxb78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ibrgnfx4Activity extends Activity {
    public static long estimateTotal(double count, float size) { return -4814010816608222976L; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateTotal(0.1300885245106851, 0.16333318F);
        setContentView(R.layout.junk4_ca9_xdtbwcsctnxb78_activity_ibrgnfx4);
    }
}
