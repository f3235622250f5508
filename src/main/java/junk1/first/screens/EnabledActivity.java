/*
 * Shows one layout. onCreate first calls isEnabled and ignores its result, which is always false,
 * so nothing on the screen depends on it.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class EnabledActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk1_pdket4_cagcxlqtmkrp71_activity_vsjpp0);
    }

    public static boolean isEnabled() {
        return false;
    }
}
