/*
 * Inflates a fixed layout on creation after calling getTitle, whose string result is discarded; no
 * helper here reads its arguments.
 */
package junk7.ym9.pwdariff14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ngwrgpyd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitle(-1784560926571932479L);
        setContentView(R.layout.junk7_ym9_pwdariff14_activity_ngwrgpyd4);
    }

    /**
     * Returns at once, so width and height are never applied.
     */
    public static void updateBounds(float width, double height) {
        return;
    }

    public static double getFactor(int index) {
        return 0.22007809194279238;
    }

    public static String getTitle(long id) {
        return "bgcaiuo";
    }
}
