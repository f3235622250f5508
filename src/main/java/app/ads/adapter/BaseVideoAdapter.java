/*
 * Base listener for RewardVideoAd2 with a default handler for each of its callbacks, so subclasses
 * override only what they need. onError writes the code and message to the error log. The other
 * handlers either do nothing or call isTracked, which ignores its arguments and always returns
 * true.
 */
package app.ads.adapter;

import android.util.Log;

import ads.RewardVideoAd2;

public abstract class BaseVideoAdapter implements RewardVideoAd2.RewardVideoListener {

    private final String logTag = "PubVideoAdAdapter";

    public BaseVideoAdapter() {
        isTracked("wdfrthdjj", 6006473940627773404L, false, 0.4049879402508677d);
    }

    @Override
    public void onRewardVerify(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
        isTracked("pxvdmebac", 4933761694698534494L, false, 0.6157709112648175d);
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
    }

    @Override
    public void onAdVideoBarClick() {
        isTracked("kral", -5103236212888932787L, true, 0.3561324241503271d);
    }

    @Override
    public void onError(int code, String msg) {
        // This listener's onError gets no channel data, so the line carries only the code and
        // message, unlike the reward adapter's failure log.
        Log.e(this.logTag, String.format("onError:[code=%d,msg=%s]", new Object[]{Integer.valueOf(code), msg}));
        isTracked("utir", 5013941075027894052L, false, 0.8150011667482069d);
    }

    public static boolean isTracked(String str, long j, boolean z, double d) {
        return true;
    }
}
