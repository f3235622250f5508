package app.drama.watch.module.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.constant.DramaSourceTypes;
import app.ellatia.EllatiaRepository;
import app.wallet.web.ReturningUser;
import host.AppHost;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class DramaDetailActivityTest {

    // Up before the app starts, as the app's server is.
    private static final AppServer server = new AppServer();

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aPangleDramaPlaysItsFreeEpisodesAndBlocksTheFirstLockedOne() throws Exception {
        // The manifest's start-up provider, which Android creates before the Application.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zenvovia.huanhuanwatch.androidx-startup");
        // A returning user signed in with WeChat before: the app signs in again at start.
        QfqPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "login_wx_openid", "viewer-1");
        ReturningUser.start();
        AppHost host = new AppHost();
        EllatiaRepository.getInstance().dispatchSource(DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), "1004", "首页");
        DramaDetailActivity page = (DramaDetailActivity) waitFor(host, () -> host.top() instanceof DramaDetailActivity
                && ((DramaDetailActivity) host.top()).watchRecord != null);
        waitFor(host, () -> page.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);

        // 短剧4 has 14 episodes; the first freeEpisodeCount play, the next one is locked.
        int free = page.freeEpisodeCount;
        assertFalse(page.blockView.isBlocked(free - 1));
        assertTrue(page.blockView.isBlocked(free));

        page.findViewById(R.id.ll_drama_selection).performClick();
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        assertEquals(14, grid.getAdapter().getItemCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        View locked = grid.findViewHolderForAdapterPosition(free).itemView;
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_block).getVisibility());
        locked.performClick();
        host.settle();
        assertEquals(View.VISIBLE, page.blockView.getVisibility());
    }

    static String dbg() {
        StringBuilder b = new StringBuilder();
        try {
            for (String f : new String[]{"state", "debugMode", "initResult", "errorCode", "errorMessage", "sdkInfo", "appContext"}) {
                java.lang.reflect.Field fl = sdk.content.ContentInitializer.class.getDeclaredField(f);
                fl.setAccessible(true);
                b.append(f).append('=').append(fl.get(sdk.content.ContentInitializer.getInstance())).append(' ');
            }
        } catch (Exception e) { b.append(e); }
        return b.toString();
    }

    static Object waitFor(AppHost host, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            host.settle();
            Thread.sleep(20);
        }
        if (!done.getAsBoolean()) System.out.println("DBG ci=" + dbg() + " top=" + AppHost.describe(host.top()) + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue("the screen did not get there", done.getAsBoolean());
        assertNotNull(host.top());
        return host.top();
    }
}
