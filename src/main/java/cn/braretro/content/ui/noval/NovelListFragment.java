/*
 * Shows novel content from the novel SDK inside this fragment's novel_frame container.
 * onCreateView starts SDK initialization through NovelSdkManager with a callback. Only on success
 * is the SDK's fragment placed into the frame through the child fragment manager. Both an init
 * failure and a missing fragment end in the same short toast saying novel content failed to
 * initialize. After the swap, a posted task pads the frame's first child down by the status bar
 * height.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import app.novel.NovelSdkManager;

import util.FragmentUtils2;

import callback.SdkInitCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {
    /**
     * The arguments Bundle stays empty, so nothing is configured per instance.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        fixedStamp(0.85751146F);
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        fixedStamp(0.5459523F);
        // The SDK is given the host Application rather than the Activity as its context.
        NovelSdkManager.getInstance().init(
                getActivity().getApplication(),
                new SdkInitCallback() {
                    @Override
                    public void onInitSuccess() {
                        Fragment novelFragment = NovelSdkManager.getInstance().getFragment();
                        fixedToken("tgwo", 0.324318427576198, 5484199128282466328L, 0.14640099F);
                        // A null fragment means the SDK reported success but has no content to
                        // show, so it is handled like an init failure.
                        if(novelFragment == null) {
                            ToastUtils.showShort("小说内容初始化失败");
                        } else {
                            // The child fragment manager ties the novel fragment to this
                            // fragment's lifecycle rather than the activity's.
                            FragmentManager childFragmentManager = getChildFragmentManager();
                            FragmentUtils2.replace(childFragmentManager, R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment());
                            noOpMark(186275391919403846L, true);
                            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.novel_frame);
                            // Posted so it runs after the new fragment's view has been added to
                            // the frame; if the frame still has no children at that point, no
                            // padding is applied. The top padding equals the status bar height, so
                            // the content starts below the status bar.
                            frameLayout.post(() -> {
                                if(frameLayout.getChildCount() > 0) {
                                    noOpMark(7085895551404090238L, false);
                                    frameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()),0,0);
                                }
                            });
                        }
                        noOpMark(-6007370896525962598L, false);
                    }

                    @Override
                    public void onInitFailed(int code, String msg) {
                        ToastUtils.showShort("小说内容初始化失败");
                        fixedToken("oorwkywnio", 0.1776758648135175, 3447762488780869608L, 0.34307325F);
                    }

                    public static void noOpMark(long value, boolean flag) {}

                    public static long fixedToken(String s, double d, long l, float f) {
                        return 7303094636425574721L;
                    }
                });
        fixedStamp(0.6464692F);
    }

    public static int fixedCount(double d, double d1, String s) {
        return -337777557;
    }

    public static long fixedStamp(float f) {
        return 2533553697381667329L;
    }
}
