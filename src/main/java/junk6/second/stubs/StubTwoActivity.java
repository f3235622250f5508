/*
 * Shows one fixed layout on creation. labelFor is called first but returns a fixed string
 * regardless of text or count, and its result is discarded.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        labelFor("mwska", -4591093544080797423L);
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_cuglxdi2);
    }

    public static String labelFor(String text, long count) {
        return "qojvuhdclr";
    }

}
