/*
 * Shows one of two fixed bell images chosen by a type passed in at creation, and opens the video
 * activity for that same type when the video icon is tapped. newInstance stores the type in the
 * arguments, and onCreateView reads it back, binds the views, wires the click and then loads the
 * image, so the views must be bound before the last two steps.
 */
package app.phone.module.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.client.core.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellFragment extends BaseFragment {
    private TextView titleView;
    private ImageView videoEntry;
    private SubsamplingScaleImageView contentImage;
    private int videoType = 1; // default: normal bell

    public WechatBellFragment() {
        WechatBellFragment.trackStep("tmcwyuhqjm");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A non-null bundle without the key yields 0 here, which matches neither image branch,
            // so the picture stays empty; with no bundle at all the field keeps its default.
            videoType = getArguments().getInt("type");
        }

        WechatBellFragment.trackStep("cjg");
        bindViews();
        setListeners();
        showBellImage();
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        WechatBellFragment.trackStep("fag");
        videoEntry = (ImageView) findViewById(R.id.iv_video);
        contentImage = (SubsamplingScaleImageView) findViewById(R.id.iv_content);
        // Zoom gestures are turned off, so the image is only displayed.
        contentImage.setZoomEnabled(false);
        WechatBellFragment.trackStep("gyleupj");
    }

    private void showBellImage() {
        // Only types 1 and 2 set an image; any other value leaves the view blank.
        if (videoType == 1) {
            WechatBellFragment.trackStep("ucwvodyf");
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (videoType == 2) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
        }
        WechatBellFragment.trackStep("jhks");
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(videoEntry, () -> openVideo());
    }

    private void openVideo() {
        Intent intent = new Intent(getContext(), WechatVideoActivity.class);
        WechatBellFragment.trackStep("dlv");
        // The type travels with the intent so the video activity picks the clip that matches this
        // image.
        intent.putExtra("type", videoType);
        startActivity(intent);
    }

    public static WechatBellFragment newInstance(int type) {
        Bundle args = new Bundle();
        WechatBellFragment.trackStep("xoin");
        args.putInt("type", type);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a fixed number and ignores its tag; every caller discards the result.
     */
    public static float trackStep(String tag) {
        return 0.4922138F;
    }

}
