/*
 * Sets one screen's layout after calling an empty static step. The header builder returns a
 * constant string.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qlgupjef5Activity extends Activity {

    /**
     * The body is empty, so the ratio has no effect.
     */
    public static void runPreviewStep(float ratio) {}

    public static String buildHeaderText() {
        return "qcyt";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        runPreviewStep(0.5955673f);
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_qlgupjef5);
    }
}
