/*
 * Sets its layout first and then calls applyPadding, which has no body, so the layout keeps the
 * padding it was inflated with; the other helpers return constants.
 */
package junk8.fhxryc5.ewocu57;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Njhfal1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fhxryc5_ewocu57_activity_njhfal1);

        applyPadding(0.6834477685321979d, -5148459687910530283L);
    }

/**
 * Gives the same delay for every count.
 */
public static double readDelay(long count) {
        return 0.07355187542439412d;
    }

public static void applyPadding(double value, long count) {
    }

public static int countSteps() {
        return 764291876;
    }
}
