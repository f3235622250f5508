/*
 * Activity that calls mode with a literal string, discards the fixed int it returns, then inflates
 * its layout.
 */
package junk1.dwjk6.gqasrbbca62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hwohfyb5Activity extends Activity {

    public static int mode( String d,boolean e) {
        return 1298940818;
    }

    @Override
    public void onCreate( Bundle b) {
        super.onCreate(b);
        mode("pauopi", false);
        setContentView( R.layout.junk1_dwjk6_gqasrbbca62_activity_hwohfyb5);
    }
}
