/*
 * Drives a home screen for one drama source: subclasses supply getSourceType, and the search, tab,
 * history, follow and news actions all pass that source on. On creation it wires the search
 * switcher, the tab strip over a ViewPager2 and the click entries, and for one channel value it
 * adds a multi-click upload entry. It also asks ConfigLoader for a compilation id and queries that
 * compilation; if nothing comes back, it falls back to a network list before building the
 * carousel. The carousel pager fakes an endless loop with a huge item count, and a Runnable that
 * reposts itself on handler advances it, started and stopped through restartAutoScroll as
 * visibility changes. App bar offsets are forwarded as events through EventDispatcher.
 */
package com.ellatia.app.drama.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.video.module.widget.DramaTabLayout;
import app.drama.video.module.widget.LatestDramaHistoryView;
import app.drama.video.module.widget.TopSearchSwitcher;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;
import app.drama.video.module.ui.search.DramaSearchActivity;
import com.video.app.drama.ui.newdrama.VideoListActivity;
import app.drama.main.module.ui.follow.DramaFollowHistoryActivity;
import fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload.UploadMainActivity;

import java.util.List;

import org.json.JSONObject;

import app.client.core.ui.base.BaseFragment;

import app.context.AdSdkManager;
import app.context.NetworkResponseUtils;
import app.context.NetworkService;

import app.ellatia.EllatiaRepository;

import app.helpers.ManifestMetaUtil;
import app.helpers.RequestBuilder;

import annotation.NonNull2;

import response.DramaListResponse;

import config.ConfigLoader;

import bus.EventDispatcher;

import event.AppBarOffsetEvent;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

// 短剧首页：搜索栏、推荐轮播与分类标签页
public abstract class DramaHomeFragment3 extends BaseFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v3;
    }

    private AppBarLayout appBarLayout; // 顶部悬浮LayOut
    /**
     * Last vertical offset forwarded; it starts at 0, so an initial offset of 0 raises no event.
     */
    private int appBarOffset; // 位移量

    /**
     * The carousel is filled later through the ConfigLoader and repository callbacks, so its pager
     * is left as laid out if both the compilation and the fallback request yield nothing.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 获取轮播推荐数传
        fetchCarouselConfig();

        // 设置搜索框
        setupSearch();
        // 设置二级导航条
        setupTabs();

        // 添加我的关注点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> {
            // 跳转到我的追剧
            openFollowPage();
        });


        // 入口点击事件
        View layoutVipDrama = findViewById(R.id.ll_vip_drama);
        // Only records the value Member_Theater with BottomTabManager; this fragment opens no page
        // here.
        QfqFunctionUtil.setClickEvent(layoutVipDrama, () -> {
            BottomTabManager.getInstance().putValue("Member_Theater");
        });
        View layoutNewsDrama = findViewById(R.id.ll_news_drama);
        QfqFunctionUtil.setClickEvent(layoutNewsDrama, () -> {
            openNews();
        });

        // 处理审核版本过审
        String channel = ManifestMetaUtil.getChannel(getActivity());
        // Only the exact channel string 10000, as read from the activity by ManifestMetaUtil,
        // enables the multi-click upload entry below.
        boolean isApproval = "10000".equals(channel);
        if (isApproval){
            //如果是审核版本
            // 在工具栏上连续点击跳转上传页面（审核功能）
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(
                    new ClickUtils.OnMultiClickListener(10, 200L) {
                        // Intermediate clicks are ignored, so nothing changes while the count
                        // builds up.
                        @Override
                        public void onBeforeTriggerClick(View v, int clickCountInPeriod) {
                        }

                        // Per the ClickUtils multi-click listener, this fires on the tenth click
                        // when each gap stays within 200 ms; a slower click restarts the count.
                        @Override
                        public void onTriggerClick(View v) {
                            startActivity(new Intent(getActivity(), UploadMainActivity.class));
                        }
                    });
        }


    }

    private void openNews() {
        // Passes the current source's type value so the list opens for the same source.
        VideoListActivity.start(getActivity(), getSourceType().getType());
    }

    /**
     * Runs on both show and hide: the history view refreshes only when shown, while
     * restartAutoScroll always clears the pending carousel step and re-posts it only if the
     * visible flag it reads is set.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.showHistory(getSourceType().getType());
        }

        // 继续开启轮播
        restartAutoScroll();

    }

    /**
     * Read on many paths, from setup through later clicks and callbacks, so each subclass fixes
     * one source for the whole page.
     */
    public abstract DramaSourceTypes.SourceTypeEnum getSourceType();

    /**
     * Hands the search page the switcher's getCurr value together with the source.
     */
    private void openSearch(TopSearchSwitcher ewSearch) {
        DramaSearchActivity.start(getActivity(), getSourceType(), ewSearch.getCurr());
    }


    // 顶部搜索栏
    private void setupSearch() {
        TopSearchSwitcher ewSearch = findViewById(R.id.ts_search);
        ewSearch.loadTopSearch(getSourceType());
        QfqFunctionUtil.setClickEvent(ewSearch, () -> openSearch(ewSearch));
    }


    private void openFollowPage() {
        // The first argument is always the ALL type and the second is the current source.
        DramaFollowHistoryActivity.start(getActivity(),
                DramaSourceTypes.SourceTypeEnum.ALL.getType(),
                getSourceType().getType());
    }

    private void setupTabs() {
        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        // Binds the tabs to the pager with this fragment as host before loading the tabs for the
        // source.
        tabLayout.setViewPager(this,
                (ViewPager2) findViewById(R.id.viewPager));
        tabLayout.loadForSource(getSourceType());


        // 设置偏移量监听
        appBarLayout = findViewById(R.id.app_bar_layout);
        // Fires on every collapse or expand step of the app bar; repeated offsets are filtered in
        // onAppBarOffsetChanged.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout1, verticalOffset);
        });

    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Posts only on change; for example, offsets 0, -40, -40, -80 produce events for -40 and
        // -80 only.
        if (appBarOffset != verticalOffset) {
            appBarOffset = verticalOffset;
            EventDispatcher.getInstance().post(new AppBarOffsetEvent(verticalOffset));
        }
    }

    /**
     * 获取推荐轮播合集id
     */
    private void fetchCarouselConfig() {
        // 获取推荐合集id
        ConfigLoader.getInstance().load(config -> {
            loadCarousel(config);
        });
    }

    /**
     * 加载轮播图
     *
     * @param config 远程配置，可能为空
     */
    private void loadCarousel(JSONObject config) {
        String compilationId = null;
        // A null config leaves compilationId null, and a config without the key yields an empty
        // string from optString; both cases still reach queryCompilations.
        if (config != null) {
            compilationId = config.optString("carouseltheatricalID");
        }
        // Whatever list comes back, including null or empty, goes to loadRecommend, which decides
        // whether to fall back.
        EllatiaRepository.getInstance().queryCompilations(compilationId, (items) -> {
            loadRecommend(items);
        });

    }

    /**
     * 加载最新的轮播推荐
     */
    private void loadRecommend(List<DramaItem> items) {

        // CollectionUtils.isEmpty treats null as empty, so a missing compilation also triggers
        // this fallback request with the fixed parameters below.
        if (CollectionUtils.isEmpty(items)) {
            RequestBuilder.newPostWithUrlAndPath(
                            AdSdkManager.getShareService().getShareKey(), "ellatia/choiceness")
                    .addParam("classifyId", "-2")
                    .addParam("source", getSourceType().getType())
                    .addParam("ps", 5)
                    .addParam("pn", 1)
                    .send(new NetworkService.ResponseCallback<DramaListResponse>() {
                        @Override
                        public Class<DramaListResponse> getClazz() {

                            return DramaListResponse.class;
                        }

                        @Override
                        public void onSuccess(DramaListResponse response) {
                            // The response can arrive after the fragment is gone; returning here
                            // keeps setupBanner from touching destroyed views.
                            if (isFragmentDestory()) {
                                return;
                            }

                            if (response != null) {
                                // 绑定数传到轮播控件
                                if (CollectionUtils.isNotEmpty(response.items)) {
                                    setupBanner(response.items);
                                }
                            }


                        }

                        @Override
                        public void onError(String message) {

                        }

                        // This callback and the remaining ones delegate to NetworkResponseUtils,
                        // passing this callback as the argument.
                        @Override
                        public void onExtResponse(JSONObject object) {
                            NetworkResponseUtils.onExtResponse(this, object);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            NetworkResponseUtils.onFinish(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject object) {
                            NetworkResponseUtils.onResponse(this, object);
                        }

                        @Override
                        public String getRequestTag() {
                            return NetworkResponseUtils.getRequestTag(this);
                        }

                        @Override
                        public String getRequestName() {
                            return NetworkResponseUtils.getRequestName(this);
                        }
                    });
            return;
        }

        setupBanner(items);

    }

    // 设置推荐轮播并自动播放
    private void setupBanner(List<DramaItem> items) {
        ViewPager2 vpRecommend = findViewById(R.id.view_pager_4_recommend);

        vpRecommend.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The instanceof check guards the cast; padding of 108 dp on each side with clipToPadding
        // off leaves the neighbouring pages visible at the edges.
        View child = vpRecommend.getChildAt(0);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(108f), 0, SizeUtils.dp2px(108f), 0);

            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 设置切换动画效果
        CompositePageTransformer transformer = new CompositePageTransformer();
        // Scaling and a 20 dp page margin are combined, applied in the order they are added.
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(
                new MarginPageTransformer(SizeUtils.dp2px(20f)));
        vpRecommend.setPageTransformer(transformer);

        vpRecommend.setVisibility(View.VISIBLE);


        // The adapter reads the items list passed in; a later setupBanner call builds a fresh
        // adapter instead of updating this one.
        RecyclerView.Adapter<BaseViewHolder> adapter = new RecyclerView.Adapter<BaseViewHolder>() {
            @NonNull
            @NonNull2
            @Override
            public BaseViewHolder onCreateViewHolder(
                    @NonNull @NonNull2 ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.fragment_drama_home_v3_4_recommend_item, parent, false);
                return new BaseViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNull2 BaseViewHolder holder, int position) {
                // Position maps back into the list by modulo; with 3 items, position 7 shows item
                // 1.
                DramaItem item = items.get(position % items.size());

                // The root of the recommend item layout must be an ImageView, or this cast fails.
                ImageView ivBg = (ImageView) holder.itemView;
                QfqImageUtil.load(ivBg, item.coverImgUrl);

                // 点击事件
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    // 跳转到播放
                    EllatiaRepository.getInstance().dispatchEpisode(item, "轮播图");
                });
            }

            // 无限轮播
            @Override
            public int getItemCount() {
                // A count of Integer.MAX_VALUE lets the pager scroll either way from the middle
                // without reaching an end in practice.
                return Integer.MAX_VALUE;
            }
        };
        vpRecommend.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Example: with 5 items this starts on item 2 near the middle of the range, leaving many
        // pages to its left.
        int middle = Integer.MAX_VALUE / 2;
        // Subtracting middle % size aligns the start to item 0 of a cycle, so the first page is
        // item size / 2 for any non-empty list; false jumps there without animation.
        vpRecommend.setCurrentItem(middle - middle % items.size() + items.size() / 2, false);


        // 设置轮播
        if (items.size() > 1) {
            // 轮播
            int delay = 1500;
            // Each run advances one page with animation and reposts itself after 1500 ms, forming
            // a chain that only removeCallbacks in restartAutoScroll breaks.
            autoScrollTask = () -> {
                int currentItem = vpRecommend.getCurrentItem();
                currentItem = currentItem + (1);
                // Jumps to 0 at the count limit; from the middle start this needs about a billion
                // steps.
                if (currentItem >= Integer.MAX_VALUE) {
                    currentItem = 0;
                }
                vpRecommend.setCurrentItem(currentItem);

                handler.postDelayed(autoScrollTask, delay);
            };
            // Starting through restartAutoScroll makes the first step also respect the visible
            // flag.
            restartAutoScroll();

        }
    }

    /**
     * Null until a banner with more than one item is built; restartAutoScroll does nothing while
     * it is null.
     */
    private Runnable autoScrollTask;

    private void restartAutoScroll() {
        if (autoScrollTask == null || handler == null) {
            return;
        }
        // Removing first keeps a single pending step, so repeated visibility calls never stack up
        // and speed the rotation.
        handler.removeCallbacks(autoScrollTask);
        // While hidden, the chain stays stopped until a later call finds the visible flag set.
        if (!visible) {
            return;
        }
        int delay = 1500;
        handler.postDelayed(autoScrollTask, delay);
    }


}
