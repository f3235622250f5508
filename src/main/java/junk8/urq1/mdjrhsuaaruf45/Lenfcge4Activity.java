/*
 * onCreate evaluates a static weight method, discards its constant result, and then sets the
 * layout. The class has no fields and no shared state.
 */
package junk8.urq1.mdjrhsuaaruf45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lenfcge4Activity extends Activity {

    /**
     * Returns the same double for any arguments, including a null title.
     */
    public static double measureWeight(long length, float ratio, int count, String title) {
        return 0.6048093785576135;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(2010967784785706975L, 0.55657166F, 221212311, "usymug");
        setContentView(R.layout.junk8_urq1_mdjrhsuaaruf45_activity_lenfcge4);
    }

    public static int getCount(float ratio, boolean enabled, double amount) {
        return 341252882;
    }
}
