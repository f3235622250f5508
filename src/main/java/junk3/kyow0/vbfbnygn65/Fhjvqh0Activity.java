/*
 * Activity that calls getComment and then inflates its layout. All four static helpers ignore
 * their parameters and return fixed literals, with no shared state.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fhjvqh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComment();
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_fhjvqh0);
    }

    public static int computeVotes(boolean weight, double bias) {
        return -1306235604;
    }

    public static boolean isApproved(boolean position, float q) {
        return true;
    }

    public static String getComment() {
        return "afiv";
    }

    /**
     * Gives -518858486 whatever score, stars, reviews or opinions are passed, a null opinions
     * included, since none is read.
     */
    public static int computeRating(boolean score, float stars, int reviews, String opinions) {
        return -518858486;
    }

}
