/*
 * Shows the daily mission list and, when the SDK enables money, the user's coin and cash balance.
 * onCreateView sets up the balance section and the RecyclerView, and the RecyclerView setup starts
 * the first mission-list request. Later loads start each time the fragment becomes visible. Loads
 * are throttled by needsRefresh and nextRefreshTime, which the request callback resets. Mission
 * items are rewritten by type before they reach the adapter. An application-wide activity
 * lifecycle callback is registered once and is removed in onDestroy, together with the user-info
 * observer.
 */
package app.drama.ui.mission.daily;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.client.core.ui.base.BaseFragment;

import app.feed.UserCenterManager;

import app.context.AdSdkManager;
import app.context.NetworkService;

import app.user.UserData;

import app.helpers.RequestBuilder;

import app.mission.Mission;
import app.mission.MissionListResponse;

import app.lifecycle.LifecycleDelegate;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MissionListFragment extends BaseFragment {

    /**
     * Created in setupRecyclerView, and the network callback fills it, so loadMissionList must not
     * run before that setup.
     */
    private DailyMissionAdapter missionAdapter;
    /**
     * False while a request is in flight, so visibility changes cannot start a second one;
     * onFinish sets it back to true.
     */
    private boolean needsRefresh = false;
    /**
     * Wall-clock millis before which no new load starts; 0 means no load has finished yet, so the
     * first load is not delayed.
     */
    private long nextRefreshTime;
    /**
     * Kept so that onDestroy unregisters from the same Application that received the callbacks.
     */
    private Application callbackApplication;
    private LifecycleDelegate activityCallbacks;

    public static MissionListFragment newInstance() {
        Bundle args = new Bundle();
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return com.zenvovia.huanhuanwatch.R.layout.fragment_drama_mission_list;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        setupMoneySection();
        setupRecyclerView();

        // The null check stops a second registration if the view is recreated while the fragment
        // survives; onDestroy clears the field.
        if (activityCallbacks == null) {
            callbackApplication = getActivity().getApplication();
            activityCallbacks = new LifecycleDelegate() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                    super.onActivityCreated(activity, savedInstanceState);
                    activity.getLocalClassName().equals(MissionRewardResultActivity.class);
                }
            };
            callbackApplication.registerActivityLifecycleCallbacks(activityCallbacks);
        }
    }

    private void setupMoneySection() {
        // With money disabled, both balance views are hidden and no wallet fetch, observer or
        // withdraw click is set up.
        if (AdSdkManager.getSdkInfoService().isMoneyEnabled() == false) {
            findViewById(com.zenvovia.huanhuanwatch.R.id.tv_money_title).setVisibility(View.GONE);
            findViewById(R.id.ll_money).setVisibility(View.GONE);
            return;
        }
        findViewById(com.zenvovia.huanhuanwatch.R.id.tv_money_title).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
        // Starts a wallet refresh; the balance is drawn by the observer below, which is tied to
        // this fragment and removed in onDestroy.
        UserCenterManager.getInstance().fetchWalletInfo();
        AdSdkManager.getUserService().observeUserInfo(this, (result) -> {
            showBalance(result);
        });
        // A withdraw tap only puts a value into BottomTabManager; this fragment does not navigate
        // by itself.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
    }

    private void showBalance(UserData data) {
        if (data == null) {
            return;
        }
        // Coins come first, then the cash amount in a 15dp span, e.g. coins 1200 and cash 0.12
        // give "1200 ≈ 0.12元". Any formatting error is logged and the text is left unchanged.
        try {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(String.valueOf(data.coins));
            stringBuilder.append(String.format(" ≈ %s元", data.cash), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_money, stringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupRecyclerView() {
        // A 15dp gap goes below every item except the last: with three items, positions 0 and 1
        // get the gap and position 2 gets none.
        final int space = SizeUtils.dp2px(15f);
        RecyclerView rvMissionList = (RecyclerView) findViewById(com.zenvovia.huanhuanwatch.R.id.rv_mission_list);
        rvMissionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMissionList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int adapterPosition = parent.getChildAdapterPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                if (adapterPosition != itemCount - 1) {
                    outRect.set(0, 0, 0, space);
                }
            }
        });
        rvMissionList.setAdapter(missionAdapter = new DailyMissionAdapter());
        // Set before the first load so that the guard in loadMissionList lets it through.
        needsRefresh = true;
        loadMissionList();
    }

    private void loadMissionList() {
        // Skips when a request is pending or one finished less than 60 seconds ago; e.g. a load
        // finishing at time T blocks calls until T plus 60000 ms.
        if (needsRefresh == false || (nextRefreshTime != 0 && System.currentTimeMillis() < nextRefreshTime)) {
            return;
        }
        needsRefresh = false;
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "application/mission-list").send(new NetworkService.ResponseCallback<MissionListResponse>() {
            @Override
            public Class<MissionListResponse> getClazz() {
                return MissionListResponse.class;
            }

            @Override
            public void onSuccess(MissionListResponse result) {
                // A null or empty reply leaves the adapter's current list untouched.
                if (result == null || result.missions == null || result.missions.isEmpty()) {
                    return;
                }
                for (Mission item : result.missions) {
                    // Types 24 and 25 get fixed titles and icons, and their subtitle caps progress
                    // at the requirement, so 3 done of 1 required shows 1/1.
                    if (24 == item.type) {
                        item.title = "今日观看1集短剧";
                        item.progress = com.zenvovia.huanhuanwatch.R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                        item.subtitle = String.format("已完成%d/%d",
                                item.completionCount > item.requiredCount ? item.requiredCount : item.completionCount, item.requiredCount);
                        item.actionText = String.format("最高%d", item.rewardCoins);
                    } else if (25 == item.type) {
                        item.title = "今日解锁1集短剧";
                        item.progress = com.zenvovia.huanhuanwatch.R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                        item.subtitle = String.format("已完成%d/%d",
                                item.completionCount > item.requiredCount ? item.requiredCount : item.completionCount, item.requiredCount);
                        item.actionText = String.format("最高%d", item.rewardCoins);
                    } else {
                        // Every other type keeps the server title. Status 0 becomes 2 once the
                        // count is reached, and the remaining count is clamped at 0, e.g. 2 done
                        // of 5 shows 3 left and 6 of 5 shows 0.
                        if (item.completionCount >= item.requiredCount && item.status == 0) {
                            item.status = 2;
                        }
                        item.progress = com.zenvovia.huanhuanwatch.R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                        item.subtitle = String.format("直接领零钱,今日还剩%d次",
                                item.completionCount > item.requiredCount ? 0 : item.requiredCount - item.completionCount);
                        item.actionText = "最高可领5000";
                    }
                }
                // The items are changed in place and handed to the adapter as the same list.
                missionAdapter.setList(result.missions);
            }

            @Override
            public void onFinish(boolean succ) {
                // Runs on both success and failure, so a failed load is also retried only after
                // the 60-second wait.
                needsRefresh = true;
                nextRefreshTime = System.currentTimeMillis() + 60000;
            }
        });
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Only becoming visible triggers a load; hiding does nothing.
        if (visible) {
            loadMissionList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the user-info observer that setupMoneySection registered with this fragment as
        // owner.
        AdSdkManager.getUserService().remove(this);
        if (activityCallbacks != null) {
            callbackApplication.unregisterActivityLifecycleCallbacks(activityCallbacks);
            activityCallbacks = null;
        }
    }
}
