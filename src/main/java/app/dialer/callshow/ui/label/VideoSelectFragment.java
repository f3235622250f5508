/*
 * Lists the phone's local videos in a two-column grid so one can be picked for a call show, with a
 * storage or video-read permission gate in front. Once permission is granted, a content observer
 * is registered and a CursorLoader queries MediaStore for the allowed MIME types, newest first.
 * Each delivered cursor becomes a list of ShowBean items for the adapter, and the same list is
 * stored in DataStore under "LOCAL_VIDEO". Pull-to-refresh, media changes and a return from the
 * settings screen all reload through restartLoader, which destroys loader 1 and creates it again.
 * When permission is missing, the list is hidden and a tip with a permission button is shown.
 */
package app.dialer.callshow.ui.label;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.data.bean.ShowBean;
import app.dialer.feature.callshow.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseFragment;

import app.permission.PermissionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ringtone.DataStore;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * VideoSelectFragment - 视频选择Fragment
 * 从本地媒体库加载视频列表，支持存储权限处理和媒体库监听
 */
public class VideoSelectFragment extends BaseFragment {

    /**
     * Used when no arguments are set; newInstance always puts the key, so this default holds only
     * for instances built without it.
     */
    private static final int DEFAULT_DIALER_TYPE = 1;

    private LoaderManager loaderManager;// 媒体库加载管理器
    private ContentResolver contentResolver;// 内容解析器，用于媒体库操作
    private SearchResultAdapter adapter;// 列表适配器
    private LinearLayout parentLayout;// 父容器
    private TextView titleText;// 标题文本
    private TextView tipsText;// 提示文本
    private TextView permissionButton;// 权限按钮
    private RecyclerView recyclerView;// 列表视图
    private SmartRefreshLayout refreshLayout;// 刷新布局
    private int dialerType = DEFAULT_DIALER_TYPE;// 拨号器类型

    /**
     * Recorded in checkPermission before the request and read in onDenied to decide whether to
     * open the settings screen.
     */
    private boolean shouldShowRationale = false;

    /**
     * Passes the dialer type through the arguments Bundle so the value survives fragment
     * re-creation; it is read back in onCreate.
     */
    public static VideoSelectFragment newInstance(int dialerType) {
        Bundle args = new Bundle();
        args.putInt("dialerType", dialerType);
        VideoSelectFragment fragment = new VideoSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If arguments exist but lack the key, getInt returns 0 rather than the default 1.
        if (getArguments() != null) {
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    /**
     * Only type 1 gets a back button, matching the gradient background and visible title set in
     * initViews.
     */
    @Override
    public boolean shouldShowBackButton() {
        return dialerType == 1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initRecyclerView();
        initRefreshLayout();
        // API 33 and later check the media-video permission; older versions check through the
        // "STORAGE" name given to PermissionUtils.
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT >= 33) {
            hasPermission = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            hasPermission = PermissionUtils.isGranted("STORAGE");
        }
        updateForPermission(hasPermission);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1050 is the request code passed when the permission settings screen is opened from
        // onDenied, so this runs after the user returns from that screen.
        if (requestCode == 1050) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    resetAndLoad();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    resetAndLoad();
                }
            }
        }
    }

    private void initViews() {
        parentLayout = findViewById(R.id.ll_parent);
        // Type 1 gets the gradient background and a visible title; any other type gets no
        // background and the title is removed from layout.
        parentLayout.setBackground(dialerType == 1 ? getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);
        titleText = findViewById(R.id.tv_title);
        titleText.setVisibility(dialerType == 1 ? View.VISIBLE : View.GONE);
        tipsText = findViewById(R.id.tv_tips);
        permissionButton = findViewById(R.id.tv_get_permission);
        QfqFunctionUtil.setClickEvent(permissionButton, () -> {
            checkPermission();
        });
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // Two columns; the spacing decoration is given the same count of 2 so that its gaps line
        // up with the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 2, false));
        adapter = new SearchResultAdapter(getActivity(), dialerType);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // A pull calls restartLoader, and onLoadFinished ends the spinner with finishRefresh.
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        restartLoader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer was registered against this resolver, so both must be set before
        // unregistering; they stay null if permission was never granted.
        if (mediaObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(mediaObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Used once at view creation; the granted path registers the observer and starts loading, and
     * the other path disables pull-to-refresh so no query runs without permission.
     */
    private void updateForPermission(boolean hasPermission) {
        if (hasPermission) {
            registerMediaObserver();
            loadLocalVideos();
            tipsText.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(getString(R.string.pub_call_show_storage_permission));
            permissionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The rationale flag has to be read before the request, because the request itself changes
     * what the system reports afterwards.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        requestStoragePermission();
    }

    public void requestStoragePermission() {
        String[] perms = null;
        if (Build.VERSION.SDK_INT >= 33) {
            perms = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            perms = new String[]{"STORAGE"};
        }
        // The callback changes the views directly, so it relies on the view fields set up in
        // onCreateView.
        PermissionUtils.permission(perms)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        tipsText.setVisibility(View.INVISIBLE);
                        permissionButton.setVisibility(View.INVISIBLE);
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(true);
                        }
                        registerMediaObserver();
                        loadLocalVideos();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                         @NonNull List<String> permissionsDenied) {
                        // Opens the settings screen only when no rationale was due before the
                        // request and at least one permission is now denied forever; a plain
                        // denial just shows the tip again.
                        if (!shouldShowRationale && permissionsDeniedForever != null && permissionsDeniedForever
                                .size() > 0) {
                            PermissionHelper.getInstance().startPermissionSettingsFragment
                                    (VideoSelectFragment.this, 1050);
                        }
                        // The denied state is restored in both cases so that the tip and button
                        // stay visible while the user is in settings.
                        refreshLayout.setEnableRefresh(false);
                        recyclerView.setVisibility(View.INVISIBLE);
                        tipsText.setText(getString(R.string.pub_call_show_storage_permission));
                        tipsText.setVisibility(View.VISIBLE);
                        permissionButton.setVisibility(View.VISIBLE);
                    }
                })
                .request();
    }

    /**
     * Called after returning from settings; it uses restartLoader rather than loadLocalVideos so
     * that a new query runs even if loader 1 already exists.
     */
    private void resetAndLoad() {
        tipsText.setVisibility(View.INVISIBLE);
        permissionButton.setVisibility(View.INVISIBLE);
        registerMediaObserver();
        refreshLayout.setEnableRefresh(true);
        restartLoader();
    }


    /**
     * initLoader reuses an existing loader with the same id and only redelivers its last cursor,
     * so loader 1 is destroyed first to force a fresh query.
     */
    public void restartLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }
        loadLocalVideos();
    }

    /** 观察媒体变化：新增/删除视频后自动重载 */
    public void registerMediaObserver() {
        // Returns early when an observer already exists, so repeated grants or returns from
        // settings do not register duplicates that would each trigger a reload.
        if (mediaObserver != null) {
            return;
        }
        if (contentResolver == null) {
            // Taken from the host activity on first use; it must be attached at this point.
            contentResolver = getActivity().getContentResolver();
        }

        // The handler is created on the calling thread, so onChange runs there and restartLoader
        // touches the loader and views on that thread.
        mediaObserver = new ContentObserver(new UiHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                restartLoader();
            }
        };

        // With notifyForDescendants true, notifications on the video collection URI or on any item
        // under it trigger a reload.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
    }

    private ContentObserver mediaObserver;

    /**
     * Rebuilt in place on each fresh cursor; the same instance goes to the adapter and to
     * DataStore.
     */
    private List<ShowBean> list;
    /**
     * Holds the latest delivered cursor so that it can be closed when a newer one arrives or when
     * the fragment is destroyed.
     */
    private Cursor cursor;

    private void loadLocalVideos() {

        final String[] media_projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
        };

        // Joined into an SQL IN clause on the MIME type column; rows with any other type are left
        // out of the query.
        final String[] media_types = {
                "video/mp4", "video/x-vnd.on2.vp8", "video/x-vnd.on2.vp9", "video/avc",
                "video/hevc", "video/mpeg2", "video/mp4v-es", "video/3gpp", "audio/3gpp",
                "audio/amr-wb", "audio/mpeg", "audio/mp4a-latm", "audio/vorbis",
                "audio/g711-alaw", "audio/g711-mlaw",
        };

        // Created once per fragment and kept; later calls reuse it for initLoader and
        // destroyLoader.
        if (this.loaderManager == null) {
            this.loaderManager = LoaderManager.getInstance(
                    VideoSelectFragment.this);
        }

        this.loaderManager.initLoader(1, null, new LoaderManager
                .LoaderCallbacks<Cursor>() {

            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only id 1 is ever passed to initLoader, so the null branch is not reached by
                // this fragment.
                Loader<Cursor> loader = null;
                if (id == 1) {
                    // The selection becomes mime_type in('video/mp4','video/x-vnd.on2.vp8',…) and
                    // the sort order places the most recently modified files first.
                    loader = new CursorLoader(getActivity(),
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            media_projection,
                            MediaStore.Video.Media.MIME_TYPE + " in(\'" + TextUtils.join("','",
                                    media_types) + "\')",
                            null,
                            MediaStore.Video.VideoColumns.DATE_MODIFIED + " desc");
                }
                return loader;
            }

            /**
             * 视频数据加载完成
             */
            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // A null cursor skips list building but still ends the refresh below.
                if (data != null) {
                    try {
                        // Closes the previous cursor only when a different one arrives; a cursor
                        // redelivered by an existing loader is kept.
                        if (cursor != null && cursor != data && !cursor.isClosed()) {
                            cursor.close();
                        }
                        cursor = data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // 仅在游标尚未被遍历时重建列表
                    if (data.getPosition() == -1) {
                        // A cursor not yet read sits at position -1; a redelivered cursor that was
                        // already walked is past its end, so it skips this block and the current
                        // list stays.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.clear();

                        // Column indexes are looked up by name for each row, so the repeated
                        // entries in the projection do not change which values are read.
                        while (data.moveToNext()) {
                            String id = data.getString(data.getColumnIndex(android.provider.MediaStore
                                    .Video.Media._ID));
                            String path = data.getString(data.getColumnIndex(android.provider.MediaStore
                                    .Video.Media.DATA));
                            String displayName = data.getString(data.getColumnIndex(android.provider
                                    .MediaStore.Video.Media
                                    .DISPLAY_NAME));
                            // 忽略0字节
                            if (data.getLong(data.getColumnIndex(android.provider.MediaStore
                                    .Video.Media.SIZE)) == 0) {
                                continue;
                            }
                            ShowBean bean = new ShowBean();
                            bean.setDetailcover("" + path);
                            bean.setVideo("" + path);
                            // An id such as "42" becomes 42; an empty or unparseable id leaves the
                            // bean id at 0.
                            int _id = 0;
                            if (!QfqStringUtil.isStringEmpty(id)) {
                                try {
                                    _id = Integer.parseInt(id);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            bean.setId(_id);
                            if (!QfqStringUtil.isStringEmpty(displayName)) {
                                // Only the last extension is cut, so "clip.final.mp4" becomes
                                // "clip.final", and a name without a dot is kept unchanged.
                                int indexPoint = displayName.lastIndexOf(".");
                                if (indexPoint != -1) {
                                    displayName = displayName.substring(0, indexPoint);
                                }
                            }
                            // Concatenating with an empty string turns a null name or path into
                            // the text "null" instead of null.
                            bean.setTitle("" + displayName);
                            bean.setLocalData(true);
                            list.add(bean);
                        }
                        // An empty result, for example when every match has size 0, shows the
                        // no-video message in the tip view and hides the grid.
                        if (list != null && list.size() != 0) {
                            tipsText.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tipsText.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        }
                        if (adapter != null) {
                            adapter.setItems(list);
                            // DataStore gets the list only when an adapter exists, so other
                            // screens reading "LOCAL_VIDEO" see the same list the grid shows.
                            DataStore.getInstance().put("LOCAL_VIDEO", list);
                        }
                        // Moves the grid back to the top so the newest video is in view after a
                        // reload.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }

                // Runs for every delivery, including null or redelivered cursors, so the refresh
                // spinner is always stopped.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Adds nothing to Handler; it only supplies the thread on which the media observer receives
     * its callbacks.
     */
    public static class UiHandler extends Handler {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }
}
