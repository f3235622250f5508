package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Asamsibuy13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVolumeLevel("nsfu", 0.08862756442100816, 1521066373);
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_asamsibuy13);
    }

    /**
     * None of the three arguments is read, so the float returned is the same for any input.
     */
    public static float getVolumeLevel(String level, double count, int value) {
        return 0.9668756f;
    }
}
