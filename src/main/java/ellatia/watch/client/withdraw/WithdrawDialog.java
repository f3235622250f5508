package ellatia.watch.client.withdraw;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * The coin badge's withdraw entry: hands the "DRAMA_WIDTH_DRAW" route to the home, which opens
 * the withdraw page, and closes.
 */
public class WithdrawDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
        finish();
    }
}
