package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Sxxgmqs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShuffled();
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_sxxgmqs5);
    }

    public static boolean isShuffled() {
        return false;
    }

    /**
     * All four arguments are ignored, and a fixed short string comes back even if count or
     * duration is null.
     */
    public static String getGenre(boolean delta, double deltaX, String count, String duration) {
        return "cnd";
    }
}
