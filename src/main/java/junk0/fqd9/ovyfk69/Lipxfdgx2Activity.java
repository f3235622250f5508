package junk0.fqd9.ovyfk69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lipxfdgx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lipxfdgx2Activity.lookupInboxId("fqpjwwqdw");
        setContentView(R.layout.junk0_fqd9_ovyfk69_activity_lipxfdgx2);
    }
    public static long readInboxStamp(float value) {
        long stamp = -3566619319997805367L;
        return stamp;
    }

    /**
     * Nothing is recorded: both strings and the timestamp are dropped.
     */
    public static void recordInboxEntry(String first, String second, long timestamp) {
    }

    /**
     * Every key, including null, yields -2246221286005746383L.
     */
    public static long lookupInboxId(String key) {
        long id = -2246221286005746383L;
        return id;
    }
}
