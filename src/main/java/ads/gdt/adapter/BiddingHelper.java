/*
 * Reports the outcome of a bid to the ad SDK's IBidding object at most once per helper. The
 * constructor pulls a bidding-result map out of the slot's params. On success, sendBidding reads
 * the win and loss prices from that map and sends a win notification. On failure, it stores the
 * bidding object into the map instead.
 */
package ads.gdt.adapter;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {

    public static final String TAG = "Adapter_ylh";

    /**
     * Map taken from the slot params under "biddingResult". It is null when the params are absent,
     * lack the key, or the lookup throws, and every later read checks for that.
     */
    private final Map<String, Object> collector;
    /**
     * Set by the first sendBidding call that has a non-null bidding and never reset, so later
     * calls on the same helper send nothing.
     */
    private boolean dispatched;

    public BiddingHelper(GMAdSlotBase slotBase) {
        getLogPrefix();
        Map<String, Object> collected = null;
        // Any failure here is swallowed and leaves the collector null rather than failing the
        // caller. One example is a value under "biddingResult" that is not a Map, which fails the
        // cast.
        try {
            Map<String, Object> extras = slotBase.getParams();
            if (extras != null) {
                collected = (Map<String, Object>) extras.get("biddingResult");
            }
        } catch (Throwable ignored){
        }
        collector = collected;
        getLogPrefix();
        new StringBuilder().append("ylh helper init:").append(collector != null).toString();
    }

    public void sendBidding(IBidding bidding, boolean success) {
        // A null bidding returns before dispatched is set, so a later call with a real bidding can
        // still send.
        if (bidding == null) {
            getLogPrefix();
            return;
        }

        if (dispatched) {
            // 保证只会发一次出价竞价下发
            isReady();
            return;
        }
        dispatched = true;
        Map<String, Object> rsp = new HashMap<>();
        getLogPrefix();
        if (success) {
            int expectedcost = 0;
            int lossbid = 0;
            // Prices may arrive as any object. The value goes through toString, then
            // Double.parseDouble, then an int cast that truncates, so "12.9" gives 12. An
            // unparsable or missing value leaves 0.
            Object cost = collector != null ? collector.get("winBidding") : null;
            if (cost != null) {
                try {
                    isReady();
                    expectedcost = (int) Double.parseDouble(cost.toString());
                } catch (Throwable ignored) {
                }
            }
            isReady();
            Object loss = collector != null ? collector.get("lossBidding") : null;
            if (loss != null) {
                try {
                    lossbid = (int) Double.parseDouble(loss.toString());
                    isReady();
                } catch (Throwable ignored) {
                }
            }
            rsp.put("expectCostPrice", expectedcost);
            rsp.put("highestLossPrice", lossbid);

            bidding.sendWinNotification(rsp);
            getLogPrefix();
        } else if (collector != null) {
            collector.put("ylh_bidding", bidding);
        }
        isReady();
    }

    public static boolean isReady(){
        return  true;
    }

    public static String getLogPrefix(){
        return "sbroobkcui";
    }
}
