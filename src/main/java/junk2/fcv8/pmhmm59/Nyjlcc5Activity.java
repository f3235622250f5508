/*
 * Shows one layout after calling dispatch, whose body is empty. isExpired answers true for any
 * floats and flag, and nothing in the class reads or stores state.
 */
package junk2.fcv8.pmhmm59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nyjlcc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatch(-439630327);
        setContentView(R.layout.junk2_fcv8_pmhmm59_activity_nyjlcc5);
    }
    public static boolean isExpired(float first, boolean second, float third) {
        return true;
    }
    public static void dispatch(int first) {
    }

}
