/*
 * Checks how BiddingHelper reports a bidding round read from the slot's biddingResult extra. A
 * winner gets one win notification with the string prices cut to whole numbers, 12.9 becoming 12.
 * A loser is stored back in the same round map under ylh_bidding.
 */
package ads.gdt.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.comm.pi.IBidding;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiddingHelperTest {

    /**
     * Records each win notification's map so the test can count and inspect them, and ignores
     * losses.
     */
    private static class Bid implements IBidding {
        final List<Map<String, Object>> wins = new ArrayList<>();

        @Override
        public void sendWinNotification(Map<String, Object> result) {
            wins.add(result);
        }

        @Override
        public void sendLossNotification(Map<String, Object> result) {
        }
    }

    @Test
    public void winnerHearsTheTruncatedPricesOnceAndALoserIsKeptForTheRound() {
        Map<String, Object> round = new HashMap<>();
        round.put("winBidding", "12.9");
        round.put("lossBidding", "8");
        GMAdSlotNative slot = new GMAdSlotNative.Builder().setExtraObject("biddingResult", round).build();
        Bid winner = new Bid();

        BiddingHelper helper = new BiddingHelper(slot);
        helper.sendBidding(winner, true);
        // A second win call on the same helper must not notify again, as the count of one below
        // checks.
        helper.sendBidding(winner, true);

        assertEquals(1, winner.wins.size());
        assertEquals(12, winner.wins.get(0).get("expectCostPrice"));
        assertEquals(8, winner.wins.get(0).get("highestLossPrice"));
        Bid loser = new Bid();
        new BiddingHelper(slot).sendBidding(loser, false);
        assertEquals(0, loser.wins.size());
        assertSame(loser, round.get("ylh_bidding"));
    }
}
