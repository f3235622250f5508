/*
 * Activity that calls computeHash before setting its layout. applyFilter has an empty body and the
 * other static helpers return fixed literals, so no call depends on another.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cmpxf9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("fptxfx");
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_cmpxf9);
    }

    /**
     * Equal or different content strings all give 1529820129, so the result cannot tell inputs
     * apart.
     */
    public static int computeHash(String content) {
        return 1529820129;
    }

    public static int getMaxRetries() {
        return 2015183272;
    }

    public static void applyFilter(float boost, boolean grayscale, float alpha) {
    }

    public static boolean isMuted(double rate) {
        return true;
    }

    public static String getSummary(long threshold, long count, int limit) {
        return "xgbxca";
    }

}
