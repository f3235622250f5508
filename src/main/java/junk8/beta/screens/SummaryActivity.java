/*
 * Shows a layout-backed screen after calling readSummary. The three helpers take inputs they do
 * not read and return a fixed double or fixed strings.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class SummaryActivity extends Activity {

    public static double getRate() {
        return 0.7649267492963419;
    }

    public static String readTag(int bias, float scale, float amount, boolean strict) {
        return "sfqvy";
    }

    public static String readSummary(float score, boolean check, float temp) {
        return "hbayqfurmf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The string result is discarded. The score, check and temp arguments do not influence it,
        // so the screen is unchanged.
        readSummary(0.4144997f, true, 0.025969684f);


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_imthuiffa13);


    }


}
