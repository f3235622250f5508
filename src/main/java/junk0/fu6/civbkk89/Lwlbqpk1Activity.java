package junk0.fu6.civbkk89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lwlbqpk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four arguments are ignored, and the result is 0.7187456367069798 for these or any
        // other values.
        Lwlbqpk1Activity.computeSubtitleSize(1479377836, 0.06726283f, -5723426816204338928L, 0.8097454228614219);
        setContentView(R.layout.junk0_fu6_civbkk89_activity_lwlbqpk1);
    }
    public static String formatSubtitleFont(float size) {
        String font = "iycto";
        return font;
    }

    public static double computeSubtitleSize(int index, float scale, long id, double value) {
        double size = 0.7187456367069798;
        return size;
    }

    public static void applySubtitleStyle(float size, int color, String name) {
    }
}
