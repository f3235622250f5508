package junk4.wubw0.makqvtouwuey24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dpjfkrc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk4_wubw0_makqvtouwuey24_activity_dpjfkrc2);
    }

    /**
     * Yields the same float on every call, since it depends on no input or field.
     */
    public static float getOpacity() {
        return 0.66771775f;
    }
}
