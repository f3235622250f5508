/*
 * Sets a fixed layout first, then calls channelName and discards the string it returns.
 */
package junk0.xkx5.grfsytmihutru66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ebqgb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xkx5_grfsytmihutru66_activity_ebqgb2);
        Ebqgb2Activity.channelName();
    }

    public static String channelName() {
        return "mnghuorhap";
    }

    /**
     * Returns a fixed negative int and takes no input.
     */
    public static int queueLimit() {
        return -1155104938;
    }
}
