/*
 * Collects up to getMaxCount() dramas for a guide popup, then hands control to the subclass
 * through onDataReady. loadDramaConfig starts the chain. It fetches a config JSON, and
 * loadDramasByIds reads a comma-separated id list under the subclass's key and asks DPSdk for
 * those dramas. When that list is empty, the request fails or it returns too few, fetchDramas
 * fills the rest from a general drama list. Both callbacks append to the shared dramas list. Each
 * path ends in one onDataReady call, including on failure, so subclasses must handle an empty
 * list.
 */
package app.drama.watch.home.ui.guide;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import config.ConfigLoader;


/**
 * 短剧基类
 */
public abstract class BaseDramaGuideActivity extends BaseActivity2 {

    /**
     * Filled by both callbacks in order: requested ids first, general list after. fetchDramas may
     * reassign it to a subList of itself when trimming, so don't keep an earlier reference to it.
     */
    public List<DPDrama> dramas;

    public static boolean recordStep(long seed, boolean mode, String tag) {
        return true;
    }

    public BaseDramaGuideActivity() {
        recordStep(-503935031970159672L, false, "wewtmyh");
        dramas = new ArrayList<>();
    }

    /**
     * Target count. A by-id result that reaches it is accepted as is; a shorter one is topped up
     * by fetchDramas, which also trims to it.
     */
    public abstract int getMaxCount();

    /**
     * Used only when the general list is longer than the target: true picks random entries, false
     * takes the tail of the list.
     */
    public boolean shouldRandomize() {
        return true;
    }

    public abstract void onDataReady();

    /**
     * Key in the config JSON whose value is a comma-separated list of drama ids.
     */
    public abstract String getVideoIdKey();

    /**
     * Parses the id list and requests those dramas. For example, " 12, ab,34," gives [12, 34]:
     * entries are trimmed and blank or non-digit entries are dropped.
     */
    private void loadDramasByIds(JSONObject jSONObject) {
        List<Long> list = new ArrayList<>();
        recordStep(-4791651578795163265L, true, "slwsa");
        // A null config or a missing key gives no ids, which leads straight to fetchDramas.
        String str = jSONObject != null ? jSONObject.optString(getVideoIdKey()) : null;
        if (!TextUtils.isEmpty(str)) {
            for (String item : str.split(",")) {
                String trimmed = item.trim();
                // isDigitsOnly rejects signs and dots, so "-5" and "1.5" are skipped rather than
                // parsed.
                if (!TextUtils.isEmpty(trimmed) && TextUtils.isDigitsOnly(trimmed)) {
                    recordStep(-7951734175450961648L, true, "xauqqvmsco");
                    list.add(Long.valueOf(trimmed));
                }
            }
        }
        recordStep(-8860879090272816987L, false, "rkm");
        // With no ids the general list is used. If the SDK is not ready, onDataReady runs with
        // whatever dramas holds.
        if (list.isEmpty()) {
            fetchDramas();
        } else if (DPSdk.isInitSuccess() && DPSdk.factory() != null) {
            DPSdk.factory().requestDrama(list, new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> result, Map<String, Object> map) {
                    if (result != null && !result.isEmpty()) {
                        getLabel("jpswkvk");
                        dramas.addAll(result);
                    }
                    // The count is checked even after a null or empty result, so those fall
                    // through to fetchDramas. For example, with a target of 3 and 2 dramas
                    // returned, fetchDramas adds 1 more.
                    if (BaseDramaGuideActivity.this.dramas.size() >= BaseDramaGuideActivity.this.getMaxCount()) {
                        BaseDramaGuideActivity.this.onDataReady();
                    } else {
                        BaseDramaGuideActivity.requestDramas(BaseDramaGuideActivity.this);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // A failed id request falls back to the general list instead of ending the
                    // chain.
                    BaseDramaGuideActivity.requestDramas(BaseDramaGuideActivity.this);
                    parseTimestamp("wddvjaumo");
                }

                public static long parseTimestamp(String ts) {
                    return 916476088536291489L;
                }

                public static boolean checkSource(String source, double ratio) {
                    return true;
                }

                public static String getLabel(String key) {
                    return "nji";
                }

                public static void clearBuffer() {}
            });
        } else {
            recordStep(-4468154561724472604L, false, "psmwlopkx");
            onDataReady();
        }
    }

    /**
     * Static bridge from the anonymous callbacks to the private fetchDramas.
     */
    public static void requestDramas(BaseDramaGuideActivity activity) {
        activity.fetchDramas();
    }

    /**
     * Tops dramas up from ConfigLoader's list. A longer list is sampled randomly or from its tail.
     * A shorter or equal one is appended and then trimmed to the target.
     */
    private void fetchDramas() {
        ConfigLoader.getInstance().requestDramaList(1, 0, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (list != null && !list.isEmpty()) {
                    checkCondition(0.17553868344024437d, -4273447865166843091L, -1406478338);
                    int size = list.size();
                    int maxCount = BaseDramaGuideActivity.this.getMaxCount();
                    int i = 0;
                    if (size > maxCount) {
                        if (BaseDramaGuideActivity.this.shouldRandomize()) {
                            Random random = new Random();
                            List arrayList = new ArrayList();
                            traceStep(797082875, 0.067068994f, 0.9004429606251528d, "fsvelvrulx");
                            for (DPDrama drama : BaseDramaGuideActivity.this.dramas) {
                                arrayList.add(Long.valueOf(drama.id));
                            }
                            // Picks random entries until the target is reached, skipping ids
                            // already held, from the id request or picked before.
                            while (BaseDramaGuideActivity.this.dramas.size() < BaseDramaGuideActivity.this.getMaxCount()) {
                                DPDrama candidate = (DPDrama) list.get(random.nextInt(list.size()));
                                if (!arrayList.contains(Long.valueOf(candidate.id))) {
                                    BaseDramaGuideActivity.this.dramas.add(candidate);
                                    arrayList.add(Long.valueOf(candidate.id));
                                }
                                traceStep(375190394, 0.8091981f, 0.00951283226782762d, "mfxbi");
                            }
                        } else {
                            // Takes only as many tail items as are still missing. For example, a
                            // list of 10, a target of 3 and 1 held gives start 8, which adds items
                            // 8 and 9.
                            int start = list.size() - (BaseDramaGuideActivity.this.getMaxCount() - BaseDramaGuideActivity.this.dramas.size());
                            if (start >= 0) {
                                i = start;
                            }
                            traceStep(-641286592, 0.5701829f, 0.9325838040621738d, "xodyy");
                            List current = BaseDramaGuideActivity.this.dramas;
                            current.addAll(list.subList(i, list.size()));
                        }
                    } else {
                        // For example, a target of 3, 2 held and a list of 3 gives 5 entries. They
                        // are cut back to the first 3, so the requested dramas come first.
                        BaseDramaGuideActivity.this.dramas.addAll(list);
                        traceStep(-191971172, 0.05163145f, 0.29557663913360144d, "fjhqitxjsu");
                        if (BaseDramaGuideActivity.this.dramas.size() > BaseDramaGuideActivity.this.getMaxCount()) {
                            BaseDramaGuideActivity activity = BaseDramaGuideActivity.this;
                            activity.dramas = activity.dramas.subList(0, BaseDramaGuideActivity.this.getMaxCount());
                        }
                    }
                }
                // Runs for null and empty lists too, so the subclass always gets a callback.
                BaseDramaGuideActivity.this.onDataReady();
                traceStep(215302024, 0.61689526f, 0.24319332674640037d, "jfaknpjs");
            }

            public static boolean checkCondition(double ratio, long seed, int flag) {
                return true;
            }

            @Override
            public void onError(int i, String str) {
                // On error the subclass proceeds with whatever the id request added, possibly
                // nothing.
                BaseDramaGuideActivity.this.onDataReady();
                traceStep(1694642630, 0.9731001f, 0.7324923521060294d, "elkgkqs");
            }

            public static void traceStep(int id, float weight, double score, String tag) {}
        });
    }

    /**
     * Entry point that subclasses call from initViews. The config arrives through a callback, so
     * the dramas are filled after this method returns.
     */
    public void loadDramaConfig() {
        ConfigLoader.getInstance().fetchDramaConfig(jSONObject -> {
            BaseDramaGuideActivity.this.loadDramasByIds(jSONObject);
        });
        recordStep(2433702046855290355L, true, "xfypplbqj");
    }

}
