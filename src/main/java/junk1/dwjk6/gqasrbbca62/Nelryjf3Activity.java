/*
 * Activity that calls angle with a float, drops its constant int result, and then inflates its
 * layout.
 */
package junk1.dwjk6.gqasrbbca62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nelryjf3Activity extends Activity {

    public static int angle( float x) {
        return -129762446;
    }

    @Override
    public void onCreate( Bundle b) {
        super.onCreate(b);
        angle(0.90609294f);

        setContentView( R.layout.junk1_dwjk6_gqasrbbca62_activity_nelryjf3);
    }
}
