/*
 * Activity whose onCreate calls isActive, ignores the result, and then inflates its layout.
 */
package junk2.mqjwn1.lokjr43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tgfmkuu5Activity extends Activity {
    public static boolean isActive() {
        return true;
    }

    /**
     * Returns true for any version, value, retries and severity, so no input is rejected.
     */
    public static boolean validate(int version, String value, boolean retries, long severity) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk2_mqjwn1_lokjr43_activity_tgfmkuu5);
    }
}
