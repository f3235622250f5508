/*
 * Screen that reads an initial scale before inflating its layout; five static helpers return fixed
 * floats or booleans without reading their arguments.
 */
package junk6.aq6.fgstoaoaj72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qvxwmxrr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInitialScale();
        setContentView(R.layout.junk6_aq6_fgstoaoaj72_activity_qvxwmxrr0);
    }

    /**
     * Same aspect for any width, ratio or key, including a zero width.
     */
    public static float computeAspect(float width, double ratio, String key) {
        return 0.8098155F;
    }

    /**
     * Neither time nor ratio affects the delay returned.
     */
    public static float computeDelay(long time, double ratio) {
        return 0.94990575F;
    }

    public static float getInitialScale() {
        return 0.0443722F;
    }

    /**
     * False for every code, while isVisible below returns true on every call.
     */
    public static boolean isBlocked(int code) {
        return false;
    }

    public static boolean isVisible() {
        return true;
    }
}
