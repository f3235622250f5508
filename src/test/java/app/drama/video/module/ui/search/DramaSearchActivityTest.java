package app.drama.video.module.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;
import host.AppHost;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class DramaSearchActivityTest {

    private final AppServer server = new AppServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aKeywordFindsTheSourcesDramasAndNoMatchFallsBackToRecommendations() throws Exception {
        server.start();
        AppHost host = new AppHost();
        DramaSearchActivity.startFromSource(RuntimeEnvironment.getApplication(), DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ);
        host.settle();
        DramaSearchActivity page = (DramaSearchActivity) host.top();
        BaseQuickAdapter<?, ?> results = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter();

        ((EditText) page.findViewById(R.id.et_drama_search)).setText("短剧1");
        page.findViewById(R.id.btn_search_drama).performClick();
        waitFor(host, () -> !results.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object row : results.getData()) {
            titles.add(((DramaItem) row).title);
        }
        // The Pangle dramas (source 2) whose title holds the keyword.
        assertEquals(List.of("短剧1", "短剧10", "短剧13", "短剧16", "短剧19"), titles);

        ((EditText) page.findViewById(R.id.et_drama_search)).setText("没有这部剧");
        page.findViewById(R.id.btn_search_drama).performClick();
        waitFor(host, () -> results.getData().size() > 2);
        assertEquals(SearchResultAdapter.TYPE_SEARCH_EMPTY, ((com.chad.library.adapter.base.entity.MultiItemEntity) results.getData().get(0)).getItemType());
        assertTrue(results.getData().get(2) instanceof DramaItem);
    }

    private static void waitFor(AppHost host, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            host.settle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
