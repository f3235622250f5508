/*
 * Runs a search screen with a length-limited input box, a grid of recommended words and a list of
 * recommended label groups. A search from the button or the keyboard Enter key trims the text and
 * shows a tip toast when it is empty. Otherwise it clears the box and opens SearchActivity with
 * the key in the "BUNDLE_SEARCH_KEY" extra. When the view is created, the recommendation request
 * goes out with a null key, and its result fills the word adapter and, when non-empty, the label
 * adapter. setupRecyclerViews creates both adapters before that request is sent, so the callback
 * can use them.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.feature.callshow.decoration.GridSpacingDecoration;
import app.dialer.feature.callshow.decoration.ListEdgeDecoration;
import app.core.data.bean.SearchResultData;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseFragment;

import InputFilters.MaxLengthFilter;

import app.dialer2.ResultCallback;
import app.dialer2.ShowRepository;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchFragment extends BaseFragment {
    private RecyclerView wordRecycler, labelRecycler;
    private EditText searchInput;
    private TextView searchButton;
    private RecommendLabelAdapter labelAdapter;
    private RecommendWordAdapter wordAdapter;
    private List<SearchResultData.LabelListBean> labelList;

    /**
     * Attaches an empty argument bundle, since no parameters are passed.
     */
    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        labelRecycler = (RecyclerView) findViewById(R.id.rv_recommend);
        wordRecycler = (RecyclerView) findViewById(R.id.rv_recommend_word);
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.tv_search);
    }

    private void setupSearch() {
        QfqFunctionUtil.setClickEvent(searchButton, () -> onSearch());
        // Replaces any existing input filters with the single MaxLengthFilter constructed with 20.
        searchInput.setFilters(new InputFilter[]{new MaxLengthFilter(20, getContext())});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on the keyboard triggers the search
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Only the key-down half of Enter starts a search, so one press does not open
                    // the screen twice; key-up and other keys return false and pass on to default
                    // handling.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        String key = searchInput.getText().toString().trim();
                        if (!QfqStringUtil.isStringEmpty(key)) {
                            startSearch(key);
                            // Consuming the event stops the Enter key from also reaching the text
                            // field.
                            return true;
                        } else {
                            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                        }
                    }
                    return false;
                }
                return false;
            }
        });
    }

    private void onSearch() {
        // Trimmed before the check, so input of only spaces counts as empty and shows the tip,
        // while "  cat " searches for "cat".
        String key = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(key)) {
            startSearch(key);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    private void setupRecyclerViews() {
        // Words use three columns, with 9dp spacing converted to pixels for the decoration.
        wordRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        wordRecycler.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9.0f), 3, false));
        wordRecycler.setAdapter(wordAdapter = new RecommendWordAdapter());

        labelRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Label groups are stacked vertically with a 30dp decoration converted to pixels.
        labelRecycler.addItemDecoration(new ListEdgeDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30.0f), 1, false));
        labelRecycler.setAdapter(labelAdapter = new RecommendLabelAdapter());
    }

    private void loadRecommendations() {
        // Sent with a null key; errors are ignored, so the recommendations stay as they are.
        ShowRepository.getInstance().searchShows(null, 1, new ResultCallback<SearchResultData>() {
            @Override
            public void onSuccess(SearchResultData data) {
                if (data != null) {
                    // Words are set whenever data arrives, while labels are replaced only for a
                    // non-empty list, so an empty label result keeps whatever is already shown.
                    wordAdapter.setItems(data.getSearchkeys());
                    if (data.getLabellist() != null && data.getLabellist().size() > 0) {
                        updateLabels(data.getLabellist());
                    }
                }
            }

            @Override
            public void error() {

            }
        });
    }

    private void updateLabels(List<SearchResultData.LabelListBean> items) {
        if (labelList == null) {
            labelList = new ArrayList<>();
        }
        labelList.clear();
        // The null check covers a call made before setupRecyclerViews has created the adapter.
        if (labelAdapter != null) {
            labelAdapter.setLabels(items);
        }
    }

    public void startSearch(String key) {
        // The box is cleared before leaving, so it is empty when the user returns.
        searchInput.setText("");
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", key);
        startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        // Layout resource handed to BaseFragment; it must contain rv_recommend, rv_recommend_word,
        // et_search and tv_search, which initViews looks up.
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are bound first, then input handling, then the adapters, and only then the request
        // whose callback uses those adapters.
        initViews();
        setupSearch();
        setupRecyclerViews();
        loadRecommendations();
    }
}
