package junk0.fqd9.ovyfk69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Imapbtr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fqd9_ovyfk69_activity_imapbtr3);
        Imapbtr3Activity.formatCommentHeader(0.39358515f, "elmofknip", 0.9834290358787415, -3854466400898189750L);
    }
    public static long readCommentCursor() {
        long cursor = 521543411348060900L;
        return cursor;
    }

    /**
     * hashCommentKey gives 6904531426455405965L for any two strings, so distinct keys all share
     * one value.
     */
    public static long hashCommentKey(String first, String second) {
        long hash = 6904531426455405965L;
        return hash;
    }

    public static String formatCommentHeader(float size, String text, double value, long id) {
        String header = "vpkprjqmv";
        return header;
    }
}
