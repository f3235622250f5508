/*
 * setSourceId posts a request for page 1 of up to 10 top searches for one source, and each reply
 * rebuilds all the view's children: a header row, then one tappable row per drama title. The view
 * keeps no state of its own, so each call sends a fresh request and the reply handled last decides
 * what is shown.
 */
package app.drama.video.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import app.context.AdSdkManager;
import app.context.NetworkService;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;
import app.ellatia.EllatiaRepository;
import app.helpers.RequestBuilder;
import response.DramaListResponse;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The search page's "hot searches": the most played dramas of a source, each opening its detail
 * page when tapped.
 */
public class HotSearchView extends LinearLayout {

    public HotSearchView(Context context) {
        this(context, null);
    }

    public HotSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical so the header and drama rows stack top to bottom.
        setOrientation(VERTICAL);
    }

    public void setSourceId(int sourceType) {
        // The int type becomes the API's source string via ofType, so an unknown type is sent as
        // the default source's string.
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/top-search")
                .addParam("pn", 1)
                .addParam("ps", 10)
                .addParam("source", DramaSourceTypes.ofType(sourceType).getTypeStr())
                .send(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // Cleared before the empty check, so a null or empty reply leaves the view
                        // with no rows at all, header included.
                        removeAllViews();
                        if (data == null || CollectionUtils.isEmpty(data.dramaList)) {
                            return;
                        }
                        addView(row("热门搜索"));
                        for (DramaItem item : data.dramaList) {
                            TextView row = row(item.title);
                            // Opens with the item's own source and compilation id rather than the
                            // requested source type, so the reply decides which source handles the
                            // tap.
                            QfqFunctionUtil.setClickEvent(row, () -> EllatiaRepository.getInstance()
                                    .dispatchSource(item.source, item.compilationsId, "热门搜索"));
                            addView(row);
                        }
                    }
                });
    }

    private TextView row(String text) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(0xFF222222);
        textView.setTextSize(15);
        // setPadding takes raw pixels while setTextSize(15) is in sp, so the 12 px gaps look
        // smaller beside the text on denser screens.
        textView.setPadding(0, 12, 0, 12);
        textView.setText(text);
        return textView;
    }
}
