/*
 * Checks a constant name, ignores the result, and inflates a fixed layout on creation.
 */
package junk0.qo8.jkiioriumvkjed8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Occkux8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = "xmldbm";
        isValidName(message);
        setContentView(R.layout.junk0_qo8_jkiioriumvkjed8_activity_occkux8);
    }
    /**
     * Accepts every message, null or empty included, because the argument is not inspected.
     */
    public static boolean isValidName(String message) {
        return true;
    }
}
