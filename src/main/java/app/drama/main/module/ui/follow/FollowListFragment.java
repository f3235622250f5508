/*
 * A follow-list fragment with its own layout, plus a history view that is refreshed with the
 * superclass's source. newInstance stores source and secondSource in the arguments. onCreateView
 * lets the superclass set up first and then calls initView, so source is available when the posted
 * refresh runs.
 */
package app.drama.main.module.ui.follow;

import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.widget.DramaHistoryView;

public class FollowListFragment extends DramaFollowListFragment {
    private DramaHistoryView historyView;

    private void initView() {
        historyView = (DramaHistoryView) findViewById(R.id.view_history);
        // Deferred with post so the refresh runs after the view is attached. source comes from
        // the superclass.
        historyView.post(()->{
            historyView.refresh(source);
        });
        // The view's lifecycle owner limits the history view to this fragment's view lifetime.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    public static FollowListFragment newInstance(int source, int secondSource) {
        Bundle args = new Bundle();
        args.putInt("source", source);
        args.putInt("secondSource", secondSource);
        FollowListFragment fragment = new FollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The superclass must finish first so the layout and source are ready before initView uses
        // them.
        super.onCreateView(savedInstanceState);
        initView();
    }
}
