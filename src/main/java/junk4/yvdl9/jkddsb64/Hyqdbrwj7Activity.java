package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hyqdbrwj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildUrl(0.5515924965215081, 0.5177775595330741, "hjkyke");
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_hyqdbrwj7);
    }

    /**
     * Builds nothing from volume, limit or title; a fixed string comes back even when title is
     * null.
     */
    public static String buildUrl(double volume, double limit, String title) {
        return "bsrkwutmv";
    }

    /**
     * Returns one constant whatever angle or directory is given.
     */
    public static long getBufferSize(long angle, String directory) {
        return 2477753869205071153L;
    }
}
