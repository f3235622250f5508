/*
 * Android activity that calls prepareData, whose body is empty, and then sets its layout, so no
 * data is prepared or shared.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Prqryr13Activity extends Activity {

    public static void prepareData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareData();

        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_prqryr13);
    }
}
