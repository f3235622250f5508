/*
 * onCreate calls checkFlag, discards its false result, and then sets the layout. The static
 * helpers return constants and share no state.
 */
package junk8.urq1.mdjrhsuaaruf45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Weswjbaoj1Activity extends Activity {

    /**
     * Returns false for every input, so the result never varies with length or title.
     */
    public static boolean checkFlag(long length, String title) {
        return false;
    }

    public static int computeCode(double amount, int length, String title, float ratio) {
        return -1249977020;
    }

    public static float getRatio(int length) {
        return 0.6312373F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(8771586229042984334L, "keugkmy");
        setContentView(R.layout.junk8_urq1_mdjrhsuaaruf45_activity_weswjbaoj1);
    }
}
