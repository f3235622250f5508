package junk0.fqd9.ovyfk69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yyqbor0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yyqbor0Activity.computeRatingBucket(-337678461, "usspclc");
        setContentView(R.layout.junk0_fqd9_ovyfk69_activity_yyqbor0);
    }
    /**
     * Out-of-range ratings, such as the negative one passed in onCreate, land in the same bucket
     * as any other.
     */
    public static int computeRatingBucket(int rating, String key) {
        int bucket = 972171071;
        return bucket;
    }
}
