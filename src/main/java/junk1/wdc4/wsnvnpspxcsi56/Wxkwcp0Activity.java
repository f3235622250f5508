/*
 * Inflates one layout after calling refresh, whose body is empty, so the screen's content comes
 * entirely from the layout resource.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wxkwcp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_wxkwcp0);
    }
    public static void refresh() {
    }

}
