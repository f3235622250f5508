/*
 * Fragment form of the follow list: a three-column grid of followed dramas for one source, filled
 * page by page from the binge-watch-list endpoint through loadPage for both pull-to-refresh and
 * load-more. The source comes from the arguments that newInstance sets. Follow events from
 * EventBus are only recorded in pendingToggles while the fragment is alive; when it becomes
 * visible with any recorded change, it reloads from the first page. Unlike the activity, the
 * add-dramas action leaves this screen open.
 */
package app.drama.main.module.ui.follow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.huanhuanwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.video.module.constant.DramaSourceTypes;
import com.video.app.drama.ui.newdrama.NewDramaActivity;
import app.drama.core.widget.refresh.layout.DramaRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import app.client.core.ui.base.BaseFragment;

import app.context.AdSdkManager;
import app.context.NetworkService;

import app.ellatia.EllatiaRepository;

import app.helpers.RequestBuilder;

import response.DramaListResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.BingeWatchEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaFollowListFragment extends BaseFragment {

    /**
     * 1-based last page shown, 0 before the first. It is raised before load-more and lowered when
     * the request fails.
     */
    private int page = 0;
    /**
     * Sent as ps and compared with each reply's size to tell whether more pages may follow.
     */
    private int pageSize = 12;
    private DramaRefreshLayout refreshLayout;
    private DramaHistoryAdapter adapter;
    public int source = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
    /**
     * newInstance never puts a "secondSource" argument, so a fragment built there keeps this
     * default.
     */
    public int secondSource = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
    // Follow-state changes received while the list was not shown; a non-empty map triggers a reload
    private HashMap<String, Boolean> pendingToggles = new HashMap<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    /**
     * Only the source is stored; onCreateView reads it back from the arguments.
     */
    public static DramaFollowListFragment newInstance(int source) {
        Bundle args = new Bundle();
        args.putInt("source", source);
        DramaFollowListFragment fragment = new DramaFollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments are read before initViews so the empty view and the first request already use
        // the right source.
        if (getArguments() != null) {
            source = getArguments().getInt("source", source);
            secondSource = getArguments().getInt("secondSource", secondSource);
        }
        initViews();
        // Registered after the views exist so an event never meets a null list; EventBus throws on
        // a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Only unregister if onCreateView registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Reloads only when the base class marks the fragment visible and at least one net change
        // is recorded; two events for the same drama cancel, leaving nothing to reload.
        if (visible && pendingToggles.size() > 0) {
            pendingToggles.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    private void initViews() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new DramaHistoryAdapter();
        adapter.setEmptyView(createEmptyView());
        adapter.setSourceTag("追剧列表");
        recyclerView.setAdapter(adapter);

        refreshLayout = (DramaRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Triggers the first load via the refresh listener, which calls loadPage(1).
        refreshLayout.autoRefresh();
    }

    private void onAddDramasClick() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // With source ALL the new-drama screen gets secondSource; the fragment is not closed
        // afterwards.
        NewDramaActivity.start(getActivity(), source == DramaSourceTypes.SourceTypeEnum.ALL.getType() ? secondSource : source);
    }

    private void onRefresh(RefreshLayout evt) {
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout evt) {
        // Raised before the request so the field names the page in flight; onError undoes it.
        // Example: page 1 shown, load-more asks for 2, and a failure puts page back to 1.
        this.page++;
        loadPage(page);
    }

    private void loadPage(int page) {
        // Fixed copy of the requested page for the callbacks, separate from the field page that
        // later loads change.
        final int pageNo = page;
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/binge-watch-list")
                .addParam("source", String.valueOf(source))
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .send(new NetworkService.ResponseCallback<DramaListResponse>() {

                    @Override
                    public void onError(String msg) {
                        // Replies that arrive after the fragment is destroyed are dropped without
                        // touching its views.
                        if (isFragmentDestory()) {
                            return;
                        }
                        // A failed refresh (page 1) never raised the counter, so nothing is rolled
                        // back.
                        if (pageNo > 1) {
                            DramaFollowListFragment.this.page--;
                        }
                        refreshLayout.setLoadingState(false, false);
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if (isFragmentDestory()) {
                            return;
                        }
                        // A null reply leaves the list untouched and passes true for both flags.
                        if (response == null) {
                            refreshLayout.setLoadingState(true, true);
                            return;
                        }
                        // Page 1 replaces all rows and resets the counter, so load-more continues
                        // from page 2.
                        if (pageNo == 1) {
                            DramaFollowListFragment.this.page = 1;
                            adapter.setList(response.list);
                        } else if (CollectionUtils.isNotEmpty(response.list)) {
                            adapter.addData(response.list);
                        }
                        // Second flag true when the reply is empty or below pageSize: 12 items of
                        // 12 give false, 5 give true.
                        refreshLayout.setLoadingState(true, CollectionUtils.isEmpty(response.list) || response.list.size() < pageSize);
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                });
    }

    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);

        // A set binge-watch flag in the repository hides the add button; otherwise it runs
        // onAddDramasClick.
        if (EllatiaRepository.getInstance().getBingeWatch()) {
            emptyView.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(emptyView.findViewById(R.id.tv_data_add), this::onAddDramasClick);
        }
        return emptyView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoriteChanged(BingeWatchEvent evt) {
        // Accepts events with a drama id for this source, or for any source when showing ALL; the
        // reload waits until the fragment is visible.
        if (!isFragmentDestory() && evt != null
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
