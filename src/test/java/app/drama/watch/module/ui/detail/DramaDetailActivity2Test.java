package app.drama.watch.module.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.constant.DramaSourceTypes;
import app.ellatia.EllatiaRepository;
import app.wallet.web.ReturningUser;
import host.AppHost;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class DramaDetailActivity2Test {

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
    public void aKuaishouDramaOpensInItsTubePageWithTheSameLocks() throws Exception {
        // The manifest's start-up provider, which Android creates before the Application.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zenvovia.huanhuanwatch.androidx-startup");
        // A returning user signed in with WeChat before: the app signs in again at start.
        QfqPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "login_wx_openid", "viewer-1");
        ReturningUser.start();
        AppHost host = new AppHost();
        EllatiaRepository.getInstance().dispatchSource(DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType(), "1002", "首页");
        DramaDetailActivity2 page = (DramaDetailActivity2) DramaDetailActivityTest.waitFor(host,
                () -> host.top() instanceof DramaDetailActivity2 && ((DramaDetailActivity2) host.top()).watchRecord != null);
        DramaDetailActivityTest.waitFor(host, () -> page.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);

        int free = page.freeEpisodeCount;
        assertFalse(page.blockView.isBlocked(free - 1));
        assertTrue(page.blockView.isBlocked(free));
        page.findViewById(R.id.ll_drama_selection).performClick();
        // 短剧2 has 12 episodes.
        assertEquals(12, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
