/*
 * Shows the follow list together with a history view: it swaps in a layout that holds both, lets
 * the parent read the source extras and build the list, then refreshes the history for that same
 * source.
 */
package app.drama.main.module.ui.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.widget.DramaHistoryView;

import annotations.NullableAnnotation;

public class DramaFollowHistoryActivity extends DramaFollowListActivity {

    private DramaHistoryView historyView;

    public static void start(Context context, int menuType, int menuSecondType) {
        // Unlike the parent's start, this also passes the second source, which the parent reads in
        // initViews.
        Intent intent = new Intent(context, DramaFollowHistoryActivity.class)
                .putExtra("source", menuType)
                .putExtra("secondSource", menuSecondType);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list_v3;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initHistoryView();
    }

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        // Posting defers the refresh until the view is attached; source is already set because
        // super.initViews read it first.
        historyView.post(this::refreshHistory);
        historyView.bindLifecycle(this);
    }

    private void refreshHistory() {
        historyView.refresh(source);
    }
}
