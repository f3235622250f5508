/*
 * Cycles through the titles of top-searched dramas in a text switcher and lets callers read which
 * drama is showing. loadTopSearch fetches the list, stores the items and hands their titles, in
 * the same order, to the RequestTask controller. getCurr uses the controller's current index to
 * pick the matching item. Switching starts on attach once items exist and stops on detach. The
 * attached flag makes a late network response do nothing after the view has left the window.
 */
package app.drama.video.module.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;

import java.util.ArrayList;
import java.util.List;

import app.context.AdSdkManager;
import app.context.NetworkService;

import switcher.RequestTask;

import app.helpers.RequestBuilder;

import response.DramaListResponse;

public class TopSearchSwitcher extends TextSwitcher {
    /**
     * Kept in the same order as the titles given to the controller, so the controller index maps
     * straight to an item.
     */
    private List<DramaItem> items;
    /**
     * Set in the attach and detach callbacks and read by the network callback.
     */
    private boolean attached;
    private RequestTask switchController;
    public TopSearchSwitcher(Context context) {
        this(context, null);
    }

    public TopSearchSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The switcher asks the factory for its child views; each one gets the same gray, 15sp,
        // full-size style.
        setFactory(() -> createTextView());
        // Built with a main-looper Handler and a reference to this switcher.
        switchController = new RequestTask(new Handler(Looper.getMainLooper()), TopSearchSwitcher.this);
    }

    private View createTextView() {
        TextView textView = new TextView(getContext());
        textView.setTextColor(0xFF9FA2A4);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return textView;
    }

    public DramaItem getCurr(){
        // Falls back to index 0 when there is no controller.
        int curr = 0;
        if(switchController != null){
            curr = switchController.getCurrentIndex();
        }
        // Returns null until items load, or if the index is past the list, e.g. index 3 with only
        // 2 items.
        if(items != null && items.size() > curr){
            return items.get(curr);
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Restarts cycling after a re-attach, but only when a list was already loaded.
        if(switchController != null && CollectionUtils.isNotEmpty(items)){
            switchController.startSwitch();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        // Stops cycling when leaving the window; onAttachedToWindow restarts it if items are
        // present.
        if(switchController != null){
            switchController.stopSwitch();
        }
        super.onDetachedFromWindow();
    }

    public void loadTopSearch(DramaSourceTypes.SourceTypeEnum source) {
        // Posts to the share service base URL with pn 1, ps 10 and the source's string form; the
        // callback receives a DramaListResponse.
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/top-search")
                .addParam("pn", 1)
                .addParam("ps", 10)
                .addParam("source", source.getTypeStr())
                .send(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // A response that arrives after detach is dropped without storing items.
                        if (!attached) return;
                        // A null or empty list keeps the previous items and texts.
                        if(data != null && CollectionUtils.isNotEmpty(data.dramaList)){
                            items = data.dramaList;
                            ArrayList<String> texts = new ArrayList<>();
                            for (DramaItem item : data.dramaList) {
                                texts.add(item.title);
                            }
                            switchController.setTexts(texts);
                            switchController.startSwitch();
                        }
                    }
                });
    }
}
