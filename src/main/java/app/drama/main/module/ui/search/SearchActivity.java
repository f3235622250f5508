/*
 * Drama keyword-search screen. performSearch installs a result listener on the list view, then
 * asks it to search for the trimmed input text. An empty or failed result shows an empty message
 * and switches the list to recommendations. A non-empty result hides both the message and the
 * recommendation label. Statistics events are sent when the screen opens and on each search.
 */
package app.drama.main.module.ui.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;

import app.drama.module.home.widget.AllDramaListLayout;

import java.util.List;

import media.model.Series;

import app.client.core.ui.base.BaseActivity2;

import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchActivity extends BaseActivity2 {

    /**
     * These three views are assigned in initViews and are null before that runs.
     */
    private EditText searchInput;
    private View emptyView;
    private AllDramaListLayout dramaListView;

    private void goBack() {
        finish();
    }

    /**
     * The visibility check keeps repeated empty results from reloading again. The listener is
     * cleared before reload so that results from the recommendation load do not reach onPageLoaded
     * and hide the label and empty view.
     */
    private void showRecommend() {
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        dramaListView.setOnDataBackListen(null);
        dramaListView.reload();
    }

    private void hideRecommend(){
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // The layout and most ids come from the app's R, while tv_recommend comes from the library
        // R and the back button from another SDK R.
        return com.zenvovia.huanhuanwatch.R.layout.activity_cdp_drama_key_word_search;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Light status bar mode uses dark status bar icons.
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.huanhuanwatch.R.id.btn_search_drama), this::performSearch);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::goBack);
        searchInput = findViewById(com.zenvovia.huanhuanwatch.R.id.et_drama_search);
        // Lets the keyboard's search key start a search as well as the button.
        searchInput.setOnEditorActionListener(this::onSearchEditorAction);
        emptyView = findViewById(com.zenvovia.huanhuanwatch.R.id.tv_data_empty);
        dramaListView = findViewById(com.zenvovia.huanhuanwatch.R.id.view_drama_list);
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action, and any other action returns false and gets
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    /**
     * Used for both load errors and empty results.
     */
    private void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        showRecommend();
    }

    private void performSearch() {
        QfqStatistics.create("navigation_function").params("function_desc", "search").send();
        // A fresh listener per search replaces the null one set by showRecommend, so only search
        // results drive the empty and recommendation states.
        dramaListView.setOnDataBackListen(new AllDramaListLayout.DataBackListener() {
            @Override
            public void onError() {
                showEmptyState();
            }

            @Override
            public void onPageLoaded(int page, List<Series> allDramaBeans) {
                // A null list is treated the same as an empty one.
                if (allDramaBeans == null || allDramaBeans.isEmpty()) {
                    showEmptyState();
                } else {
                    // The recommendation label stays hidden until a later search comes back empty
                    // or fails.
                    emptyView.setVisibility(View.GONE);
                    hideRecommend();
                }
            }
        });
        // Trimming turns "  abc " into "abc", and whitespace-only input is passed on as an empty
        // string.
        dramaListView.search(searchInput.getEditableText().toString().trim());
    }
}
