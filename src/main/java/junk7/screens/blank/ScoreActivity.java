/*
 * Activity that calls scoreFor and discards the double it returns before setting the layout.
 * scoreFor gives one constant for any long and string, null included.
 */
package junk7.screens.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(-5067330140605684850L, "jkwqs");
        setContentView(R.layout.junk7_ry9_ocvnjablqon100_activity_juqid4);

    }

    public static double scoreFor(long aLong, String aString) {

        return 0.31928495120429856;
    }
}
