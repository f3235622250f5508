/*
 * Renders the daily mission list and turns a tap on each row's button into a reward request.
 * convert casts each item to Mission and picks a binder by mission.type. Types 24 and 25 get claim
 * buttons whose tap either puts a tab-switch value into BottomTabManager or asks the server to
 * complete the mission. Every other type gets a button that shows a native ad, and the public
 * onVideoPlayed asks for a video award when given a played result. Both requests share one success
 * path: open MissionRewardResultActivity with the coin count, update the Mission in place and
 * rebind its row.
 */
package app.drama.ui.mission.daily;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import org.json.JSONObject;

import app.context.AdSdkManager;
import app.context.NetworkResponseUtils;
import app.context.NetworkService;

import ads.listener.ViewHolderAdCallback;

import app.helpers.RequestBuilder;
import app.helpers.ToastUtil;

import app.mission.Mission;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.reward.AdDialogBuilder;

import annotations.NonNull2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyMissionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Registers view type 0 as the only row layout, so convert binds only holders of that type.
     */
    public DailyMissionAdapter() {
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);
        setLoading(true);
    }

    /**
     * Tap handler for type 25 rows, with the same order of checks as onButtonClick. A nonzero
     * status means the mission was already claimed today, so the tap only shows a toast. Status 0
     * with canClaim false (completionCount was below requiredCount at bind time) puts
     * goto_drama_home into BottomTabManager instead of calling the server. Only status 0 with
     * canClaim true reaches requestMissionComplete.
     */
    private void handleClick(Mission mission, boolean canClaim, BaseViewHolder holder) {
        if (mission.status != 0) {
            ToastUtil.showToast("今日已领完,请明日再来");
            return;
        }

        setLoading(false);
        if (mission.status == 0 && !canClaim) {
            BottomTabManager.getInstance().putValue("goto_drama_home");
            return;
        }

        setLoading(false);
        requestMissionComplete(holder, mission);
    }

    /**
     * Sends a GET with missionId to the completion path and handles the JSON reply. Nothing
     * changes locally unless the reply is non-null and its result field is true.
     */
    private void requestMissionComplete(BaseViewHolder holder, Mission mission) {
        RequestBuilder builder = RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "application/mission-complte").addParam("missionId", mission.missionId);
        NetworkService.ResponseCallback<JSONObject> callback = new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                // On error the mission is left unchanged, so the row keeps its button and the user
                // can tap again.
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(JSONObject object) {
                if (object != null && object.optBoolean("result")) {
                    // coin falls back to 0 when the field is absent; for example,
                    // {"result":true,"coin":30} opens the result screen showing +30.
                    int coin = object.optInt("coin", 0);
                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), MissionRewardResultActivity.class).putExtra("rewardCoin", coin));
                    // The Mission is changed in place and its row is then rebound. Status 2 is
                    // nonzero, so the rebind shows 已领取 on the finished background, and later taps
                    // only show a toast.
                    mission.completionCount++;
                    mission.status = 2;
                    // The position is read when the reply arrives rather than at bind time, so it
                    // follows the row if the list shifted while the request was pending.
                    DailyMissionAdapter.this.notifyItemChanged(holder.getAdapterPosition());
                }
            }

            @Override
            public void onExtResponse(JSONObject object) {
                // The remaining callback hooks delegate to NetworkResponseUtils and pass this
                // callback itself.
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
            public String getMethod() {
                return NetworkResponseUtils.getMethod(this);
            }

            @Override
            public String getUrl() {
                return NetworkResponseUtils.getUrl(this);
            }
        };
        setLoading(true);
        builder.send(callback);
        setLoading(false);
    }

    /**
     * If played is false, a toast is shown and nothing is claimed. If played is true, the server
     * is asked for the video award; adInfo is not read.
     */
    private void onVideoResult(BaseViewHolder holder, Mission mission, boolean played, String adInfo) {
        if (played) {
            setLoading(false);
            requestVideoAward(holder, mission);
        } else {
            ToastUtil.showToast("无效播放");
        }
    }

    /**
     * Binder for rows whose type is neither 24 nor 25; status is not consulted here. Completion
     * means completionCount >= requiredCount: 3 of 3 shows 已领取 on the finished background, while 2
     * of 3 shows 领取.
     */
    private void bindButton(BaseViewHolder holder, Mission mission) {
        boolean isCompleted = mission.completionCount >= mission.requiredCount;
        setLoading(true);
        TextView button = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        String text = "领取";
        String text2 = "已领取";
        button.setText(isCompleted ? text2 : text);
        int background = R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg;
        int background2 = R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg;
        button.setBackgroundResource(isCompleted ? background2 : background);
        setLoading(true);
        // isCompleted is captured when the row is bound, so a tap acts on the counts as of that
        // bind. The row is refreshed only by the rebind after a successful award.
        bindItemInfo(holder, mission, () -> claimAdReward(isCompleted, holder, mission));
    }

    /**
     * Fills the shared row views and attaches callback to btn_positive. mission.progress is passed
     * as the image resource id, so it must hold a valid drawable id.
     */
    private void bindItemInfo(BaseViewHolder holder, Mission mission, Runnable callback) {
        holder.setImageResource(cn.braretro.content.R.id.iv_image, mission.progress);
        setLoading(true);
        holder.setText(cn.widget.sdk.R.id.tv_title, mission.title);
        holder.setText(cn.app_dialer.library.R.id.tv_info, mission.subtitle);
        holder.setText(cn.app_dialer.library.R.id.tv_coin, mission.actionText);
        QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive), callback);
        setLoading(true);
    }

    /**
     * Binder for type 24 rows. Status decides first: any nonzero status shows 已领取 on the finished
     * background. Status 0 shows 领取 when completionCount >= requiredCount, otherwise 去完成. For
     * example, status 0 with 1 of 2 gives 去完成, and a tap switches to the home tab; with 2 of 2 it
     * gives 领取, and a tap requests completion.
     */
    private void bindDailyItem(BaseViewHolder holder, Mission mission) {
        boolean isCompleted = mission.completionCount >= mission.requiredCount;
        setLoading(true);
        TextView button = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        String text;
        String text2 = isCompleted ? "领取" : "去完成";
        String text3 = "已领取";
        if (mission.status == 0) {
            text = text2;
        } else {
            text = text3;
        }
        button.setText(text);

        int background = R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg;
        int background2 = R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg;
        button.setBackgroundResource(mission.status != 0 ? background2 : background);
        setLoading(false);
        bindItemInfo(holder, mission, () -> onButtonClick(mission, isCompleted, holder));
        setLoading(false);
    }

    /**
     * Makes the same checks as handleClick. status is read at tap time, while canClaim comes from
     * the last bind.
     */
    private void onButtonClick(Mission mission, boolean canClaim, BaseViewHolder holder) {
        if (mission.status != 0) {
            setLoading(true);
            ToastUtil.showToast("今日已领完,请明日再来");
            return;
        }

        if (mission.status == 0 && !canClaim) {
            BottomTabManager.getInstance().putValue("goto_drama_home");
            setLoading(true);
            return;
        }

        requestMissionComplete(holder, mission);
    }

    /**
     * Binder for type 25 rows. It sets the same labels and backgrounds as bindDailyItem, but taps
     * go through handleClick.
     */
    private void bindVideoItem(BaseViewHolder holder, Mission mission) {
        boolean isCompleted = mission.completionCount >= mission.requiredCount;
        setLoading(false);
        TextView button = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        String text;
        String text2 = isCompleted ? "领取" : "去完成";
        String text3 = "已领取";
        if (mission.status == 0) {
            text = text2;
        } else {
            text = text3;
        }
        button.setText(text);

        int background = R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg;
        int background2 = R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg;
        button.setBackgroundResource(mission.status != 0 ? background2 : background);
        setLoading(true);
        bindItemInfo(holder, mission, () -> handleClick(mission, isCompleted, holder));
    }

    /**
     * Requests the video-award path with missionId. Success handling matches
     * requestMissionComplete: it opens the same result screen, increments completionCount, sets
     * status 2 and rebinds the row.
     */
    private void requestVideoAward(BaseViewHolder holder, Mission mission) {
        RequestBuilder builder = RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "video/video-award");
        int missionId = mission.missionId;
        setLoading(false);
        builder.addParam("missionId", missionId).send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(JSONObject object) {
                if (object != null && object.optBoolean("result")) {
                    int coin = object.optInt("coin", 0);
                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), MissionRewardResultActivity.class).putExtra("rewardCoin", coin));
                    mission.completionCount++;
                    mission.status = 2;
                    DailyMissionAdapter.this.notifyItemChanged(holder.getAdapterPosition());
                }
            }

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
            public String getMethod() {
                return NetworkResponseUtils.getMethod(this);
            }

            @Override
            public String getUrl() {
                return NetworkResponseUtils.getUrl(this);
            }
        });
        setLoading(false);
    }

    /**
     * If completed is true, the tap only shows a toast. Otherwise it shows a native ad tagged
     * drama_daymision_reward and hands the adapter, holder and mission to ViewHolderAdCallback.
     * getContext() is cast to Activity, so the adapter must run in an Activity context or a
     * ClassCastException is thrown. After a successful award raises completionCount to
     * requiredCount, the rebind shows 已领取 and taps stop here.
     */
    private void claimAdReward(boolean completed, BaseViewHolder holder, Mission mission) {
        if (completed) {
            ToastUtil.showToast("今日已领完,请明日再来");
            setLoading(true);
            return;
        }
        AdSdkManager.getAdService().showNativeAd(new AdDialogBuilder((Activity) getContext()).setTag("drama_daymision_reward"), new ViewHolderAdCallback(this, holder, mission));
        setLoading(false);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, MultiItemEntity entity) {
        // Holders of any other view type are left as they are. entity is cast to Mission without a
        // check, so every item must be a Mission.
        if (holder.getItemViewType() == 0) {
            setLoading(false);
            Mission mission = (Mission) entity;
            if (mission.type == 24) {
                bindDailyItem(holder, mission);
            } else if (mission.type == 25) {
                setLoading(false);
                bindVideoItem(holder, mission);
            } else {
                bindButton(holder, mission);
            }
        }
        setLoading(true);
    }

    public static int setLoading(boolean loading) {
        return -944072412;
    }

    /**
     * Public entry point that takes an ad's played result for a row and passes it to
     * onVideoResult.
     */
    public void onVideoPlayed(BaseViewHolder holder, Mission mission, boolean played, String adInfo) {
        onVideoResult(holder, mission, played, adInfo);
    }
}
