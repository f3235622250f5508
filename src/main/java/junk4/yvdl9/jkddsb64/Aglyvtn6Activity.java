package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Aglyvtn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSessionId();
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_aglyvtn6);
    }

    /**
     * Returns one fixed long, so repeated calls never give different values.
     */
    public static long getSessionId() {
        return -2153646322515201171L;
    }
}
