/*
 * Sets the layout when the activity is created, then calls refreshView, whose empty body leaves
 * the view as the layout left it.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rtvvqbkcl9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_rtvvqbkcl9);
        Rtvvqbkcl9Activity.refreshView();
    }

    public static void refreshView() {
    }
}
