package app.dialer.show.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;

import app.core.data.bean.LocalMediaRecord;
import app.dialer.PhoneRecordRepository;
import app.events.EventData;
import bus.EventDispatcher;
import cn.app_dialer.library.R;

@RunWith(RobolectricTestRunner.class)
public class DialerInitializerTest {

    private static final String NUMBER = "13800000000";

    private List<View> overlays(Application app) {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        return windows.getViews();
    }

    private void ring(Application app) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, NUMBER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onceACallShowIsSetARingingNumberGetsItsVideoOverTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        String video = new File(app.getCacheDir(), "show1.mp4").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        new DialerInitializer().create(app);
        PhoneRecordRepository.insert(app, new LocalMediaRecord(null, NUMBER, video, null));

        ring(app);
        assertTrue("nothing listens before a call show is set", overlays(app).isEmpty());

        EventDispatcher.getInstance().post(new EventData(EventData.EVENT_START_CALL_LISTENER, null));
        ring(app);

        assertEquals(1, overlays(app).size());
        TextView number = overlays(app).get(0).findViewById(R.id.number_tv);
        assertEquals(NUMBER, number.getText().toString());
    }
}
