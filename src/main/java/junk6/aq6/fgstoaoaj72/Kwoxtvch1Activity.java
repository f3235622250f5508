/*
 * Screen that asks a caption helper about a fixed key and then inflates its layout.
 */
package junk6.aq6.fgstoaoaj72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kwoxtvch1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption("jmhyjufsj");
        setContentView(R.layout.junk6_aq6_fgstoaoaj72_activity_kwoxtvch1);
    }

    /**
     * Returns one fixed caption for every key, null included.
     */
    public static String getCaption(String key) {
        return "juv";
    }

    /**
     * Empty body; progress outside zero to one is accepted with no effect.
     */
    public static void notifyProgress(double progress, long time) {
    }
}
