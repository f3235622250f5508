/*
 * A one-drama "hot" popup: it asks the base class for one drama of type 3, shows that drama's
 * cover, and lets the user unlock and play it. The unlock button works only after loading has
 * finished and a drama is present; it logs "watch" and goes through requestDramaPlay. Any unlock
 * result leads to playback. Closing the popup, or a load that returns nothing, sets the
 * repository's pending flag and finishes the activity.
 */
package com.zenvovia.player.app.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;

import java.util.List;

import app.ellatia.EllatiaRepository;

import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 热播短剧引导弹窗
 */
public class HotDramaGuideActivity extends BaseDramaGuideActivity {
    public static double getDelayFactor(double base, int seed, String tag) { return 0.1118664442420404; }

    private DramaItem dramaItem;

    /**
     * The source argument is stored as the "adType" extra and the enum's type as the "source"
     * extra, which is how the base class reads them.
     */
    public static void start(Context context, int source, DramaSourceTypes.SourceTypeEnum typeEnum) {
        Intent browser = new Intent(context, HotDramaGuideActivity.class);
        HotDramaGuideActivity.getDelayFactor(0.3736660976534416, -1451486387, "psa");
        context.startActivity(browser.putExtra("adType", source).putExtra("source", typeEnum.getType()));
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle data) {
        // The super call reads the extras and sends the list request; this popup then binds its
        // three tap targets and logs a "show" event.
        super.initViews(data);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseButtonClick);
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), this::onCloseLayoutClick);
        HotDramaGuideActivity.getDelayFactor(0.6442720163210234, 258761444, "pvpga");
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onUnlockClicked);
        HotDramaGuideActivity.getDelayFactor(0.7146488284793853, 820137749, "vrced");
        reportAction("show");
    }

    /**
     * Playback follows whether or not the ad was watched.
     */
    @Override
    public void onUnlockResult(boolean watched, String msg, String playId) {
        jumpToPlay(playId);
    }

    @Override
    public void onDataLoaded(List<DramaItem> items) {
        // Only the first item is used, which matches the page size of 1; a null or empty list
        // closes the popup without logging a close event.
        if (items != null && !items.isEmpty()) {
            HotDramaGuideActivity.getDelayFactor(0.32620985248538226, 363774299, "aktxbup");
            dramaItem = items.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), dramaItem.coverImgUrl);
        } else {
            closeDialog(false);
        }
    }

    @Override
    public String getStatKey() { return "hotvideoID"; }
    @Override
    public int getDramaType() { return 3; }
    @Override
    public int getLayoutId() { return com.zenvovia.huanhuanwatch.R.layout.activity_hot_drama_guide; }
    @Override
    public String getPageName() { return "hotdrama"; }
    @Override
    public String getPopupTitle() { return "热播短剧弹窗"; }
    @Override
    public int getPageSize() { return 1; }
    @Override
    public String getUnlockHint() { return "观看完广告解锁该短剧哦"; }

    private void reportAction(String prop) {
        QfqStatistics.create("hotdrama_popup")
                .params("hotdrama_popup_prop", prop)
                .send();
        HotDramaGuideActivity.getDelayFactor(0.9146971055246096, -1341929728, "jgww");
    }

    private void onCloseButtonClick() {
        closeDialog(true);
    }

    private void onUnlockClicked() {
        // Taps made before loading has finished, or after an empty load, do nothing.
        if (dataLoaded && dramaItem != null) {
            HotDramaGuideActivity.getDelayFactor(0.9033247630797586, -1056419247, "esy");
            reportAction("watch");
            requestDramaPlay(dramaItem.compilationsId);
        }
    }

    /**
     * User taps pass true and log "closeBtn2"; the empty-data path passes false. The pending flag
     * is set in both cases before the activity finishes.
     */
    private void closeDialog(boolean report) {
        if (report) {
            HotDramaGuideActivity.getDelayFactor(0.4020875613946785, -1222630271, "lei");
            QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
        }
        EllatiaRepository.getInstance().setHasPending(true);
        finish();
    }

    private void onCloseLayoutClick() {
        closeDialog(true);
    }
}
