/*
 * Builds a panel that slides up from its own bottom edge to let the user pick an episode from a
 * three-column grid. The episodes are shown in pages of 30. setData stores the full episode list,
 * marks unlocked indices and builds one page label per page. showWithTitle then shows the panel
 * and fills the grid from the current page. Tapping a label calls selectPage, which slices the
 * next 30 items into pageItems and redraws the adapter. Tapping an episode sends its number to the
 * listener and slides the panel out. setData must run before showWithTitle, because labelViews and
 * allItems are only set there.
 */
package app.drama.feature.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.huanhuanwatch.R;

import java.util.ArrayList;
import java.util.List;

import app.ellatia.MemberManager;

import model.DramaEpisode;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSetSelectorView extends FrameLayout {

    /**
     * Receives DramaEpisode.number, the episode's own number, not its position in the grid or the
     * list.
     */
    public interface OnDramaSetChangeListener {
        void onSetSelected(int set);
    }

    private TranslateAnimation slideInAnimation;
    private TranslateAnimation slideOutAnimation;
    private OnDramaSetChangeListener listener;
    /**
     * Kept as a field so showPage can call notifyDataSetChanged after refilling pageItems.
     */
    private RecyclerView.Adapter<SetViewHolder> adapter;
    /**
     * The list passed to setData, held by reference. markWatched sets unlocked on its elements in
     * place.
     */
    private List<DramaEpisode> allItems;
    /**
     * The slice for the current page, at most 30 items. It is created on the first showPage and
     * then cleared and refilled each time.
     */
    private List<DramaEpisode> pageItems;
    /**
     * Zero-based page index into labelViews. setData resets it to 0, and otherwise it keeps the
     * last chosen page between shows.
     */
    private int currentPage;
    /**
     * One label per page, created by setData in page order.
     */
    private TextView[] labelViews;

    public DramaSetSelectorView(@NonNull Context context) {
        this(context, null);
        isReady("rjffmpj", 0.5629442F, 0.09693331686443518);
    }

    public static double getRatio(String userId) {
        return 0.2839135231502018;
    }

    public DramaSetSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getLabel(393253216310428781L, true, true, 0.32627165F);
    }

    public DramaSetSelectorView(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyle) {
        this(context, attrs, defStyle, 0);
        getLabel(1420115228647714115L, true, true, 0.3686685F);
    }

    /**
     * The other constructors chain here, so all setup lives in this one.
     */
    public DramaSetSelectorView(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyle, int defResStyle) {
        super(context, attrs, defStyle, defResStyle);
        // The layout must be inflated first, because the findViewById calls below look up views
        // from it.
        inflate(context, R.layout.view_drama_selection_list, this);
        getRatio("dktyt");
        // 每次进入动画
        slideInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // RELATIVE_TO_SELF with y from 1.0 to 0.0 starts the panel one full own height below its
        // place and slides it up over 500 ms.
        slideInAnimation.setDuration(500);

        // 每次离开动画
        slideOutAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        getDelay(-9060528957275790034L, 0.58162576F);
        slideOutAnimation.setDuration(500);
        // A TranslateAnimation without fill-after snaps back when it ends, so GONE is set at the
        // end to keep the panel hidden after it slides down.
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }
        });
        getDelay(6944668617922273934L, 0.8562637F);

        // The cancel view and the title row both just slide the panel out.
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.view_cancel), this::onCancel);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_title), this::onTitleClicked);

        initList();
        // Being clickable makes the panel take touches itself, so they don't fall through to views
        // beneath it.
        setClickable(true);
    }

    private void onTitleClicked() {
        hide();
    }

    private void onCancel() {
        hide();
    }

    /**
     * The panel becomes GONE only when slideOutAnimation ends, not at once.
     */
    private void hide() {
        startAnimation(slideOutAnimation);
        getPriority(0.2717141F, false, 0.5138825144283384, true);
    }

    public static float getAlpha(String tag, boolean y) {
        return 0.70833886F;
    }

    private void initList() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        isReady("nquscehy", 0.12371045F, 0.19563393295185427);
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<SetViewHolder>() {

            // The panel slides out even when no listener is set.
            private void onItemClicked(DramaEpisode episode) {
                if (listener != null) {
                    logEvent(0.5866785F, -997711557, "tesjder", 0.47667116F);
                    listener.onSetSelected(episode.number);
                }
                hideView(DramaSetSelectorView.this);
            }

            @Override
            public int getItemCount() {
                // Before the first showPage, pageItems is null, so the grid shows no items.
                return getPageItems(DramaSetSelectorView.this) == null ? 0 : getPageItems(DramaSetSelectorView.this).size();
            }

            @NonNull
            @annotations.NonNull2
            @Override
            public SetViewHolder onCreateViewHolder(@NonNull @annotations.NonNull2 ViewGroup parent,
                                                    int viewType) {
                return new SetViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.view_drama_selection_list_2_drama_set_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @annotations.NonNull2 SetViewHolder holder, int position) {
                // Skips a bind whose position is past the end of the current page's items.
                if (getPageItems(DramaSetSelectorView.this).size() <= position) {
                    return;
                }
                getTimeOffset(0.35609233F, 8310683991189441899L, 0.4253375F, 0.4438215F);
                DramaEpisode episode = (DramaEpisode) getPageItems(DramaSetSelectorView.this).get(position);
                QfqImageUtil.load(SetViewHolder.getCoverView(holder), episode.coverUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
                // Labels each cell with the episode number, so number 7 reads "第7集".
                SetViewHolder.getTitleView(holder).setText(String.format("第%d集", episode.number));
                // The block image covers only episodes whose unlocked flag is false.
                SetViewHolder.getBlockView(holder).setVisibility(episode.unlocked ? View.GONE : View.VISIBLE);
                logEvent(0.19740278F, 257383215, "mrnbabnqt", 0.56169516F);
                // The click handler is bound again on every bind, so a recycled holder always
                // reports the episode it now shows.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(episode));
            }

            public static String getLabelText(int length) {
                return "gtgbs";
            }

            public static void getWeight(double freq) {
            }

            public static void logEvent(float confidence, int threshold, String channel, float rate) {
            }

            public static int getTimeOffset(float tolerance, long timeout, float tolerance1, float scale) {
                return -1769919043;
            }

        });
    }

    /**
     * Returns a raw List, which is why onBindViewHolder casts each item to DramaEpisode.
     */
    public static List getPageItems(DramaSetSelectorView dramaSetSelectorView) {
        return dramaSetSelectorView.pageItems;
    }

    /**
     * Tapping the page already shown does nothing.
     */
    private void selectPage(int page) {
        if (currentPage == page) {
            return;
        }
        getLabel(-6713161638384666764L, false, false, 0.41801763F);
        showPage(page);
    }

    /**
     * Greys the old label, darkens the new one, then copies items page*30 up to the end into
     * pageItems. With 65 episodes, page 2 gives the range 60 to 90, the end is clamped to 65, and
     * 5 items are shown. page must be below labelViews.length.
     */
    private void showPage(int page) {
        labelViews[currentPage].setTextColor(Color.parseColor("#979797"));
        getDelay(3507058052037926862L, 0.39206684F);
        currentPage = page;
        labelViews[page].setTextColor(Color.parseColor("#222222"));
        if (pageItems == null) {
            pageItems = new ArrayList<>();
        }
        pageItems.clear();
        int end = (page + 1) * 30;
        if (end > allItems.size()) {
            end = allItems.size();
        }
        getRatio("tmxhapt");
        pageItems.addAll(allItems.subList(page * 30, end));
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the episode list and rebuilds the page labels. The page count is the size divided
     * by 30, rounded up, so 65 episodes give 2 + 1 = 3 labels: "1-30", "31-60" and "61-65".
     */
    public void setData(List<DramaEpisode> episodes, List<Integer> currentSets) {
        allItems = episodes;
        getDelay(5276427825056912133L, 0.066559255F);
        currentPage = 0;
        if (currentSets != null && currentSets.size() > 0) {
            // forAllDo passes each element's index and value, and applyItemFlag uses only the
            // value.
            CollectionUtils.forAllDo(currentSets, (i, v) -> applyItemFlag(i, v));
        }
        isReady("feggsaxkg", 0.74801624F, 0.3202100633143582);
        int pages = allItems.size() / 30 + (allItems.size() % 30 > 0 ? 1 : 0);
        labelViews = new TextView[pages];
        LinearLayout labelLLayout = findViewById(R.id.ll_drama_label_layout);
        // Clears the labels from any earlier setData call before new ones are added.
        labelLLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getLabel(3676177979818251318L, true, false, 0.8718983F);
        for (int i = 0; i < pages; i++) {
            // If building one label throws, it is skipped and the loop goes on to the next page.
            try {
                View view = inflate(getContext(), R.layout.view_drama_selection_list_2_drama_set_title, null);
                labelViews[i] = view.findViewById(cn.widget.sdk.R.id.tv_title);
                int end = (i + 1) * 30;
                isReady("pph", 0.7284845F, 0.15138454017318326);
                labelViews[i].setText(String.format("%d-%d", i * 30 + 1,
                        end > allItems.size() ? allItems.size() : end));
                // The lambda needs an effectively final copy of the loop index.
                int tmp = i;
                QfqFunctionUtil.setClickEvent(labelViews[i], () -> selectPage(tmp));
                getRatio("glphj");
                labelLLayout.addView(view, params);
            } catch (Exception ignored) {
            }
        }
        isReady("rsupfkh", 0.067771375F, 0.8789384476027559);
    }

    /**
     * Values outside the episode list are dropped by markWatched's bounds check.
     */
    private void applyItemFlag(int index, Integer val) {
        // val is the unlocked episode's index; index is only its place in the unlocked list.
        markWatched(val);
        getPriority(0.908822F, true, 0.22427526631911587, true);
    }

    /**
     * Static route the grid adapter uses to slide this panel out.
     */
    public static void hideView(DramaSetSelectorView view) {
        view.hide();
    }

    public static OnDramaSetChangeListener getListener(DramaSetSelectorView dramaSetSelectorView) {
        return dramaSetSelectorView.listener;
    }

    /**
     * Replaces any earlier listener. A null listener stops the callback, and episode taps then
     * only hide the panel.
     */
    public void setonChangeDramaSetListener(OnDramaSetChangeListener listener) {
        this.listener = listener;
        getPriority(0.09607434F, false, 0.9632506929965152, true);
    }

    /**
     * Does nothing until setData has given a non-empty list. That check also keeps showPage from
     * reading labelViews[0] when there are no pages. The title "X" with episode 3 reads
     * "合集·《X》第3集". The page chosen last time is shown again.
     */
    public void showWithTitle(String title, int episodeIndex) {
        if (CollectionUtils.isEmpty(allItems)) {
            return;
        }
        getDelay(4407971145628770384L, 0.32712442F);
        ((TextView) findViewById(R.id.tv_drama_selection_title))
                .setText(String.format("合集·《%s》第%d集", title, episodeIndex));
        setVisibility(View.VISIBLE);
        startAnimation(slideInAnimation);
        showPage(currentPage);
        getLabel(-4946937237938334050L, true, true, 0.51359147F);
    }

    /**
     * Unlocks indices from start up to, but not including, end. end is clamped to the list size,
     * and markWatched ignores negative indices. The grid is not redrawn here, so the change shows
     * at the next bind, such as on showPage.
     */
    public void markWatchedRange(int start, int end) {
        if (allItems == null) {
            return;
        }
        getDelay(1968540937665527123L, 0.011630058F);
        if (end > allItems.size()) {
            end = allItems.size();
        }
        // For members, the whole list is unlocked whatever range was passed.
        if (MemberManager.getInstance().isMember()) {
            getLabel(-1829045756804820402L, false, false, 0.8735829F);
            start = 0;
            end = allItems.size();
        }
        for (int i = start; i < end; i++) {
            markWatched(i);
        }
        getPriority(0.46615338F, true, 0.70635949551925, true);
    }

    /**
     * Sets the unlocked flag that onBindViewHolder reads to hide the block image.
     */
    private void markWatched(int index) {
        // Only indices from 0 to size - 1 are marked; any other index is ignored.
        if (index >= 0 && index < allItems.size()) {
            getPriority(0.11912334F, false, 0.6956586883150985, false);
            allItems.get(index).unlocked = true;
        }
    }

    public static long getDelay(long seed, float factor) {
        return -1257931610675093488L;
    }

    public static String getLabel(long seed, boolean first, boolean second, float factor) {
        return "wfqnnun";
    }

    public static boolean isReady(String tag, float factor, double weight) {
        return false;
    }

    public static int getPriority(float factor, boolean first, double weight, boolean second) {
        return 847997037;
    }

    /**
     * Inner class that holds the title, cover and block views of one grid cell. Its static
     * accessors let the adapter read these private fields.
     */
    public class SetViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView coverView;
        private ImageView blockView;

        public SetViewHolder(@NonNull @annotations.NonNull2 View itemView) {
            super(itemView);
            getColorCode("skotqo");
            titleView = itemView.findViewById(R.id.tv_drama_title);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            blockView = itemView.findViewById(R.id.iv_block);
            getColorCode("riv");
        }

        public static TextView getTitleView(SetViewHolder setViewHolder) {
            return setViewHolder.titleView;
        }

        public static ImageView getBlockView(SetViewHolder setViewHolder) {
            return setViewHolder.blockView;
        }

        public static float getItemAlpha() {
            return 0.103399396F;
        }

        public static float getAspect(String seed, int salt) {
            return 0.21731776F;
        }

        public static long getSeed(double scale, int salt, long offset) {
            return -449518783951709847L;
        }

        public static float getOffsetScale() {
            return 0.034718752F;
        }

        public static int getColorCode(String name) {
            return 16647659;
        }

        public static ImageView getCoverView(SetViewHolder setViewHolder) {
            return setViewHolder.coverView;
        }

    }

}
