/*
 * Loads the check-in list from the server and builds a strip of seven CheckInDayView cells. Then,
 * if today's cell is unchecked and the window is visible, it sends a check-in request. A failed or
 * empty list hides the whole view. The pending flag and window visibility together gate the
 * check-in. It is tried once after the list arrives and again on every window visibility change. A
 * successful check-in marks today's cell and opens the reward result screen with the coin amount.
 */
package drama.client.feature.mission.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.SizeUtils;

import app.drama.ui.mission.daily.SignRewardResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.context.AdSdkManager;
import app.context.NetworkService;

import app.helpers.RequestBuilder;
import app.helpers.ToastUtil;

import app.mission.CheckinResponse;

public class CheckInMissionView extends FrameLayout {

    /**
     * Index of today in the strip, taken from todayIndex; it styles the cells and picks the cell
     * marked after check-in.
     */
    private int currentDay;
    /**
     * True while today's cell is unchecked per the list; cleared before a check-in request and
     * restored when that request fails.
     */
    private boolean checkInPending;
    private List<CheckInDayView> dayViews;
    /**
     * Check-in runs only while the window is visible.
     */
    private boolean windowVisible;

    public CheckInMissionView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dayViews = new ArrayList<>();
        inflate(context, com.zenvovia.huanhuanwatch.R.layout.view_drama_check_in_mission, this);
        // The list request starts at construction, before the view is attached.
        loadCheckInList();
    }

    private void loadCheckInList() {
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "application/checkin-list").send(new NetworkService.ResponseCallback<CheckinResponse>() {
            @Override
            public Class<CheckinResponse> getClazz() {
                return CheckinResponse.class;
            }

            @Override
            public void onError(String msg) {
                setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(CheckinResponse result) {
                if (result == null || result.checkinList == null || result.checkinList.isEmpty()) {
                    setVisibility(View.GONE);
                    return;
                }
                currentDay = result.todayIndex;
                addDayViews(result.checkinList);
                // May do nothing here if the window is not yet visible; onWindowVisibilityChanged
                // tries again later.
                checkIn();
            }
        });
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = (visibility == View.VISIBLE);
        checkIn();
    }

    public void checkIn() {
        // Both conditions are needed, so whichever comes last, the list reply or visibility,
        // triggers the request.
        if (!checkInPending || !windowVisible) {
            return;
        }
        // Cleared before sending, so repeated visibility changes cannot send the request twice.
        checkInPending = false;
        RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "application/checkin").send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // Only a reply whose result is true counts; otherwise pending stays false and no
                // retry happens.
                if (result == null || result.optBoolean("result") != true) {
                    return;
                }
                dayViews.get(currentDay).markChecked();
                getContext().startActivity(new Intent(getContext(), SignRewardResultActivity.class)
                        .putExtra("rewardCoin", result.optInt("coin")));
            }

            @Override
            public void onError(String msg) {
                // An error re-arms pending, so the next visibility change retries the check-in.
                checkInPending = true;
                ToastUtil.showToast(msg);
            }
        });
    }

    public void addDayViews(List<CheckinResponse.CheckinDay> list) {
        LinearLayout container = findViewById(R.id.ll_container);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int spacing = SizeUtils.dp2px(6f);
        String[] rewardSchedule = new String[]{"88", "108", "128", "168", "198", "208", "258"};
        // Always builds seven cells whatever the list length, and reads the list only at
        // currentDay. With currentDay 2, cells 0 and 1 show as checked, cell 2 follows the list,
        // and cells 3 to 6 show their reward, with cell 6 as the box.
        for (int day = 0; day < 7; day++) {
            CheckInDayView dayView = new CheckInDayView(getContext());
            String dayLabel = (day + 1) + "天";
            if (currentDay > day) {
                dayView.markCheckedWithLabel(dayLabel);
            } else if (currentDay == day) {
                // The assignment stores whether today is still unchecked; checkInPending is set
                // here only for today's cell.
                if (checkInPending = !(list.get(day).checkedIn)) {
                    dayView.setDayContent(dayLabel, rewardSchedule[day], day == 6);
                } else {
                    dayView.markCheckedWithLabel(dayLabel);
                }
            } else {
                dayView.setDayContent(dayLabel, rewardSchedule[day], day == 6);
            }
            dayViews.add(dayView);
            // lp gets its left margin at day 1 and keeps it, and each cell receives a copy, so day
            // 0 has no margin and every later cell has a 6dp gap.
            if (day != 0) {
                lp.setMargins(spacing, 0, 0, 0);
            }
            container.addView(dayView, new LinearLayout.LayoutParams(lp));
        }
    }
}
