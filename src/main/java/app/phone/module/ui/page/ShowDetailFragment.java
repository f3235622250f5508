/*
 * Shows call-show videos one full-screen page at a time in a vertically snapping list, plays the
 * selected page and releases pages as they leave. initData builds the list from the argument
 * bundle or from DataStore according to showType. initRecyclerView hands that list to
 * ShowDetailAdapter and registers this fragment as the SnapPagerLayoutManager's SdkCallback, so
 * page events arrive through onInitComplete, onProgress and onResult. Those callbacks count page
 * switches in a static counter that paces interstitial ads, and load-more pulls further pages from
 * ShowRepository for search and label lists.
 */
package app.phone.module.ui.page;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sdk.core.ad.manager.AdManager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.data.bean.ShowIndexData;
import app.core.data.bean.SearchResultData;
import app.core.data.bean.ShowBean;
import app.dialer.feature.callshow.layoutmanager.SnapPagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseFragment;

import app.context.AdSdkManager;

import app.ringtone.DataStore;
import app.ringtone.ExpiryUtil;

import app.ads.AdCacheUtil;

import app.util.SdkCallback;
import listener.DetailListener;

import app.dialer2.ResultCallback;
import app.dialer2.ShowRepository;

import adconfig.AdConfig2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.dialer3.LocalDialerCache;

import app.permission.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The layout manager drives playback through the SdkCallback methods below, and onActivityResult
 * hands results of screens the adapter launched back to the adapter.
 */
public class ShowDetailFragment extends BaseFragment implements SdkCallback {
    private RecyclerView recyclerView;
    private ImageButton backButton;

    private SmartRefreshLayout refreshLayout;
    private TextView titleView;

    private SnapPagerLayoutManager layoutManager;

    private List<ShowBean> dataList;
    private int currentItemPos;

    private int showType = 1;

    /**
     * Static, so the count is shared by every instance and carries over when the screen is closed
     * and reopened; onResult raises it and showTimedAd lowers it by the configured interval.
     */
    private static int rewardPlayCount; // 切换视频次数，用于计算广告间隔

    /**
     * Together with currentPn this selects which label page loadLabelVideos asks for next;
     * searchKey plays the same role for loadSearchVideos.
     */
    private int labelId = 1;
    private int currentPn=1;
    private final int pageSize=100;
    private String searchKey;
    /**
     * Read only from the bundle in initData, where it decides whether search results (type 4)
     * start with load-more enabled.
     */
    private boolean hasNextPage;

    private ShowDetailAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    /**
     * The caller's bundle is nested under "argument_bundle", which is the key initData reads back.
     */
    public static ShowDetailFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        args.putBundle("argument_bundle", bundle);
        ShowDetailFragment fragment = new ShowDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 找到控件
     */
    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.detail_recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.detail_refresh_layout);
        backButton = (ImageButton) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private boolean released;

    private void bindBackClick() {
        QfqFunctionUtil.setClickEvent(backButton, new Runnable() {
            @Override
            public void run() {
                finishActivity();
            }
        });
    }

    /**
     * Each branch checks adapter for null because it only exists once initRecyclerView has run.
     * Most branches also require a specific resultCode before acting.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            if (adapter != null) {
                adapter.setRingtoneAfterPermission();
            }
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission","修改系统设置").send();
            }
        } else if (requestCode == 100) {
            if (resultCode == 1000) {
                if (adapter != null) {
                    adapter.setRingtoneFromLastVisible();
                }
            }
        } else if (requestCode == 1050) {
            if (adapter != null) {
                adapter.checkPermissionOnResume();
            }
        } else if (requestCode == 4000) {
            // checkAllFilesAccessAndSet is only reached on API 30 (R) or higher; on older releases
            // this result is ignored.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (adapter != null) {
                    adapter.checkAllFilesAccessAndSet();
                }
            }
        } else if (requestCode == ShowDetailAdapter.REQUEST_CODE_SELECT_CONTACT) {
            // SelectContactsActivity answers 4001 once a contact is saved.
            if (resultCode == 4001 && adapter != null) {
                adapter.setRingtoneForSelectedContact();
            }
        } else if (requestCode == 1010) {
            if (resultCode == 1011) {
                if (adapter != null) {
                    adapter.checkAndSetDialer();
                }
            }
        }
    }

    /**
     * Order matters: bindViews must come first because initData and updateTitleAndBack touch
     * refreshLayout, backButton and titleView. initData must precede initRecyclerView because the
     * adapter takes dataList, showType and currentItemPos.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindBackClick();
        initData();
        updateTitleAndBack();
        initRecyclerView();
        showRewardAd();
    }

    /**
     * Example: showType 7 hides the back button and shows the title "来电视频". Type 5 keeps the
     * default icon and shows "自制来电秀". Types 2, 3 and 4 use the circle icon with the title hidden.
     */
    private void updateTitleAndBack(){
        if (showType==1){
            backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType==7){
            backButton.setVisibility(View.INVISIBLE);
        }else if (showType==2 ||showType==3||showType==4){
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        }else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }
        if (showType == 5 || showType == 7 || showType == 10) {
            titleView.setVisibility(View.VISIBLE);
            if (showType==5) {
                titleView.setText("自制来电秀");
            } else{
                titleView.setText("来电视频");
            }
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Type 1 and type 3 replace dataList with the list deserialized from the bundle. Types 2 and 5
     * append from DataStore key "LOCAL_VIDEO", type 4 from "SEARCH_DATA", and types 6, 7, 9 and 10
     * from "BUNDLE_ORIGINAL_DATA_LIST". Type 8 appends the bundle's serialized list.
     */
    private void initData() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        Bundle completeBundle = null;
        if (getArguments() != null) {
            completeBundle = getArguments().getBundle("argument_bundle");
        }
        if (completeBundle != null) {
            showType = completeBundle.getInt("DIALER_SHOW_TYPE", 1);
            if (showType == 1) {
                dataList = (List<ShowBean>) completeBundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentItemPos = completeBundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId= completeBundle.getInt("BUNDLE_LABEL_ID");
                currentPn = completeBundle.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentItemPos = completeBundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId= completeBundle.getInt("BUNDLE_LABEL_ID");
                currentPn = completeBundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = completeBundle.getString("BUNDLE_SEARCH_KEY");
                hasNextPage = completeBundle.getBoolean("BUNDLE_NEXT_PAGE");
                // Load-more is turned off for every non-1 type first, so only the branches below
                // turn it back on: type 4 while hasNextPage holds, and types 6, 7, 9 and 10
                // unconditionally.
                refreshLayout.setEnableLoadMore(false);
                if(showType==3){
                    dataList = (List<ShowBean>) completeBundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                }else if(showType==5){
                    Object list = DataStore.getInstance().get("LOCAL_VIDEO");
                    if (list != null) {
                        // If the stored object is not a List, the cast throws and is caught here,
                        // leaving dataList empty so the check at the end finishes the activity.
                        try {
                            dataList.addAll((List<ShowBean>) list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else if (showType == 2) {
                    Object list = DataStore.getInstance().get("LOCAL_VIDEO");
                    if (list != null) {
                        try {
                            dataList.addAll((List<ShowBean>) list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else if (showType == 4) {
                    Object list = DataStore.getInstance().get("SEARCH_DATA");
                    if (list != null) {
                        try {
                            dataList.addAll((List<ShowBean>) list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (hasNextPage){
                        refreshLayout.setEnableLoadMore(true);
                    }
                }else if(showType==6||showType==9){
                    Object list = DataStore.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (list != null) {
                        try {
                            dataList.addAll((List<ShowBean>) list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentItemPos = completeBundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId= completeBundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = completeBundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                }else if (showType==7||showType==10){
                    Object list = DataStore.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (list != null) {
                        try {
                            dataList.addAll((List<ShowBean>) list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    labelId= completeBundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = completeBundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                }else if (showType==8){
                    dataList.addAll((List<ShowBean>) completeBundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                }
            }
        }
        // A null or empty list finishes the host activity, but onCreateView still goes on to build
        // the adapter afterwards.
        if (dataList == null || dataList.size() == 0) {
            if (getActivity()!=null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Refresh and automatic load-more are disabled, so more data is fetched only when the user
     * pulls up at the end. Registering this fragment as the layout manager's listener is what
     * delivers page events to the SdkCallback methods.
     */
    private void initRecyclerView() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        layoutManager = new SnapPagerLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
        layoutManager.setListener(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(this, dataList, recyclerView, layoutManager, showType);
        adapter.setListener(new DetailListener() {
            @Override
            public void refresh(boolean isShowReplying) {
                setRefreshing(isShowReplying);
            }
        });
        recyclerView.setAdapter(adapter);
        // Opens on the item the caller passed; onInitComplete later starts playback at this same
        // currentItemPos.
        recyclerView.scrollToPosition(currentItemPos);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only search (4) and label lists (1, 6, 7, 9, 10) page in more data; other types have
                // nothing to load.
                if (showType == 4){
                    loadSearchVideos();
                }else if (showType==1||showType==6||showType==7||showType==9||showType==10){
                    loadLabelVideos();
                }
            }
        });
    }
    /** 暂停播放 */
    private void pauseAdapter() {
        if (adapter != null) {
            adapter.pauseCurrentVideo();
        }
    }

    /** 恢复播放 */
    private void resumePlayback() {
        if (adapter != null) {
            adapter.stopCurrentVideo();
        }
    }

    /**
     * 播放指定位置的视频
     *
     * @param position
     */
    private void selectPosition(int position) {
        if (adapter!=null) {
            adapter.playVideoAt(position);
        }
    }

    /**
     * 释放视频资源
     *
     * @param position
     */
    private void releaseAdapterPage(int position) {
        // released is set on the first release and stays true afterwards.
        if (!released) {
            released = true;
        }
        if (adapter != null) {
            adapter.releaseVideoAt(position);
        }
    }



    /**
     * One flag drives load-more, pull refresh and pager scrolling together. When the adapter
     * reports false, the user can neither swipe pages nor load more. True also enables pull
     * refresh, which initRecyclerView had turned off.
     */
    private void setRefreshing(boolean isRefreshing) {
        if(isFragmentDestory()){
            return;
        }
        refreshLayout.setEnableLoadMore(isRefreshing);
        refreshLayout.setEnableRefresh(isRefreshing);
        layoutManager.setCanScroll(isRefreshing);
    }

    private void finishActivity() {
        if(getActivity()!=null) {
            getActivity().finish();
        }
    }

    /**
     * Releases the video of the last selected page, which onResult keeps in currentItemPos.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseAdapterPage(currentItemPos);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    /**
     * Called once the layout manager has laid out its first page; starts the item scrolled to in
     * initRecyclerView.
     */
    @Override
    public void onInitComplete() {
        String message = "onInitComplete:" + currentItemPos;
        selectPosition(currentItemPos);
    }

    /**
     * Releases the page being left. For type 1, when the ad SDK is available and
     * LocalDialerCache.enabledFlag is set, it tries a timed ad once the
     * "next_play_dialer_video_expired" key reports expired. showTimedAd writes that key with 60 *
     * 1000 ms after requesting an ad.
     */
    @Override
    public void onProgress(boolean isNext, int position) {
        String message = "onPageRelease:" + position;
        releaseAdapterPage(position);
        if (AdSdkManager.getInstance() != null && AdSdkManager.getInstance().isAvailable() && showType == 1
                && LocalDialerCache.enabledFlag) {
            boolean isExpired = ExpiryUtil.isExpired(getApplicationContext(), "next_play_dialer_video_expired");
            if (isExpired) {
                showTimedAd();
            }
        }
    }

    /**
     * A switch is counted only when the position changes, so reselecting the current page adds
     * nothing. Example: opening at 3 and swiping to 4 then 5 adds 2. For every type except 1, the
     * item is rebound with a payload so its play button refreshes.
     */
    @Override
    public void onResult(int position, boolean b) {
        if(currentItemPos!=position){
            rewardPlayCount++;
        }
        currentItemPos=position;
        String message = "onPageSelected:" + currentItemPos;
        selectPosition(position);
        if(showType!=1){
            adapter.notifyItemChanged(position,"刷新播放按钮");
        }
    }



    //计算广告播放条件
    private void showRewardAd() {
        if (AdSdkManager.getInstance() != null && AdSdkManager.getInstance().isAvailable() && showType == 1
                && LocalDialerCache.enabledFlag
        ) {
            DetailGuideActivity.startForResultIfNeededFromFragment(this, 100);
            if (AdConfig2.getInstance().isEnabled()) {
                String adType = AdConfig2.getInstance().getAdType();
                if (!StringUtils.isEmpty(adType)) {
                    if (adType.equals("reward")) {
                        AdCacheUtil.loadVideo(getActivity(), getRewardEventId());
                    } else if (adType.equals("fullscreen")) {
                        AdCacheUtil.loadFullscreen(getActivity(), getNewInteractionEventId());
                    } else if (adType.equals("interaction")) {
                        AdCacheUtil.loadInteraction(getActivity(), getInteractionEventId());
                    }
                }
            }
        }
    }


    //计算广告播放间隔
    private void showTimedAd() {
        // Example: with an interval count of 3 and rewardPlayCount at 4, an ad is requested and
        // the count drops to 1. Subtracting instead of resetting keeps the extra switch toward the
        // next ad. An empty ad type leaves both the count and the expiry key untouched.
        if(isFragmentDestory()){return;}
        if (AdConfig2.getInstance().isEnabled() && (
                rewardPlayCount >= AdConfig2.getInstance().getIntervalCount())) {
            String adType = AdConfig2.getInstance().getAdType();
            if (!StringUtils.isEmpty(adType)) {
                if (adType.equals("reward")) {
                    AdManager2.loadRewardedVideoByCode(getActivity(), getRewardEventId(), null);
                } else if (adType.equals("fullscreen")) {
                    AdManager2.loadFullScreenVideoByCode(getActivity(), getNewInteractionEventId(), null);
                } else if (adType.equals("interaction")) {
                    AdManager2.loadInteractionAdSimple(getActivity(), 2, getInteractionEventId(), false);
                }
                ExpiryUtil.setExpiryMillis(getApplicationContext(), "next_play_dialer_video_expired", 60 * 1000L);
                rewardPlayCount -= AdConfig2.getInstance().getIntervalCount();
            }
        }
    }

    /**
     * These event ids are passed both when showRewardAd preloads and when showTimedAd shows, so
     * each ad type uses one id throughout.
     */
    private String getRewardEventId() {
        return "dialer_playvideo_reward";
    }

    private String getInteractionEventId() {
        return "dialer_playvideo_interaction";
    }

    private String getNewInteractionEventId() {
        return "dialer_playvideo_newinteraction";
    }


    //---------loaddata
    private void loadLabelVideos() {
        // The page number is advanced before the request and rolled back when it fails, so each
        // load-more asks for the page after the last one loaded.
        ShowRepository.getInstance().fetchShowsByLabel(labelId, ++currentPn, new ResultCallback<ShowIndexData>() {
            // Rolls back the page number taken by the pre-increment, so the next pull asks for the
            // same page again.
            @Override
            public void error() {
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(ShowIndexData data) {
                // A null response, null show list or missing adapter counts as a failure and rolls
                // back currentPn as error() does. On success load-more stays enabled, because
                // label results carry no next-page flag here.
                if (data!=null&&data.getShow()!=null&&adapter!=null){
                    adapter.addItems(data.getShow());
                    refreshLayout.finishLoadMore(true);
                }else {
                    currentPn--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }



    /**
     * Uses the same pre-increment and rollback scheme as loadLabelVideos; for example, currentPn 1
     * requests page 2 and returns to 1 on failure.
     */
    private void loadSearchVideos() {
        ShowRepository.getInstance().searchShows(searchKey, ++currentPn, new ResultCallback<SearchResultData>() {
            @Override
            public void error() {
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(SearchResultData data) {
                if (data != null&&data.getShow()!=null&&adapter!=null) {
                    adapter.addItems(data.getShow());
                    refreshLayout.finishLoadMore(true);
                    // After a successful page, the server's next-page flag alone decides whether
                    // load-more stays available; the last page turns it off.
                    if (data.isNextPage()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    currentPn--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
