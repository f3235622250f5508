// Stand-in for the list video player module (a vertical video pager over a native player core,
// neither of which is published or can run here). It pages through the given adapter's items one
// screen at a time and keeps one current item whose video "plays": the listener hears the item
// bound, the page change and the start of playback (action 2004). No video is decoded.
package plib.core.video_player.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listplayer.ListItemHolder;
import listplayer.PlayerListener;

public class ListPlayerView extends FrameLayout {

    /** Playback of the current item has begun. */
    public static final int ACTION_PLAY_START = 2004;

    public interface PagerListener {
        void onPageChanged(RecyclerView.ViewHolder holder, int position, int direction);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private PlayerListener listener;
    private PagerListener pagerListener;
    private final List<String> urls = new ArrayList<>();
    private int current = -1;
    private boolean paused;
    private boolean started;
    private boolean scrollPrevious = true;
    private boolean handPause;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onSettled(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (handPause) {
                if (paused) {
                    resume();
                } else {
                    pause();
                }
            }
        });
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPrevious = enable;
    }

    public void setSupportHandPause(boolean support) {
        handPause = support;
    }

    public void setup(RecyclerView.Adapter adapter, PlayerListener listener) {
        this.listener = listener;
        recyclerView.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener pagerListener) {
        this.pagerListener = pagerListener;
    }

    public void setVideoUrls(List<String> videoUrls) {
        urls.clear();
        if (videoUrls != null) {
            urls.addAll(videoUrls);
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** Moves to the item at position and plays it, unless the player is paused. */
    public void setCurrent(int position) {
        if (position < 0 || position >= urls.size()) {
            return;
        }
        recyclerView.scrollToPosition(position);
        select(position);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        if (current >= 0 && !started) {
            start();
        }
    }

    public void release() {
        paused = true;
        current = -1;
        recyclerView.setAdapter(null);
    }

    private void onSettled(int position) {
        if (position < 0 || position == current) {
            return;
        }
        if (position < current && !scrollPrevious) {
            recyclerView.scrollToPosition(current);
            return;
        }
        select(position);
    }

    private void select(int position) {
        int direction = current < 0 ? 0 : Integer.signum(position - current);
        current = position;
        started = false;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (listener != null) {
            listener.onItemBound(holder, item(position), new Bundle());
        }
        if (pagerListener != null) {
            pagerListener.onPageChanged(holder, position, direction);
        }
        if (!paused) {
            start();
        }
    }

    private void start() {
        started = true;
        if (listener != null) {
            listener.onItemAction(recyclerView.findViewHolderForAdapterPosition(current), item(current),
                    ACTION_PLAY_START, new Bundle());
        }
    }

    private ListItemHolder item(int position) {
        return new ListItemHolder(position, position < urls.size() ? urls.get(position) : null);
    }
}
