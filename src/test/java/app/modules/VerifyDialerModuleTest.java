/*
 * Runs the verify dialer module's tab variants against the local app server and checks how many
 * items each one lists. Each test builds the module's tab through open() with a variant name as
 * the config name. It then reads the item count of a RecyclerView or ViewPager2 in that tab. The
 * server is started before each test and stopped after it, so every variant fetches its labels and
 * shows over the network.
 */
package app.modules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.data.bean.ShowBean;
import app.ringtone.DataStore;
import cn.app_dialer.library.R;
import host.DeviceContentProvider;
import server.AppServer;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class VerifyDialerModuleTest {

    /**
     * A new server per test instance; JUnit makes a fresh instance for each test method, so no
     * server state carries over between tests.
     */
    private final AppServer server = new AppServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The tab as the home pager makes it from the server's tab name. */
    private static View open(String name) throws Exception {
        // The tab is attached to a real started activity, so it goes through its view creation as
        // it would on the home screen.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VerifyDialerModule module = new VerifyDialerModule();
        QfqModuleConfig config = new QfqModuleConfig();
        config.setName(name);
        module.setConfig(config);
        Fragment tab = module.createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Fifty rounds of 20 ms real sleep plus 100 ms of virtual main-looper time give the
        // server's answers time to arrive and their callbacks time to run. Fewer rounds could
        // leave the lists empty when the counts are read.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return tab.requireView();
    }

    /**
     * Assumes the view with this id is a RecyclerView whose adapter is already set; otherwise the
     * cast or getAdapter() fails the test.
     */
    private static int items(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /** The phone's videos: one a row, as the media store lists them. */
    public static class Videos extends DeviceContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Serves the same two rows for every query, whatever the uri, projection, selection or
            // order.
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE});
            rows.addRow(new Object[]{3, "/sdcard/DCIM/party.mp4", "party.mp4", 2048});
            // The zero-size row is the empty file the v1 test expects to be left out.
            rows.addRow(new Object[]{4, "/sdcard/DCIM/broken.mp4", "broken.mp4", 0});
            return rows;
        }
    }

    @Test
    public void v1ListsThePhonesVideosLeavingOutEmptyFiles() throws Exception {
        // Registered under the media store authority, so the module's video query reaches this
        // provider.
        Robolectric.buildContentProvider(Videos.class).create(MediaStore.AUTHORITY);
        // Both media permissions are granted before the tab opens, so the module can query the
        // phone's videos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        View tab = open("verify_4_dialer_show_v1");
        // Two rows are served and only the 2048-byte one counts, so exactly one item proves that
        // the zero-size file was dropped.
        assertEquals(1, items(tab, R.id.recyclerView));
        // The module also stores the listed videos in the DataStore under "LOCAL_VIDEO". The first
        // entry's title is the display name "party.mp4" without its extension.
        ShowBean video = ((List<ShowBean>) DataStore.getInstance().get("LOCAL_VIDEO")).get(0);
        assertEquals("party", video.getTitle());
    }

    @Test
    public void v3ShowsOneTabPerLabel() throws Exception {
        View tab = open("verify_4_dialer_show_v3");
        // Five pages, one per label the server returns for this variant.
        assertEquals(5, ((ViewPager2) tab.findViewById(R.id.vp2)).getAdapter().getItemCount());
    }

    @Test
    public void v4PlaysTheFirstLabelsShowsInThePager() throws Exception {
        View tab = open("verify_4_dialer_show_v4");
        // Six shows for the first label, the same count the dialer tab's first grid shows.
        assertEquals(6, items(tab, R.id.detail_recyclerview));
    }

    @Test
    public void v5ListsTheLabelGroups() throws Exception {
        assertEquals(5, items(open("verify_4_dialer_show_v5"), R.id.rv_content));
    }

    @Test
    public void v6ListsTheLabels() throws Exception {
        assertEquals(5, items(open("verify_4_dialer_show_v6"), R.id.rv_content));
    }
}
