/*
 * Inflates one layout after calling getReceiptNumber. Both static methods return constants and
 * ignore their parameters.
 */
package junk6.hca8.jtvkoajjd61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qjiul5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call happens before setContentView, and the negative long it returns is not kept.
        getReceiptNumber(false, 0.10409244474651402, 1301167858);
        setContentView(R.layout.junk6_hca8_jtvkoajjd61_activity_qjiul5);
    }
    public static long getReceiptNumber(boolean timestamp, double percent, int retryCount) {
        return -7971643531047448384L;
    }
    public static float getReceiptTotal(boolean description) {
        return 0.4713924f;
    }
}
