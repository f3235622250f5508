/*
 * Inflates one layout in onCreate after calling computeVolume, which returns 0.27567740614694447
 * whatever its four arguments are; the returned value is discarded.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Prcgkxdsx6Activity extends Activity {

    public static double computeVolume(long id, int count, long seed, int step) {
        return 0.27567740614694447;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeVolume(-8134848242508778304L, -1436352937, -3106527423523609763L, -543806863);
        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_prcgkxdsx6);

    }

}
