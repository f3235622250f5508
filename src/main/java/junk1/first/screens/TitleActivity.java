/*
 * Shows one layout after calling formatTitle and discarding its result. getSeed is not called from
 * onCreate.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(true, 0.7517575F, "ijuryldc");
        setContentView(R.layout.junk1_pdket4_cagcxlqtmkrp71_activity_tvlwbfha1);
    }

    /**
     * The title argument is not used, so the result is the same short string for any title, offset
     * or flag.
     */
    public static String formatTitle(boolean isActive, float offset, String title) {
        return "ftf";
    }

    public static long getSeed() {
        return 7995496774346587235L;
    }
}
