// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/** The stand-in's pages, over an empty catalogue. */
class PlainWidgetFactory implements IDPWidgetFactory {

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
        answerEmpty(callback);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        answerEmpty(callback);
    }

    @Override
    public void searchDrama(String query, boolean fuzzy, int page, int count, DramaCallback callback) {
        answerEmpty(callback);
    }

    private static void answerEmpty(final DramaCallback callback) {
        DPSdk.MAIN.post(() -> callback.onSuccess(Collections.<DPDrama>emptyList(), Collections.<String, Object>emptyMap()));
    }
}
