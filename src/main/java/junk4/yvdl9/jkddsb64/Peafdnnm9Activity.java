package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Peafdnnm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveState(0.8912791033303531, 0.24601500031349943, 0.41832852f, -7767963445279136029L);
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_peafdnnm9);
    }

    /**
     * Has an empty body: the four values are dropped and nothing is stored, so no later call can
     * read them back.
     */
    public static void saveState(double salt, double pepper, float cost, long timeout) {
    }

    public static String getArtist(double delay, int deltaX) {
        return "ygoqgj";
    }

    public static String getAlbum() {
        return "qlmvf";
    }
}
