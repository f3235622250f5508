package app.drama.main.module.ui.follow;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.zenvovia.huanhuanwatch.R;

import app.drama.SignedInViewer;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;
import app.drama.watch.module.ui.detail.DramaDetailActivity;
import app.ellatia.EllatiaRepository;
import host.AppHost;
import host.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class DramaFollowListActivityTest extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void followingADramaOnItsPageShowsItInTheListOnReturn() throws Exception {
        SignedInViewer.start();
        int csj = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
        DramaFollowListActivity list = (DramaFollowListActivity) host.start(
                AppHost.screenIntent(DramaFollowListActivity.class.getName(), "source=" + csj));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        SignedInViewer.waitFor(host, () -> server.received().stream().anyMatch(r -> r.path.endsWith("binge-watch-list")));
        assertEquals(List.of(), titles(rows));

        EllatiaRepository.getInstance().dispatchSource(csj, "1004", "追剧");
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaDetailActivity
                && host.top().findViewById(R.id.view_follow).hasOnClickListeners()
                && ((DramaDetailActivity) host.top()).watchRecord != null);
        DramaDetailActivity page = (DramaDetailActivity) host.top();
        SignedInViewer.waitFor(host, () -> page.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        page.findViewById(R.id.view_follow).performClick();
        SignedInViewer.waitFor(host, () -> page.watchRecord.getFollowStatus() == 1);
        page.finish();

        SignedInViewer.waitFor(host, () -> titles(rows).contains("短剧4"));
        assertEquals(List.of("短剧4"), titles(rows));
    }

    /** The titles of the dramas a follow list shows. */
    static List<String> titles(BaseQuickAdapter<?, ?> rows) {
        List<String> titles = new ArrayList<>();
        for (Object row : rows.getData()) {
            if (row instanceof DramaItem) {
                titles.add(((DramaItem) row).title);
            }
        }
        return titles;
    }
}
