// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in's pages, over a small fixed catalogue (the vendor's is its server): lists, look-ups
 * and searches are paged from it, pages counted from 1, a count of 0 or less meaning all; the map
 * gives the whole match count under "total".
 */
class PlainWidgetFactory implements IDPWidgetFactory {

    /** Dramas in the catalogue; the i-th (from 1) has id 1000 + i, as the app's server lists it. */
    private static final int CATALOGUE_SIZE = 36;
    private static final String[] TYPES = {"都市", "甜宠", "古装", "悬疑", "逆袭"};

    private static DPDrama drama(int i) {
        DPDrama drama = new DPDrama();
        drama.id = 1000 + i;
        drama.title = "短剧" + i;
        drama.type = TYPES[i % TYPES.length];
        drama.total = 10 + i % 30;
        drama.status = i % 4 == 0 ? 1 : 0;
        drama.desc = "第" + i + "部短剧的简介";
        drama.coverImage = "";
        return drama;
    }

    private static void answerPage(List<DPDrama> matches, int page, int count, final DramaCallback callback) {
        int from = count <= 0 ? 0 : Math.max(page - 1, 0) * count;
        int to = count <= 0 ? matches.size() : Math.min(from + count, matches.size());
        final List<DPDrama> slice = from >= to ? Collections.<DPDrama>emptyList() : new ArrayList<>(matches.subList(from, to));
        final Map<String, Object> map = new HashMap<>();
        map.put("total", matches.size());
        DPSdk.MAIN.post(() -> callback.onSuccess(slice, map));
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return new DramaWidget(params.drama, params.listener);
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new PlainWidget("Dramas");
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new PlainWidget("Videos");
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new PlainWidget("News");
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new PlainWidget("News");
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, final Callback callback) {
        DPSdk.MAIN.post(() -> callback.onSuccess(new IDPElement() {
            private TextView view;

            @Override
            public View getView() {
                if (view == null && params.dislikeContext != null) {
                    view = new TextView(params.dislikeContext);
                    view.setText("Videos");
                }
                return view;
            }

            @Override
            public void destroy() {
                view = null;
            }
        }));
    }

    @Override
    public void requestAllDrama(int page, int count, DramaCallback callback) {
        List<DPDrama> all = new ArrayList<>();
        for (int i = 1; i <= CATALOGUE_SIZE; i++) {
            all.add(drama(i));
        }
        answerPage(all, page, count, callback);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        if (ids != null) {
            for (Long id : ids) {
                if (id != null && id > 1000 && id <= 1000 + CATALOGUE_SIZE) {
                    found.add(drama((int) (id - 1000)));
                }
            }
        }
        answerPage(found, 1, 0, callback);
    }

    /** Fuzzy: the title holds the query, whatever the case; otherwise the title is the query. */
    @Override
    public void searchDrama(String query, boolean fuzzy, int page, int count, DramaCallback callback) {
        String wanted = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<DPDrama> found = new ArrayList<>();
        for (int i = 1; i <= CATALOGUE_SIZE; i++) {
            String title = drama(i).title.toLowerCase(Locale.ROOT);
            if (fuzzy ? title.contains(wanted) : title.equals(wanted)) {
                found.add(drama(i));
            }
        }
        answerPage(found, page, count, callback);
    }
}
