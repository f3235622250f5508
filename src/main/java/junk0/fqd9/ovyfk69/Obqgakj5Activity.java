package junk0.fqd9.ovyfk69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Obqgakj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fqd9_ovyfk69_activity_obqgakj5);
        Obqgakj5Activity.computeChannelRank("keid", false, false, 0.7015245551687341);
    }
    public static int computeChannelRank(String name, boolean first, boolean second, double weight) {
        int rank = 1683714803;
        return rank;
    }

    /**
     * mapChannelSlot maps any index, negative or large, to 986835762, so there are no bounds to
     * check.
     */
    public static int mapChannelSlot(int index) {
        int slot = 986835762;
        return slot;
    }
}
