/*
 * Fetches check-in settings from the v2 "Home/GetCheckinSetting" endpoint and decides what to
 * open: the newcomer feed with its reward screen, the check-in feed, or an automatic popup
 * activity. loadCheckinSetting, requestCheckinFeed and resumeFeed each first call
 * AdManager2.getClient().reset() and stop when it returns false. The latest settings are kept in
 * checkinSetting, and mLastFeedTime limits the newcomer reward screen to one launch per ten
 * minutes. Two MMKV flags record which feed resumeFeed should reopen. The host and popup classes
 * must be set before requestCheckinFeed, or its defaults are used.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.app.core.model.CheckinInfo;
import app.reward.core.ui.NewcomerRewardActivity;
import app.sdk.core.activity.CheckinActivity;
import app.common.sdk.net.QfqHttpRequest;

import app.ads.AdCacheUtil;
import ads.manager.AdManager2;

import com.tencent.mmkv.MMKV;

import app.sdk.core.lib.common.error.VolleyError;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedViewModel {

  /**
   * Holds the last parsed settings; once it is non-null, loadCheckinSetting reuses it without a
   * network call.
   */
  public MutableLiveData<CheckinInfo> checkinSetting = new MutableLiveData<>();
  private boolean mShouldShowFeed = true;
  /**
   * Wall-clock milliseconds of the last newcomer-screen launch. It starts at 0, so the first
   * ten-minute check always passes.
   */
  private long mLastFeedTime;
  /**
   * Screen launched for a newcomer; null falls back to NewcomerRewardActivity.
   */
  private Class<? extends Activity> mHomeActivityClass;
  /**
   * Null falls back to CheckinActivity.
   */
  private Class<? extends Activity> mEjectActivityClass;// 弹窗类

  /**
   * Page key passed to AdCacheUtil.loadFeed for every newcomer-feed load.
   */
  private final String feedPageKey = "np_feed";

  public void setEjectActivityClass(Class<? extends Activity> ejectActivityClass) {
    this.mEjectActivityClass = ejectActivityClass;
  }

  public void markFirstLoadDone() {
    mShouldShowFeed = false;
  }

  /**
   * Applies the cached settings through handleSetting when they exist; otherwise it fetches,
   * stores and applies them. A null result is dropped, which leaves the cache empty so the next
   * call fetches again.
   */
  public void loadCheckinSetting(final Activity activity) {
    if (!AdManager2.getClient().reset()) {
      return;
    }
    if (checkinSetting.getValue() != null) {
      handleSetting(activity, checkinSetting.getValue());
    } else {
      QfqHttpRequest.newAsyncWithUrl(ApiUrls.getV2Url(), "Home/GetCheckinSetting")
          .send(new QfqHttpRequest.JsonCallback<CheckinInfo>(CheckinInfo.class) {

            @Override
            public void onSuccess(CheckinInfo result) {
              if (result != null) {
                checkinSetting.setValue(result);
                handleSetting(activity, result);
              }
            }
          });
    }
  }

  /**
   * 请求签到流
   */
  public void requestCheckinFeed(final Activity activity, final int requestCode) {
    // memberStatus is set to true on every path that starts no newcomer screen: here, on a network
    // error, and at the end of onResponse.
    if (!AdManager2.getClient().reset()) {
      UserCenterManager.getInstance().memberStatus.setValue(true);
      return;
    }
    // Parses the reply by hand. Only status 0 yields the "model" object. Any other status, a
    // missing status (read as -1) or a null response skips every screen and just sets
    // memberStatus.
    QfqHttpRequest.newAsyncWithUrl(ApiUrls.getV2Url(), "Home/GetCheckinSetting")
        .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

          @Override
          public void onErrorResponse(VolleyError error) {
            super.onErrorResponse(error);
            UserCenterManager.getInstance().memberStatus.setValue(true);
          }

          @Override
          public void onResponse(JSONObject response) {
            super.onResponse(response);
            JSONObject obj = null;
            if (response != null && response.optInt("status", -1) == 0) {
              obj = response.optJSONObject("model");
            }
            if (response != null) {
              response.toString();
            }
            // Set only when the newcomer screen is started. It then suppresses the check-in feed,
            // the popup and the final memberStatus update.
            boolean hasShowFeed = false;
            if (obj != null) {

              CheckinInfo setting =
                  QfqStringUtil.fromJson(obj.toString(), CheckinInfo.class);
              if (setting != null) {
                checkinSetting.setValue(setting);
                // The settings are cached even when the activity is gone or finishing; screens are
                // launched only into a live activity.
                if (activity != null && !activity.isFinishing()) {
                  // firstStatus 1 marks a newcomer: the feed is loaded and the newcomer MMKV flag
                  // is kept true. The reward screen starts only when more than 600000 ms (10 × 60
                  // × 1000) have passed since the last launch. For example, a request five minutes
                  // after the previous launch loads the feed but starts no screen.
                  if (setting.getFirstStatus() == 1) {

                    // decodeBool's default of true means an absent key already reads true, so the
                    // flag is written only when it is stored as false.
                    if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                      MMKV.defaultMMKV().encode("need_cache_newcommer_feed",
                          true);
                    }
                    openFeed(activity);
                    if (System.currentTimeMillis()
                        - mLastFeedTime
                        > 10 * 60 * 1000) {
                      Intent intent = new Intent(activity,
                          mHomeActivityClass == null ? NewcomerRewardActivity.class
                              : mHomeActivityClass);
                      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                      activity.startActivityForResult(intent, requestCode);
                      mLastFeedTime = System.currentTimeMillis();
                      hasShowFeed = true;
                    }
                  } else {
                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                  }
                  // Needs check-in open and at least one remaining check-in. The MMKV flag is
                  // saved whether or not the newcomer screen suppressed the feed.
                  if (setting.isCheckinIsOpen()
                      && setting.getCheckinRemain() > 0) {
                    if (!hasShowFeed) {
                      CheckinActivity.openCheckinFeed(activity);
                    }
                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                  } else {
                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                  }
                  // 可以直接弹窗
                  if (setting.isAutoEjectWindow()
                      && setting.isCheckinIsOpen()
                      && setting.getCheckinCountdown() == 0
                      && setting.getCheckinRemain() > 0
                      && !hasShowFeed) {
                    // Started only when auto-eject is on, check-in is open, the countdown is 0,
                    // remain is above 0 and no newcomer screen was started. It is launched with
                    // the same requestCode and an "isLatestData" extra set to true.
                    Intent intent = new Intent(activity,
                        mEjectActivityClass == null ? CheckinActivity.class
                            : mEjectActivityClass);
                    intent.putExtra("isLatestData", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivityForResult(intent, requestCode);
                  }
                }
              }
            }
            // Also reached when parsing failed or the activity was finishing, so memberStatus
            // becomes true in those cases too.
            if (!hasShowFeed) {
              UserCenterManager.getInstance().memberStatus.setValue(true);
            }
          }
        });
  }

  /**
   * Checks the newcomer flag first, then the check-in flag. Both default to true, so before any
   * request has stored them the newcomer feed is the one that loads.
   */
  public void resumeFeed(Activity activity) {
    if (!AdManager2.getClient().reset()) {
      return;
    }
    if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
      openFeed(activity);
    } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
      // 开启签到流
      CheckinActivity.openCheckinFeed(activity);
    }
  }

  private void openFeed(Activity activity) {
    AdCacheUtil.loadFeed(activity, feedPageKey);
  }

  public void setHomeActivityClass(Class<? extends Activity> homeActivityClass) {
    mHomeActivityClass = homeActivityClass;
  }

  /**
   * Applies settings without starting any activity. It loads the newcomer feed when firstStatus is
   * 1 and more than ten minutes have passed since mLastFeedTime; otherwise it opens the check-in
   * feed when check-in is open with remaining count. It changes neither mLastFeedTime nor the MMKV
   * flags.
   */
  private void handleSetting(Activity activity, CheckinInfo setting) {
    if (setting.getFirstStatus() == 1
        && (System.currentTimeMillis() - mLastFeedTime) > 10 * 60 * 1000) {
      openFeed(activity);
    } else if (setting.isCheckinIsOpen()
        && setting.getCheckinRemain() > 0) {
      CheckinActivity.openCheckinFeed(activity);
    }
  }
}
