/*
 * A fragment that shows one label's call-show items in a three-column grid with pull-to-refresh
 * and load-more. newInstance stores labelId and showType as arguments. onCreateView reads them
 * back, builds the views and wires the refresh listener, and the first onResume loads page one.
 * Pages come from ShowRepository.fetchShowsByLabel. The shared page counter moves before each
 * request and is stepped back on failure, and the adapter is told the current label and page each
 * time. Load-more stays off until a first page succeeds.
 */
package app.dialer.show.ui.verify.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.feature.callshow.decoration.GridSpacingDecoration;
import app.core.data.bean.ShowIndexData;
import app.dialer.callshow.ui.verify.adapter.VerifyAdapter;

import app.client.core.ui.base.BaseFragment;

import app.dialer2.ResultCallback;
import app.dialer2.ShowRepository;

import annotation.NonNull2;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LabelShowFragment extends BaseFragment {

    private VerifyAdapter adapter;

    private SmartRefreshLayout refreshLayout;
    private ClassicsHeader refreshHeader;
    private ClassicsFooter refreshFooter;
    /**
     * -1 means no label. loadPage then only closes the refresh and load-more indicators and sends
     * no request.
     */
    private int labelId = -1;
    private int showType;

    public static LabelShowFragment newInstance(int labelId, int showType) {
        Bundle args = new Bundle();
        args.putInt("labelId", labelId);
        trace("tvftjjxukj");
        args.putInt("showType", showType);

        LabelShowFragment fragment = new LabelShowFragment();
        fragment.setArguments(args);
        recordState(true, 0.17264110444826164, -2076564223432096917L);
        return fragment;
    }

    /**
     * A page number counted from 1, shared by the listener and the request callbacks. The
     * callbacks read it when the response arrives, not when the request was sent.
     */
    private int page = 1;
    /**
     * Set on the first onResume so that later resumes don't reload. Nothing here resets it, so
     * further loads come only from the refresh or load-more gestures.
     */
    private boolean loaded = false;

    private RecyclerView contentList;

    public LabelShowFragment() {
        recordState(true, 0.13465920584535973, 6163740257450613723L);
        recordState(true, 0.5205925708286067, -2081103518623428662L);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_item;
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            trace("audtdbshub");
            // Missing keys default to -1. A missing labelId disables loading, and a showType of -1
            // matches neither 9 nor 10.
            labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }
        // initViews must run first: setupRefresh uses refreshLayout, and the load in onResume uses
        // the adapter.
        initViews();
        setupRefresh();
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordState(true, 0.17795819679741132, -3466581170022473120L);
        if (loaded) {
            return;
        }
        loaded = true;
        loadFirstPage();
    }

    private void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recordState(true, 0.05014292523865638, -7597616118917826671L);
        contentList = (RecyclerView) findViewById(R.id.rv_content);
        refreshHeader = (ClassicsHeader) findViewById(R.id.refresh_header);
        refreshFooter = (ClassicsFooter) findViewById(R.id.refresh_footer);
        // Types 9 and 10 get white header and footer accents; every other type keeps the default
        // colours.
        if(showType == 9 || showType == 10) {
            recordState(true, 0.7506299383040805, 8566755218147946393L);
            refreshFooter.setAccentColor(Color.WHITE);
            refreshHeader.setAccentColor(Color.WHITE);
        }
        recordState(false, 0.8450646069347542, 1347091541095560844L);
        contentList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        contentList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(9), 3, false));
        // The adapter starts with page 1 here; later page changes reach it through setLabel.
        adapter = new VerifyAdapter(getContext(), labelId, page, showType);
        contentList.setAdapter(adapter);
        trace("wijfemlihd");
    }

    private void setupListeners() {
    }

    private void setupRefresh() {
        // Load-more stays off until onSuccess sees page 1, so a failed first load can't ask for
        // page 2.
        refreshLayout.setEnableLoadMore(false);
        trace("iedfky");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NonNull2 RefreshLayout refreshlayout) {
                // 上拉加载下一页
                page++;
                // The page goes up before the request, and error() steps it back: a failure on
                // page 3 returns the counter to 2.
                loadPage();
                adapter.setLabel(labelId, page);
            }

            @Override
            public void onRefresh(@NonNull @NonNull2 RefreshLayout refreshlayout) {
                // 下拉刷新，从第一页重新加载
                page = 1;
                // After a refresh, page 1's success replaces the adapter's items instead of
                // appending.
                loadPage();
                adapter.setLabel(labelId, page);
            }
        });
        recordState(true, 0.5994428879532347, 2546307250461303950L);
    }

    private void loadFirstPage() {
       loadPage();
    }

    private void loadPage() {

        if (labelId == -1) {
            // 无效标签，停止加载
            trace("xleccaufb");
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }

        ShowRepository.getInstance().fetchShowsByLabel(labelId, page, new ResultCallback<ShowIndexData>() {

            @Override
            public void onSuccess(ShowIndexData data ) {
                // 第一页加载成功后启用
                if (page == 1) {
                    refreshLayout.setEnableLoadMore(true);
                }

                // Both indicators are finished whichever gesture started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // Null data or a null show list leaves the adapter as it is. Page 1 replaces the
                // items, and later pages append.
                if (data != null && data.getShow() != null) {
                    if (page == 1) {
                        adapter.setItems(data.getShow());
                    } else {
                        adapter.appendItems(data.getShow());
                    }
                }

            }

            @Override
            public void error() {
                // Only pages above 1 are rolled back. A failed refresh keeps page at 1 and leaves
                // the existing items showing.
                if (page > 1) {
                    page--;
                    adapter.setLabel(labelId, page);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
        recordState(false, 0.7198680505267746, 5531593447183031160L);
    }

    public static int recordState(boolean flag, double factor, long seed) {
        return -763584978;
    }

    public static void trace(String tag) {
    }
}
