/*
 * Shows one fixed layout, then calls renderTag and drops its string; the four static helpers
 * return constants and read none of their parameters.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeKappaActivity extends Activity {

    public static int deriveCode(double ratio, float scale) {
        return 1340681137;
    }

    public static String renderTag(int index, int count, double ratio) {
        return "lcxqdyxiff";
    }

    public static long loadSeed() {
        return -3078094731881683610L;
    }

    /**
     * Does not read label, so a null or empty label yields the same string.
     */
    public static String trimLabel(String label) {
        return "yxuiiyw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wolcd8_tqucislcben0_activity_helpgc5);
        renderTag(-1741407280, -449857911, 0.667748153715431);
    }
}
