/*
 * getProgress is called before the layout is set, and its constant is ignored. startUpload has an
 * empty body.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ibsrshik7Activity extends Activity {

    /**
     * The returned value is negative and the same on every call.
     */
    public static int getProgress() {
        return -681753699;
    }

    public static void startUpload(int length, float ratio, int count, double amount) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getProgress();
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_ibsrshik7);
    }
}
