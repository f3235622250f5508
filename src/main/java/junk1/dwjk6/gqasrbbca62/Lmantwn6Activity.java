/*
 * Activity that calls speed, whose constant float result is dropped, before inflating its layout;
 * pause has an empty body and is not called here.
 */
package junk1.dwjk6.gqasrbbca62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lmantwn6Activity extends Activity {

    public static void pause( ) {
    }

    public static float speed() {
        float yt = 0.19669515f;
        return yt;
    }

    @Override
    public void onCreate( Bundle b) {
        super.onCreate(b);
        speed();
        setContentView( R.layout.junk1_dwjk6_gqasrbbca62_activity_lmantwn6);
    }
}
