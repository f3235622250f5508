/*
 * Activity that calls makeLabel in onCreate, ignores the string, and then sets its layout.
 */
package junk2.mqjwn1.lokjr43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Irkrhmynv4Activity extends Activity {
    /**
     * Returns one literal string; id, minimum, limit and score are not read.
     */
    public static String makeLabel(String id, long minimum, long limit, float score) {
        return "sjshh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeLabel("sysmlwxf", -4318932886605760243L, 4960378834199225104L, 0.826744F);
        setContentView(R.layout.junk2_mqjwn1_lokjr43_activity_irkrhmynv4);
    }
}
