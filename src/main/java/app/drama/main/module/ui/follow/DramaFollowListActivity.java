/*
 * Shows the dramas the user follows for one source as a three-column grid with pull-to-refresh and
 * load-more. The source comes from the intent. Every refresh or load-more goes through loadPage,
 * which posts the source, page number and page size to the binge-watch-list endpoint and replaces
 * or extends the adapter data from the reply. Follow changes arrive on EventBus and are only
 * collected in pendingToggles; the next onResume turns a non-empty map into one reload from page 1
 * instead of a reload per event.
 */
package app.drama.main.module.ui.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.huanhuanwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.video.module.constant.DramaSourceTypes;
import com.video.app.drama.ui.newdrama.NewDramaActivity;
import app.drama.core.widget.refresh.layout.DramaRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import app.client.core.ui.base.BaseActivity2;

import app.context.AdSdkManager;
import app.context.NetworkService;

import app.ellatia.EllatiaRepository;

import app.helpers.RequestBuilder;

import annotations.NullableAnnotation;

import response.DramaListResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.BingeWatchEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaFollowListActivity extends BaseActivity2 {

    /**
     * 1-based number of the last page shown, 0 before the first. Load-more raises it before the
     * request, and a failed request lowers it again.
     */
    private int page = 0;
    /**
     * Sent as ps and also used as the end test: a reply shorter than this counts as the last page.
     */
    private int pageSize = 12;
    private DramaRefreshLayout refreshLayout;
    private DramaHistoryAdapter adapter;
    /**
     * Sent with every request and read from the "source" extra in initViews; the ALL type also
     * widens which follow events are kept.
     */
    public int source = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
    /**
     * Only used to choose the new-drama screen's source when source is ALL.
     */
    public int secondSource = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
    // Follow-state changes received while the list was not shown; a non-empty map triggers a reload
    private HashMap<String, Boolean> pendingToggles = new HashMap<>();

    @Override
    public void onDestroy() {
        // Registration happens in initViews, so it is only undone if it took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: following and then unfollowing the same drama elsewhere adds and removes one
        // entry, the map ends empty and nothing reloads; a single net change clears the map and
        // reloads from page 1.
        if (pendingToggles.size() > 0) {
            pendingToggles.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Light mode makes the status-bar icons dark.
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);

        // Missing extras keep the DRAMA_DEFAULT values; the static start passes only source, so
        // secondSource stays at its default there.
        if (getIntent() != null) {
            source = getIntent().getIntExtra("source", source);
            secondSource = getIntent().getIntExtra("secondSource", secondSource);
        }
        setupViews();
        // Sent each time the screen is set up.
        QfqStatistics.create("navigation_function").params("function", "追剧").send();

        // Registered after setupViews, so events only arrive once the list exists; EventBus throws
        // when the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void setupViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivity.get(), 3));
        adapter = new DramaHistoryAdapter();
        adapter.setEmptyView(createEmptyView());
        adapter.setSourceTag("追剧列表");
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(weakActivity.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivity.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // The first page is loaded through the refresh listener, which calls loadPage(1).
        refreshLayout.autoRefresh();
    }

    public static void start(Context context, int source) {
        Intent intent = new Intent(context, DramaFollowListActivity.class);

        context.startActivity(intent.putExtra("source", source));
    }

    private void onAddDramasClick() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // ALL is not a single source, so the new-drama screen gets secondSource instead; this list
        // then closes.
        NewDramaActivity.start(weakActivity.get(), source == DramaSourceTypes.SourceTypeEnum.ALL.getType() ? secondSource : source);
        finish();
    }

    private void onRefresh(RefreshLayout evt) {
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout evt) {
        // Raised before the request so the field names the page being loaded; onError lowers it
        // again. Example: after page 2, load-more asks for page 3, and a failure sets page back to
        // 2.
        this.page++;
        loadPage(page);
    }

    private void loadPage(int page) {
        // Copy of the requested page for the callbacks, kept apart from the field page, which
        // another load can change before the reply comes.
        final int pageNo = page;
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/binge-watch-list")
                .addParam("source", String.valueOf(source))
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .send(new NetworkService.ResponseCallback<DramaListResponse>() {

                    @Override
                    public void onError(String msg) {
                        // The reply can arrive after the screen has closed, when its views must
                        // not be touched.
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        // Only load-more raised page, so only a page above 1 is rolled back; a
                        // failed refresh leaves both list and page as they were.
                        if (pageNo > 1) {
                            DramaFollowListActivity.this.page--;
                        }
                        refreshLayout.setLoadingState(false, false);
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }

                        // A null reply keeps the current list and passes true for both flags.
                        if (response == null) {
                            refreshLayout.setLoadingState(true, true);
                            return;
                        }
                        // A refresh replaces the whole list and resets the counter to 1, so the
                        // next load-more asks for page 2.
                        if (pageNo == 1) {
                            DramaFollowListActivity.this.page = 1;
                            adapter.setList(response.list);
                        } else if (CollectionUtils.isNotEmpty(response.list)) {
                            adapter.addData(response.list);
                        }
                        // The second flag is true for an empty or short list: with pageSize 12, a
                        // reply of 12 items gives false, 7 items or none give true.
                        refreshLayout.setLoadingState(true, CollectionUtils.isEmpty(response.list) || response.list.size() < pageSize);
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                });
    }

    private View createEmptyView() {
        View emptyView = LayoutInflater.from(weakActivity.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);

        // When the repository's binge-watch flag is set the add button is hidden; otherwise
        // tapping it runs onAddDramasClick.
        if (EllatiaRepository.getInstance().getBingeWatch()) {
            emptyView.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(emptyView.findViewById(R.id.tv_data_add), this::onAddDramasClick);
        }
        return emptyView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoriteChanged(BingeWatchEvent evt) {
        // Keeps only events carrying a drama id for this list's source, or for any source when
        // this list shows ALL; nothing reloads here, onResume does that.
        if (!isFinishingOrDestroyed() && evt != null
                && (source == evt.sourceType || source == DramaSourceTypes.SourceTypeEnum.ALL.getType())
                && !TextUtils.isEmpty(evt.dramaId)) {
            // A second change for the same drama cancels the first one
            if (pendingToggles.containsKey(evt.dramaId)) {
                pendingToggles.remove(evt.dramaId);
            } else {
                pendingToggles.put(evt.dramaId, evt.isBingeWatch);
            }
        }
    }
}
