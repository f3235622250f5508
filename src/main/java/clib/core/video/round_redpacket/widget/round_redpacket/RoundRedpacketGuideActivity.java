package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.os.Bundle;

/**
 * The round red packet guide page. hasShown() tells the home whether the guide has been opened
 * in this process (the home then waits before asking for the calendar permission).
 */
public class RoundRedpacketGuideActivity extends Activity {

    private static boolean shown;

    public static boolean hasShown() {
        return shown;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = true;
    }
}
