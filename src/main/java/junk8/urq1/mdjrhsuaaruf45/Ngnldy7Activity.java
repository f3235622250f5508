/*
 * Before setting its layout, the activity calls scoreMatch and drops the result. Its static
 * helpers either do nothing or return fixed constants that do not depend on their parameters.
 */
package junk8.urq1.mdjrhsuaaruf45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ngnldy7Activity extends Activity {

    /**
     * clearHistory and resetFilters both have empty bodies and touch no state.
     */
    public static void clearHistory() {}

    public static void resetFilters() {}

    public static float scoreMatch(String title, long length, boolean enabled, float ratio) {
        return 0.61785394F;
    }

    public static long hashKey(long length, long offset, String title) {
        return -2176960997344547886L;
    }

    public static String describeQuery(long length, long offset, long limit) {
        return "pivilu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch("bssd", 4214437915051638427L, false, 0.53950846F);
        setContentView(R.layout.junk8_urq1_mdjrhsuaaruf45_activity_ngnldy7);
    }
}
