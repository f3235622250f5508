/*
 * Shows one layout. onCreate first calls showNotice, whose body is empty, so no notice appears and
 * the scale and token are dropped.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class NoticeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice(0.97166765F, "aagmmdfx");
        setContentView(R.layout.junk1_tc9_efxyafbhsikxb84_activity_byeeho5);
    }

    public static void showNotice(float scaleValue, String token) {}
}
