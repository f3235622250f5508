// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    /** One page of the whole catalogue. */
    void requestAllDrama(int page, int count, DramaCallback callback);

    /** The dramas of the catalogue that have these ids. */
    void requestDrama(List<Long> ids, DramaCallback callback);

    void searchDrama(String query, boolean fuzzy, int page, int count, DramaCallback callback);

    interface DramaCallback {
        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> map);

        void onError(int code, String msg);
    }

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }
}
