/*
 * Concrete new-drama screen that lays the base list out as a three-column grid and is launched
 * with a source type.
 */
package com.video.app.drama.ui.newdrama;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 新剧上线
 */
public class NewDramaActivity extends BaseNewDramaActivity {
    @Override
    public void initAdapter() {
        // The title is forwarded with each item click to EllatiaRepository.
        this.adapter = new NewDramaAdapter("新剧上线Activity");
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(this.weakActivity.get(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = NewDramaActivity.this.adapter.getItemViewType(position);
                // The empty-view placeholder (type -1) spans all 3 columns and fills the row,
                // while every other item takes one column.
                return viewType == -1 ? 3 : 1;
            }
        });
        return manager;
    }

    public static void start(Context context, int sourceType){
        // Uses the "source" key that BaseNewDramaActivity reads in initViews.
        context.startActivity(new Intent(context, NewDramaActivity.class)
            .putExtra("source", sourceType));
    }
}
