package app.reward.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.R;
import com.app.core.model.ActionItem;
import com.app.core.model.AppLaunchInfo;
import app.client.core.ui.holder.InfoViewHolder;
import app.client.sdk.ui.PermissionActivity;
import app.client.sdk.ui.SettingsActivity;
import app.common.sdk.net.QfqHttpRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.UserCenterManager;
import app.feed.ImageLoader;
import app.feed.ApiUrls;
import app.feed.ShareInfo;

import app.ads.PageLauncher;

import ads.manager.AdManager2;
import manager.AppLauncher;

import session.UserSession;

import ads.SplashAdController;

import app.client.core.ui.base.BaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Base user center page. Subclasses supply the content layout, the cached menu items and view
 * setup. This class owns the menu list, the task panel and the feed and dialog ad throttling.
 */
public abstract class UserCenterFragment2  extends BaseFragment {
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    private View rootView;
    private int feedAdGapTime;
    private boolean feedAdAllowed = true;
    private int dialogAdGapTime;
    private boolean dialogAdAllowed = true;
    private long clickCount2 = 0;
    private long t1;
    private String feedAdCode;
    private String interactionAdCode;

    private Handler mHandler = new Handler();
    private RecyclerView.Adapter<InfoViewHolder> mAdapter;
    private List<ShareInfo> mInfoList = new ArrayList<>();

    /**
     * Reads the ad settings from the saved state, or from the arguments when there is none.
     */
    public void onCreateView(Bundle  onCreateView) {
        // Saved state already holds milliseconds, written by onSaveInstanceState, so these values
        // are not clamped or scaled again.
        if (onCreateView != null) {
            feedAdGapTime = onCreateView.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = onCreateView.getInt(DIALOG_AD_GAP_TIME_KEY);
            if (dialogAdGapTime == -1) {
                dialogAdAllowed = false;
            }
            feedAdCode = onCreateView.getString(FEED_AD_CODE_KEY);
            interactionAdCode = (onCreateView.getString(INTERACTION_AD_CODE_KEY));
        } else {
            Bundle initParams = getArguments();
            if (initParams != null) {
                // Arguments give seconds, with a floor of 60, converted to milliseconds. For
                // example 30 becomes 60000, 90 becomes 90000, and a missing key (0) becomes 60000.
                feedAdGapTime = Math.max(initParams.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                // -1 marks a missing dialog gap, which turns the dialog ad off for this instance.
                dialogAdGapTime = initParams.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = initParams.getString(FEED_AD_CODE_KEY);
                interactionAdCode = initParams.getString(INTERACTION_AD_CODE_KEY);
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdAllowed = false;
                }
            } else {
                // With no arguments and no saved state, both gaps are one minute and fixed ad
                // codes are used.
                feedAdGapTime = 60000;
                dialogAdGapTime = 60000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            loadFeedAd();
        }
    }

    private void initMenu() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        UserCenterManager mCenterManager = UserCenterManager.getInstance();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RecyclerView.Adapter<InfoViewHolder>() {


            /**
             * Called when RecyclerView needs a new {@link InfoViewHolder} of the given type to represent
             * an item.
             *
             * @param parent   The ViewGroup into which the new View will be added after it is bound to
             *                 an adapter position.
             * @param viewType The view type of the new View.
             * @return A new InfoViewHolder that holds a View of the given view type.
             * @see #getItemViewType(int)
             * @see #onBindViewHolder(InfoViewHolder, int)
             */
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View itemView = inflater.inflate(getItemLayoutId(), parent, false);
                return new InfoViewHolder(itemView);
            }

            /**
             * Called by RecyclerView to display the data at the specified position. This method should
             * update the contents of the {@link InfoViewHolder#itemView} to reflect the item at the given
             * position.
             * <p>
             * Note that unlike {@link ListView}, RecyclerView will not call this method
             * again if the position of the item changes in the data set unless the item itself is
             * invalidated or the new position cannot be determined. For this reason, you should only
             * use the <code>position</code> parameter while acquiring the related data item inside
             * this method and should not keep a copy of it. If you need the position of an item later
             * on (e.g. in a click listener), use {@link InfoViewHolder#getAdapterPosition()} which will
             * have the updated adapter position.
             * <p>
             * Override {@link #onBindViewHolder(InfoViewHolder, int, List)} instead if Adapter can
             * handle efficient partial bind.
             *
             * @param holder   The ViewHolder which should be updated to represent the contents of the
             *                 item at the given position in the data set.
             * @param position The position of the item within the adapter's data set.
             */
            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                ShareInfo info = mInfoList.get(position);
                holder.bindInfo(info.title, info.count, info.imageUrl);
                // The arrow is shown only when the item has no link. Otherwise the link text is
                // shown in its place.
                holder.itemView.findViewById(R.id.moreIv).
                        setVisibility(TextUtils.isEmpty(info.link) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(info.link) ? "" : info.link);
                holder.itemView.setOnClickListener(v -> {

                    // user center callback
                    UserCenterManager.ResultCallback userCenterLister = mCenterManager.getListener();

                    // A listener that returns true consumes the click, and the built-in routing
                    // below is skipped.
                    if (userCenterLister != null
                            && userCenterLister.onResult(position, info)) {
                        // handled by the listener, do nothing else
                        return;
                    }

                    // not handled by the listener

                    switch (info.description) {
                        case "beanDetail":
                        case "withdraw":
                            PageLauncher.openCashoutListPage(getActivity());
                            break;
                        case "feedback":
                            PageLauncher.openFeedbackPage(getActivity());
                            break;

                        case "person":
                            PageLauncher.openBindPage(getActivity());
                            break;
                        case "agreement":
                            PageLauncher.openProtocolPage(getActivity());
                            break;
                        case "privacy":
                            PageLauncher.openPrivacyPolicyPage(getActivity());
                            break;
                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        case "settings":
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        case "version":

                            // 单击检查更新，连续快速点击7次进入调试页
                            if (System.currentTimeMillis() - t1 > 800) {
                                clickCount2 = 1;
                                UserSession.getInstance().checkUpdate(getActivity(), true);
                            } else {
                                clickCount2++;
                                if (clickCount2 == 7) {
                                    clickCount2 = 0;
                                    PageLauncher.openDebugPage(getActivity());
                                }
                            }
                            // Updated on every click, so the 800 ms window is measured from the
                            // last click, not the first.
                            t1 = System.currentTimeMillis();
                            break;

                        default:
                            onUnknownMenuAction(info.description);
                            break;
                    }
                });

                bindMenuExtra(holder, info);
            }

            /**
             * Returns the total number of items in the data set held by the adapter.
             *
             * @return The total number of items in this adapter.
             */
            @Override
            public int getItemCount() {
                return mInfoList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);

        // A non-empty cache is shown as is, and the manager's LiveData is then not observed at
        // all.
        ArrayList<ShareInfo> cacheInfoList = loadCachedMenuItems();
        if (cacheInfoList != null && !cacheInfoList.isEmpty()) {
            mInfoList = cacheInfoList;
            mAdapter.notifyDataSetChanged();
        } else {
            // Tied to the view lifecycle, so updates stop once this view is destroyed.
            mCenterManager.getMenuItems().observe(getViewLifecycleOwner(), this::updateMenuItems);
        }
    }

    /**
     * 加载缓存的Menu项
     *
     * @return 结果
     */
    public abstract ArrayList<ShareInfo> loadCachedMenuItems();

    /**
     * 更新Menu的子项
     *
     * @param menuItems 子项
     */
    private void updateMenuItems(List<ShareInfo> menuItems) {
        // A null emission keeps the current list instead of clearing the menu.
        if (menuItems == null) {
            return;
        }
        mInfoList = menuItems;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定自定义的子项View
     *
     * @param viewHolder 子项ViewHolder (内容{@see layout_usercenter_setting_item})
     * @param info       子项数据
     */
    public void bindMenuExtra(InfoViewHolder viewHolder, ShareInfo info) {
        // 此处添加新的绑定
    }

    /**
     * Called when a clicked menu item's {@link ShareInfo#description} matches none of the built-in actions
     *
     * @param action ShareInfo#description
     */
    public void onUnknownMenuAction(String action) {
        // deal with the other actions
    }

    /**
     * 用户信息中单栏View的布局id
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    private void loadUserCenterTasks() {
        // Tasks are requested only when this returns true, the same gate loadFeedAd uses.
        if (!AdManager2.getClient().reset()) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        QfqHttpRequest.newAsyncWithUrl(ApiUrls.getNbUrl(), "v1/OtherTabs")
                .setParams(object)
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onResponse(JSONObject json) {
                        super.onResponse(json);
                        try {
                            ArrayList<ActionItem> items = null;

                            JSONObject taskJson = null;
                            if (json != null) {
                                // A response without "model" throws here. The catch below takes it
                                // and leaves the panel unchanged.
                                taskJson = json.optJSONObject("model").optJSONObject("tabs");
                            }

                            if (taskJson != null && taskJson.has("usercenter")) {
                                Object taskObj = taskJson.opt("usercenter");
                                items = (ArrayList<ActionItem>) QfqStringUtil.fromJson(taskObj.toString(), new TypeToken<ArrayList<ActionItem>>() {
                                }.getType());
                            }
                            // Returns before removeAllViews, so an empty or missing task list
                            // leaves the previous task views in place.
                            if (items == null || items.isEmpty()) {

                                return;
                            }
                            LinearLayout taskPanel = (LinearLayout) findViewById(R.id.taskPnl);
                            // 移除旧的
                            taskPanel.removeAllViews();
                            // 增加新的

                            for (ActionItem item : items) {
                                // At most two task views are shown. Skipped items do not count
                                // toward the two.
                                if (taskPanel.getChildCount() >= 2) {
                                    break;
                                }
                                boolean needhide = false;

                                int action = item.action;
                                // Action 4 with an app that is already installed is not offered.
                                if (action == 4 && item.actionSetting != null) {
                                    String packageName = item.actionSetting.packageName;
                                    needhide = AppLauncher.isPackageInstalled(getActivity(), packageName, "{}");
                                }
                                if (needhide) {
                                    continue;
                                }

                                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                TextView titleTv = itemView.findViewById(R.id.titleTv);
                                titleTv.setText(item.title);

                                TextView desTv = itemView.findViewById(R.id.descTv);
                                desTv.setText(item.desc);


                                TextView moreTv = itemView.findViewById(R.id.moreTv);
                                // Action 4 gets the download label. Every other action gets the
                                // view label.
                                moreTv.setText(action == 4 ? "下载领取" : "立即查看");

                                // 图标
                                ImageLoader.loadImageDefault(getActivity(), item.icon, (ImageView) itemView.findViewById(R.id.imageIv));

                                // 点击动作
                                itemView.setOnClickListener(v -> {
                                    AppLaunchInfo appLaunchInfo = item.actionSetting;
                                    // Without actionSetting the click does nothing, and no
                                    // statistic is sent.
                                    if (appLaunchInfo == null) {
                                        return;
                                    }
                                    if (action == 6) {
                                        PageLauncher.openTitledPage(getActivity(), item.actionSetting.url, item.title);

                                    } else if (action == 4) {
                                        // 下载
                                        AppLauncher.openPage(getActivity(), appLaunchInfo.url, appLaunchInfo.name, "", "{}");
                                    } else if (action == 7) {
                                        AppLauncher.sendEvent(1, appLaunchInfo.url, null, getActivity());
                                    }


                                    // Sent for any action once actionSetting is present, including
                                    // actions with no routing above.
                                    sendStatistic("usercenter_" + item.id, "");
                                });
                                taskPanel.addView(itemView);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    private void sendStatistic(String statisticid, String eventName) {
        // 为空时不上传
        if (TextUtils.isEmpty(statisticid)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("statisticid", statisticid);
            object.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        QfqHttpRequest.newAsyncWithUrl(ApiUrls.getNbUrl(), "home/Recommend2Summary0602")
                .setParams(object)
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {});
    }

    private void loadFeedAd() {
        try {
            // Also reached from onFragmentVisible, which can fire before the view exists or after
            // the fragment is detached.
            if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null) {
                return;
            }
            if (!AdManager2.getClient().reset()) {
                return;
            }

            // Once a feed ad loads, further loads are blocked for feedAdGapTime ms, no matter how
            // often the page becomes visible.
            if (feedAdAllowed) {
                FrameLayout advertIv = (FrameLayout) findViewById(R.id.advertIv);
                advertIv.setVisibility(View.VISIBLE);
                sdk.core.ad.manager.AdManager2.loadFeedAdWithGroup(getActivity(), advertIv, feedAdCode, null);
                pauseFeedAd();
            }
            if (visible && dialogAdAllowed) {
                // Cleared before loading so repeated visibility changes cannot open a second
                // dialog while one is pending or showing.
                dialogAdAllowed = false;
                sdk.core.ad.manager.AdManager2.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new SplashAdController.SplashListener() {
                    @Override
                    public void onDismiss() {
                        // Both dismiss and error start the cooldown. If neither is called, the
                        // dialog ad stays off.
                        scheduleDialogAd();
                    }

                    @Override
                    public void onError(int error, String msg) {

                        scheduleDialogAd();
                    }

                    /**
                     * 视图显示
                     */
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pauseFeedAd() {
        feedAdAllowed = false;

        // The posted re-enable is dropped in onDestroyView, which sets the flag back to true for
        // the next view of this fragment instance.
        mHandler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdAllowed = true;
    }

    private void scheduleDialogAd() {
        // A negative gap means the dialog ad is never re-enabled.
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogAdAllowed = false;
        mHandler.postDelayed(
                this::enableDialogAd,
                dialogAdGapTime
        );
    }

    private void enableDialogAd() {
        dialogAdAllowed = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            // Removes pending re-enable callbacks so they do not run after the view is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        feedAdAllowed = true;
        dialogAdAllowed = dialogAdGapTime >= 0;

    }

    /**
     * Returns null until onCreateView has inflated the root. Callers that cast the result need the
     * view to exist.
     */
    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onViewCreated(View, Bundle)}.
     *
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set first, because findViewById, and so initMenu and loadFeedAd, return
        // early or fail while it is null.
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        // init interface
        onCreateView(savedInstanceState);

        initMenu();
        initViews();
        loadFeedAd();
        loadUserCenterTasks();

        return rootView;
    }

    /**
     * Init page all view elements at here
     * <p>
     * 初始化此页面的所有View元素
     */
    public abstract void initViews();

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the clamped millisecond values, which is why the restore path in
        // onCreateView(Bundle) does not scale them.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * 页面内容布局
     *
     * @return The Id Of XML
     */
    public abstract int getContentLayoutId();

}
