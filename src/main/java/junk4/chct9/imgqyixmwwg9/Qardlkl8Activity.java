/*
 * Shows one screen from its layout resource. mixKey, getSeed and scaleTime return constants and
 * read no arguments, so mixKey gives the same output for any payload; onCreate calls it, drops the
 * result, then inflates the layout.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qardlkl8Activity extends Activity {
    public static long mixKey(boolean secure, long payload, int version, boolean strict) { return 876053264531931185L; }
    public static long getSeed() { return -8599328398858582632L; }
    public static double scaleTime(long seed) { return 0.13790477452215955; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixKey(true, -2487825993076616035L, -638924350, false);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_qardlkl8);
    }
}
