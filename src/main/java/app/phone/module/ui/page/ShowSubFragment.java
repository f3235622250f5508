/*
 * Shows a two-column grid of ShowBean items for one label, with pull-to-refresh and load-more
 * paging through ShowRepository. The starting list, label and open-detail flag come from the
 * arguments, and the same list object is shared with the adapter and changed in place by loadData.
 * page holds the last requested page and is stepped back when a request fails. Like state is
 * toggled locally from adapter callbacks or from EventBus events carrying an id. The fragment
 * registers with EventBus in onCreateView and unregisters in onDestroyView.
 */
package app.phone.module.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.feature.callshow.decoration.GridSpacingDecoration;
import app.core.data.bean.ShowBean;
import app.core.data.bean.ShowIndexData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.client.core.ui.base.BaseFragment;

import app.events.EventData;

import app.dialer2.ResultCallback;
import app.dialer2.ShowRepository;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubFragment extends BaseFragment {
    // 刷界面
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    // 适配器
    private ShowSubAdapter adapter;

    // 当前页
    private int page = 1;

    // 数据源
    private List<ShowBean> shows;

    /**
     * Read from the "isOpenDetail" argument; together with loaded it allows at most one automatic
     * click on the first item.
     */
    private boolean openDetail; // 是否打开详情

    // 当前标签
    private int labelId = 1;

    private boolean loaded; // 是否已经加载过数据, 防止重复加载

    // 加载后点击第一项
    private void clickFirstItem() {
        // 判断是否加载完成
        if (recyclerView.getAdapter().getItemCount() > 0) {
            // findViewHolderForAdapterPosition returns null when position 0 has not been laid out
            // yet, hence the null check before clicking.
            ShowSubAdapter.ShowSubViewHolder2 viewHolder = (ShowSubAdapter.ShowSubViewHolder2) recyclerView
                    .findViewHolderForAdapterPosition(0);
            if (viewHolder != null && viewHolder.itemView != null) {
                viewHolder.itemView.performClick();
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The list passed in the arguments is used directly as the adapter's data source, so
            // later clears and appends change that same object.
            shows = (List<ShowBean>) bundle.getSerializable("show");
            openDetail = bundle.getBoolean("isOpenDetail", false);
            // 当前的标签位置
            labelId = bundle.getInt("labelid", 1);
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The 6dp side padding on the list works together with the 4dp grid spacing decoration
        // added below.
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Falls back to an empty list so the adapter and loadData always have a list to change.
        if (shows == null) {
            shows = new ArrayList<>();
        }

        adapter = new ShowSubAdapter(shows);
        adapter.setItemRemoveListener(new ShowSubAdapter.ItemRemoveListener() {
            @Override
            public void onItemRemoved(int position) {
                onLikeClick(position);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(4), 2, true));

        // 下拉刷新回调,刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        // 设置载入更多监听
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        // EventBus throws if a subscriber registers twice, and onCreateView can run again on the
        // same instance, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * 获取item的数量
     */
    public int getItemCount2() {
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    /**
     * 加载数据
     */
    public void loadData(final int labelId, final int pager) {
        // Stored so that refresh, load-more and the page rollback all reuse the label of the
        // latest request.
        this.labelId = labelId;

        ShowRepository.getInstance().fetchShowsByLabel(labelId, pager, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null && data.getShow() != null && adapter != null) {
                    boolean isFirst = false;
                    // Page 1 (or lower) replaces the list; later pages append. Example: 20 items
                    // shown and page 2 returns 10, so lastSize = 20 and
                    // notifyItemRangeInserted(20, 10).
                    if (pager <= 1) {
                        isFirst = true;
                    }

                    // 下拉刷新,清空数据
                    int lastSize = 0;
                    if (isFirst) {
                        lastSize = 0;
                        shows.clear();
                    } else {
                        lastSize = shows.size();
                    }
                    shows.addAll(data.getShow());
                    if (isFirst) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(lastSize, shows.size() - lastSize);
                    }
                    finishLoading(true);
                } else {
                    // A null result, a null list or a missing adapter counts as a failure, the
                    // same as error().
                    rollbackPage(pager);
                    finishLoading(false);
                }
            }

            @Override
            public void error() {
                rollbackPage(pager);
                finishLoading(false);
            }
        });
    }

    // 请求失败时回退页码, 下次重新请求同一页
    private void rollbackPage(int pager) {
        // Only a later page is rolled back, and only if no newer request has moved page on.
        // Example: load-more to page 3 fails, so page becomes 2 and the next load-more asks for 3
        // again.
        if (pager > 1 && page == pager) {
            page = pager - 1;
            adapter.setLabelAndPage(labelId, page);
        }
    }

    // 刷新
    private void onRefresh(RefreshLayout refreshEvent) {
        // A refresh always restarts at page 1; the adapter is told the label and page right after
        // the request starts, before its result arrives.
        page = 1;
        this.loadData(labelId, page);

        adapter.setLabelAndPage(labelId, page);
    }

    // 加载更多
    private void onLoadMore(RefreshLayout refreshEvent) {
        page += 1;
        loadData(labelId, page);

        adapter.setLabelAndPage(labelId, page);
    }

    /**
     * 加载完成回调, 结束下拉刷新和上拉加载
     */
    private void finishLoading(boolean isSuccess) {
        // Only the indicator that is actually running is stopped; the false argument marks it as
        // failed.
        if (isSuccess) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Each item whose id matches has its like flag flipped. The count rises by 1 when it becomes
     * liked, and otherwise falls by 1 but never below 0. Example: count 1 gives 0, and count 0
     * stays 0. The payload string asks for a partial rebind of just that item.
     */
    private void onLikeClick(int id) {
        if (shows != null) {
            for (int i = 0; i < shows.size(); i++) {
                ShowBean show = shows.get(i);
                if (show.getId() == id) {
                    if (show.getStar() != null) {
                        show.getStar().setIslike(!show.getStar().isIslike());
                        // 更新这个数量
                        show.getStar().setCount(show.getStar().isIslike() ? show.getStar().getCount() + 1
                                : (show.getStar().getCount() - 1 > 0 ? show.getStar().getCount() - 1 : 0));
                        adapter.notifyItemChanged(i, "点赞刷新");
                    }
                }
            }
        }
    }

    // 更改点赞数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventData event) {
        // Only events named REFRESH_INDEX_DATA with an Integer payload are handled; anything else
        // is ignored. ThreadMode.MAIN delivers them on the main thread, so the adapter can be
        // updated directly.
        if (event != null && !QfqStringUtil.isStringEmpty(event.eventName)) {
            if (event.eventName.equals("REFRESH_INDEX_DATA")) {
                Object data = event.payload;
                if (data instanceof Integer) {
                    int id = (int) data;
                    onLikeClick(id);
                }
            }
        }
    }

    /**
     * Both CallShowTabFragment.visible and this fragment's visible must be true. The post delays
     * the click until after layout, so the holder for position 0 can exist.
     */
    private synchronized void lazyLoad() {
        if (CallShowTabFragment.visible && visible) {
            if (isAdded()) {
                // 需要打开详情时, 自动点击第一项
                if (openDetail && !loaded && recyclerView != null && recyclerView.getAdapter() != null) {
                    // loaded is set before posting so that repeated calls cannot queue more than
                    // one click.
                    loaded = true;
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            clickFirstItem();
                        }
                    });
                }
            }
        }
    }
}
