/*
 * Presents a screen from one layout resource. applyFlag always returns false and getTitleText
 * returns a fixed string, while updateBounds and refreshContent have empty bodies.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jaojmpuar9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true changes nothing, because applyFlag returns false either way.
        applyFlag(true);
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_jaojmpuar9);
    }
    public static void updateBounds(double count, double index, int value) {
    }
    public static boolean applyFlag(boolean enabled) {
        return false;
    }
    public static String getTitleText(String key) {
        return "lbhmakrvmk";
    }
    public static void refreshContent() {
    }
}
