/*
 * Opens drama 1004's detail page, taps its search icon and runs two searches on the search screen.
 * A keyword that matches Pangle titles fills the results with those dramas in order. A keyword
 * with no match gives an empty-result row, a recommendation heading and recommended dramas.
 * Results are read from the RecyclerView adapter, and waits poll its data through
 * SignedInViewer.waitFor.
 */
package app.drama.video.module.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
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
public class DramaSearchActivityTest extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void theDetailPagesSearchFindsItsSourcesDramasAndNoMatchFallsBackToRecommendations() throws Exception {
        SignedInViewer.start();
        EllatiaRepository.getInstance().dispatchSource(DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), "1004", "首页");
        // The icon is tapped only once it has a listener, because it is wired up after the page
        // starts.
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaDetailActivity
                && host.top().findViewById(cn.app_dialer.library.R.id.iv_search).hasOnClickListeners());
        host.top().findViewById(cn.app_dialer.library.R.id.iv_search).performClick();
        // settle lets the search screen start, so host.top returns it.
        host.settle();
        DramaSearchActivity page = (DramaSearchActivity) host.top();
        BaseQuickAdapter<?, ?> results = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter();

        ((EditText) page.findViewById(R.id.et_drama_search)).setText("短剧1");
        page.findViewById(R.id.btn_search_drama).performClick();
        SignedInViewer.waitFor(host, () -> !results.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object row : results.getData()) {
            // Every row is cast to DramaItem, which holds while the results contain only matches.
            titles.add(((DramaItem) row).title);
        }
        // The Pangle dramas (source 2) whose title holds the keyword.
        assertEquals(List.of("短剧1", "短剧10", "短剧13", "短剧16", "短剧19"), titles);

        // A while later the user searches again (taps within a second of the last are dropped).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((EditText) page.findViewById(R.id.et_drama_search)).setText("没有这部剧");
        page.findViewById(R.id.btn_search_drama).performClick();
        // The first row is no longer a DramaItem and there are more than two rows only once the
        // empty row, the heading and at least one recommendation are in.
        SignedInViewer.waitFor(host, () -> !(results.getData().get(0) instanceof DramaItem) && results.getData().size() > 2);
        // Row order for no match: the empty marker, then the recommendation heading, then dramas.
        assertEquals(SearchResultAdapter.TYPE_SEARCH_EMPTY, ((MultiItemEntity) results.getData().get(0)).getItemType());
        assertEquals(SearchResultAdapter.TYPE_RECOMMEND_TITLE, ((MultiItemEntity) results.getData().get(1)).getItemType());
        assertTrue(results.getData().get(2) instanceof DramaItem);
    }
}
