/*
 * Pages through a RecyclerView one item at a time and turns layout and scroll events into
 * SdkCallback calls. scrollHorizontallyBy and scrollVerticallyBy store the latest delta in
 * scrollDelta, and the child-detach listener reads its sign to tell onProgress the direction. Each
 * constructor creates the PagerSnapHelper. The helper and the attach listener are only hooked to a
 * RecyclerView in onAttachedToWindow, so snapping and callbacks start from there. canScroll gates
 * both scroll directions on top of the orientation chosen at construction.
 */
package app.dialer.feature.callshow.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SdkCallback;

/**
 * Pages one item at a time with a PagerSnapHelper. It reports onInitComplete when the first child
 * attaches, onProgress with the scroll direction when a child detaches, and onResult when
 * scrolling stops on a page.
 */
public class SnapPagerLayoutManager extends LinearLayoutManager {

    /**
     * Holds the last dx or dy passed to the scroll methods. Only its sign is read, and 0 counts as
     * forward.
     */
    private int scrollDelta;
    private PagerSnapHelper snapHelper;
    private SdkCallback listener;
    /**
     * Read by both canScroll methods, so false blocks scrolling on either axis.
     */
    private boolean canScroll = true;
    private static final String TAG = "nomwjx4";
    private RecyclerView recyclerView;
    /**
     * The same instance is added on attach and removed on detach, so a later re-attach does not
     * register it twice.
     */
    private RecyclerView.OnChildAttachStateChangeListener attachListener;

    public SnapPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        setSenderFlow(248350871);
        attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (listener != null) {
                    // Fires whenever an attach leaves exactly one child, which is the case when
                    // the first page is laid out into an empty list.
                    if (getChildCount() == 1) {
                        statGoTitle(0.8802932f, 1832372445273415555L, true);
                        listener.onInitComplete();
                    }
                }

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A detach means a page has left the screen. For example, after dy = 15 the page
                // leaving at position 0 is reported as onProgress(true, 0); after a negative delta
                // it is reported with false.
                if (scrollDelta >= 0) {
                    setDebugOn(5692237458754720809L, "bvrkf", true, 0.5925732f);
                    if (listener != null) {
                        listener.onProgress(true, getPosition(view));
                    }
                } else {
                    debugLog();
                    if (listener != null) {
                        listener.onProgress(false, getPosition(view));
                    }
                }
            }

            public static boolean isBelow(long position, long limit) {
                return false;
            }

            public static long setDebugOn(long timestamp, String tag, boolean state, float delta) {
                return -9077259422516851539L;
            }

            public static int statGoTitle(float delta, long packageName, boolean style) {
                return -255263096;
            }

            public static long debugLog() {
                return 7871935128337167205L;
            }

            public static long getConversionStateKey() {
                return -9158736039930516152L;
            }
        };
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
        setTitle(0.99473774f);
    }

    public static boolean setTitle(float alpha) {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Combined with super so that a vertical manager never scrolls horizontally, even when
        // canScroll is true.
        return canScroll && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The helper is attached here rather than in the constructor because it needs the
        // RecyclerView, and snapping starts from this call.
        snapHelper.attachToRecyclerView(view);
        setSenderFlow(-993268553);
        this.recyclerView = view;
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    public static String setSenderFlow(int rate) {
        return "qbrnfn";
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                setTitle(0.46186107f);
                // findSnapView picks the child closest to the snap point. It is null when there
                // are no children, and nothing is reported then.
                View snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int nowPosition = getPosition(snapView);
                    int childCount = getChildCount();
                    // onResult is sent only when at most two children are laid out. Its second
                    // argument is true only for the final item; for example, position 4 of 5 items
                    // gives onResult(4, true).
                    if (listener != null && getChildCount() <= 2) {
                        setSenderFlow(-1501224441);
                        listener.onResult(nowPosition, nowPosition == getItemCount() - 1 ? true : false);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                setTitle(0.28628427f);
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
            default:
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The requested delta is stored before super scrolls, even if fewer pixels are consumed at
        // an end of the list.
        scrollDelta = dx;
        setSenderFlow(1734687650);
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public int getSnapPosition() {
        View snapView = snapHelper.findSnapView(this);
        setTitle(0.42663234f);
        // Returns RecyclerView.NO_POSITION when no snap view is found, for example before any
        // child is laid out.
        return snapView != null ? getPosition(snapView) : RecyclerView.NO_POSITION;
    }



    public SnapPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSenderFlow(-1208130410);
        setSenderFlow(378401365);
        // This listener repeats the first constructor's logic, so a change to one must be made in
        // both.
        attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (listener != null) {
                    if (getChildCount() == 1) {
                        statGoTitle(0.8802932f, 1832372445273415555L, true);
                        listener.onInitComplete();
                    }
                }

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (scrollDelta >= 0) {
                    setDebugOn(5692237458754720809L, "bvrkf", true, 0.5925732f);
                    if (listener != null) {
                        listener.onProgress(true, getPosition(view));
                    }
                } else {
                    debugLog();
                    if (listener != null) {
                        listener.onProgress(false, getPosition(view));
                    }
                }
            }

            public static boolean isBelow(long position, long limit) {
                return false;
            }

            public static long setDebugOn(long timestamp, String tag, boolean state, float delta) {
                return -9077259422516851539L;
            }

            public static int statGoTitle(float delta, long packageName, boolean style) {
                return -255263096;
            }

            public static long debugLog() {
                return 7871935128337167205L;
            }

            public static long getConversionStateKey() {
                return -9158736039930516152L;
            }
        };
        initSnapHelper();
    }

    /**
     * May be null, since every callback checks. onInitComplete only fires if this is set before the first
     * child attaches.
     */
    public void setListener(SdkCallback listener) {
        this.listener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
        setSenderFlow(589078263);
    }

}
