package app.drama.main.module.ui.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;
import app.drama.watch.module.ui.detail.DramaDetailActivity;
import app.ellatia.EllatiaRepository;
import host.AppHost;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class DramaFollowListActivityTest {

    private final AppServer server = new AppServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void followingADramaOnItsPageShowsItInTheListOnReturn() throws Exception {
        server.start();
        int csj = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
        AppHost host = new AppHost();
        DramaFollowListActivity.start(RuntimeEnvironment.getApplication(), csj);
        host.settle();
        DramaFollowListActivity list = (DramaFollowListActivity) host.top();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(host, () -> true);
        assertEquals(List.of(), titles(rows));

        EllatiaRepository.getInstance().dispatchSource(csj, "1004", "追剧");
        waitFor(host, () -> host.top() instanceof DramaDetailActivity && ((DramaDetailActivity) host.top()).watchRecord != null);
        DramaDetailActivity page = (DramaDetailActivity) host.top();
        waitFor(host, () -> page.findViewById(R.id.view_follow).isEnabled());
        page.findViewById(R.id.view_follow).performClick();
        waitFor(host, () -> page.watchRecord.getFollowStatus() == 1);
        page.finish();

        waitFor(host, () -> titles(rows).contains("短剧4"));
        assertEquals(List.of("短剧4"), titles(rows));
    }

    private static List<String> titles(BaseQuickAdapter<?, ?> rows) {
        List<String> titles = new ArrayList<>();
        for (Object row : rows.getData()) {
            if (row instanceof DramaItem) {
                titles.add(((DramaItem) row).title);
            }
        }
        return titles;
    }

    private static void waitFor(AppHost host, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.settle();
            Thread.sleep(20);
        }
        host.settle();
        assertTrue(done.getAsBoolean());
    }
}
