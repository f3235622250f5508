/*
 * Shows a non-cancelable tips dialog once, after a drama is added to the follow list, and
 * afterwards only a toast. showIfNeeded reads an integer flag from the default key-value store.
 * setupContent writes that flag as 1 while building the content, so the dialog counts as shown
 * once displayed, however it is closed. Tapping follow opens the follow list with the source type
 * code captured at construction.
 */
package torvotec;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenvovia.huanhuanwatch.R;
import com.tencent.mmkv.MMKV;

import app.context.AdSdkManager;
import app.helpers.ToastUtil;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.main.module.ui.follow.DramaFollowListActivity;

import annotation.NonNull2;

import dialog.BaseDialog;

/**
 * 默认跳转追剧的弹窗
 */
@Deprecated
public class AddTorvoTecDialog extends BaseDialog {
    /**
     * Type code from the source enum, handed unchanged to DramaFollowListActivity.start on follow.
     */
    private int sourceType;

 
    public static long  recordShown(boolean visible, boolean consent) {
        return 3805799417559593995L;
    }

    /**
     * 显示条件：只显示一次
     */
    public static void showIfNeeded(Activity activity, DramaSourceTypes.SourceTypeEnum sourceTypeEnum) {
        // 已显示过
        if (MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog") == 1) {
            recordShown(false, false);
            ToastUtil.showToast("已添加至追剧，可前往【首页-追剧】查看");
            return;
        }
        // Any stored value other than 1, including a missing key, lets the dialog show; the enum
        // is reduced to its int code and kept for onFollowClick.
        AddTorvoTecDialog torvoTecDialog = new AddTorvoTecDialog(activity, sourceTypeEnum.getType());
        torvoTecDialog.show();
    }

    public AddTorvoTecDialog(@NonNull @NonNull2 Activity activity, int sourceType) {
        super(activity);
        this.sourceType = sourceType;
        recordShown(true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    @Override
    public void setupContent() {
        // Back presses and outside taps cannot close it.
        setCancelable(false);
        recordShown(false, false);
        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        // The title image depends on whether the ad SDK's info service reports itself as enabled.
        ivImage.setImageResource(AdSdkManager.getSdkInfoService().isEnabled() ? R.mipmap.dialog_add_follow_drama_tips_4_title1
                : R.mipmap.dialog_add_follow_drama_tips_4_title2);
        // 设置标识，一共显示一次
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog", 1);
    }

    @Override
    public void onFollowClick() {
        DramaFollowListActivity.start(activityRef.get(), sourceType);
        recordShown(true, false);
    }

    @Override
    public void onCancel() {
    }

}
