/*
 * Loads native ads through the SDK's NativeUnifiedAD, keeps the returned ad data and hands wrapped
 * items to the callback. loadAd releases any current ad data and then issues a request only when
 * GDTADManager reports it is initialized. The adListener field receives the SDK result. A
 * non-empty list is stored in adDataList, reported as a success through notifyResult and a stat
 * call, and summarised on a background thread; an empty list or onNoAD becomes a failure result.
 * buildAdItems wraps the stored data for the callback, onSourceChanged updates those wrapped
 * items, and destroy frees all ad data held.
 */
package ads.feed2;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import adapi.AdCallback;
import adapi.AdItem;
import aderror.ErrorCodeMapper;
import adsdk.constant.AdPlatform;
import adutil.AdResult;
import adutil.DisplayModeUtil;
import adutil.JsonUtil;
import adutil.StatReporter;
import util.thread.ThreadPools;
import util.thread.SafeRunnable;

public class NativeAdLoader extends BaseAdLoader {

    /**
     * Replaced by a new instance on each loadAd call that passes the initialization check.
     */
    private NativeUnifiedAD adLoader;
    /**
     * Destroyed and set to null by both loadAd and destroy, so a new load or a teardown starts
     * without it.
     */
    private NativeUnifiedADData currentAdData;
    /**
     * Assigned only from a non-empty SDK result; stays null before the first successful load and
     * after releaseAdDataList.
     */
    private List<NativeUnifiedADData> adDataList;
    /**
     * Wrapped items handed to the callback; buildAdItems appends to this list, and onSourceChanged
     * updates its DeviceInfo entries.
     */
    private List<AdItem> adItems = new ArrayList<>();
    /**
     * Kept in addition to the copy passed to the base class, and used here to deliver built items.
     */
    private AdCallback callback;

    public NativeAdLoader(Activity act, CompilationInfo params, AdCallback callback) {
        super(act, params, callback);
        this.callback = callback;
    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the single current ad data, then every listed ad
        // data.
        super.destroy();
        if (currentAdData != null){
            currentAdData.destroy();
            currentAdData = null;
        }
        releaseAdDataList();
    }

    /**
     * Destroys each non-null entry and skips null ones, then drops the list, so a second call
     * finds null and does nothing.
     */
    private void releaseAdDataList() {
        if (adDataList != null) {
            for (NativeUnifiedADData data : adDataList) {
                if (data != null) {
                    data.destroy();
                }
            }
            adDataList = null;
        }
    }

    @Override
    public void buildAdItems(List<AdItem> ads) {
        // Needs adDataList set by a successful onADLoaded, since it is iterated without a null
        // check; each entry becomes one DeviceInfo built with compilationInfo.
        for (NativeUnifiedADData adData : adDataList) {
            DeviceInfo adItem = new DeviceInfo(adData, compilationInfo);
            adItems.add(adItem);
        }
        // With no callback the items are still built and kept, just not delivered.
        if (callback != null) {
            callback.onADLoaded(adItems);
        }
    }

    @Override
    public void loadAd() {
        if (currentAdData != null){
            currentAdData.destroy();
            currentAdData = null;
        }
        // When the SDK is not initialized, no loader is created, no request stat is sent and no
        // result is notified.
        if (GDTADManager.getInstance().isInitialized()) {
            adLoader = new NativeUnifiedAD(context, posId, adListener);
            adLoader.setVideoPlayPolicy(2);
            adLoader.setVideoADContainerRender(1);
            // The request stat is sent before loadData so it is recorded even if the load result
            // arrives later or never.
            StatReporter.reportRequest(posId, traceId, "4", 1, 0, 2, AdPlatform.GDT, 1);
            // Requests at least one ad: with no requestConfig the count is 1, getAdCount 0 or -2
            // gives 1, and getAdCount 3 gives 3.
            adLoader.loadData(requestConfig != null ? Math.max(1, requestConfig.getAdCount()) : 1);
        }
    }

    @Override
    public void onSourceChanged(String source) {
        super.onSourceChanged(source);
        // With a null or empty adItems only the base handling runs; entries that are not
        // DeviceInfo are left unchanged.
        if (adItems != null && adItems.size() > 0) {
            for (AdItem adItem : adItems) {
                if (adItem instanceof DeviceInfo) {
                    ((DeviceInfo)adItem).updateSource(source, traceId, requestId);
                }
            }
        }
    }

    private NativeADUnifiedListener adListener = new NativeADUnifiedListener() {

        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            // A null list and an empty list are both treated as no fill.
            if (list != null && !list.isEmpty()) {
                // Stored before notifyResult, so adDataList is already set by the time success is
                // notified.
                adDataList = list;
                notifyResult(new AdResult().platform(AdPlatform.GDT).success(true).adCount(list.size()));
                StatReporter.report(posId, traceId, "4", appId, 0, 1, 1, -10000, "", AdPlatform.GDT);
                reportAds(list);
            } else {
                // The failure uses a fixed code and message, and the stat call below reports that
                // same code and message.
                notifyResult(new AdResult().platform(AdPlatform.GDT).success(false).errorCode(402116)
                        .errorMsg("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5"));
                StatReporter.report(posId, traceId, "4", appId, 0, 1, 2, 402116, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5", AdPlatform.GDT);
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            // A null error is swapped for a default AdError so the code and message getters can
            // still be called.
            AdError error = adError == null ? new AdError() : adError;
            // The result carries the code converted by ErrorCodeMapper, while the stat call below
            // reports the SDK's raw code.
            notifyResult(new AdResult().platform(AdPlatform.GDT).success(false).errorCode(ErrorCodeMapper.map(error.getErrorCode()))
                    .errorMsg(error.getErrorMsg()));
            StatReporter.report(posId, traceId, "4", appId, 0, 1, 2, error.getErrorCode(), error.getErrorMsg(), AdPlatform.GDT);

        }
    };

    /**
     * Builds a JSON array holding one summary per non-null ad and sends it in a single
     * reportAdData call on a ThreadPools worker, keeping the work off the calling thread.
     */
    private void reportAds(final List<NativeUnifiedADData> adList) {
        ThreadPools.execute(new SafeRunnable() {
            @Override
            public void doRun() {
                JSONArray jsonArray = new JSONArray();
                for (NativeUnifiedADData data : adList) {
                    if (data == null) {
                        continue;
                    }
                    // The image list is copied into a new ArrayList, so appending imgUrl never
                    // changes the SDK's own list.
                    List<String> imgList = data.getImgList() == null ? new ArrayList<String>() : new ArrayList<String>(data.getImgList());
                    String imgUrl = data.getImgUrl();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        imgList.add(imgUrl);
                    }
                    // Empty entries are skipped and the rest are joined with commas; images "a"
                    // and "" plus imgUrl "b" give "a,b", and no usable images leave "".
                    String picUrl = "";
                    if (imgList != null && imgList.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (String imgItem : imgList) {
                            if (!TextUtils.isEmpty(imgItem)) {
                                sb.append(imgItem);
                                sb.append(",");
                            }
                        }
                        if (sb.length() > 0) {
                            // Drops the trailing comma added after the last image.
                            picUrl = sb.substring(0, sb.length() - 1);
                        }
                    }
                    String desc = data.getDesc();
                    String title = data.getTitle();

                    JSONObject adJson = new JSONObject();
                    JsonUtil.put(adJson, "desc", desc);
                    JsonUtil.put(adJson, "title", title);
                    JsonUtil.put(adJson, "m_url", picUrl);
                    JsonUtil.put(adJson, "display_mode", String.valueOf(DisplayModeUtil.getDisplayMode(data)));


                    // An object left with no keys is not added to the array.
                    if (adJson.length() > 0) {
                        jsonArray.put(adJson);
                    }
                }
                // The array is sent even when no ad produced an object, and then it serialises as
                // "[]".
                StatReporter.reportAdData("4", appId, String.valueOf(AdPlatform.GDT), requestId, traceId, jsonArray.toString());
            }
        });
    }
}
