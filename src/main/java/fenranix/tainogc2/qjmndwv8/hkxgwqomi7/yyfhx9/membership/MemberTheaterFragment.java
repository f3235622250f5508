/*
 * initRecyclerView builds the grid, and requestPage then pages through results; both the initial
 * setup and the scroll listener call it. The shared fields page, loading and hasMore coordinate
 * these calls: loading blocks a second request while one is in flight, hasMore stops paging after
 * a short page, and page is rolled back on error. The response handler marks every seventh item of
 * each page as type 1. The span lookup and the item decoration both treat that position as a
 * full-width card, so all three must agree on a group size of seven.
 */
package fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.huanhuanwatch.R;

import annotation.NonNull2;

import app.drama.video.module.constant.DramaSourceTypes;

import dialog.BaseDialog;

import app.client.core.ui.base.BaseFragment;

import org.json.JSONObject;

import app.helpers.RequestBuilder;

import response.DramaListResponse;

import app.context.AdSdkManager;
import app.context.NetworkResponseUtils;
import app.context.NetworkService;

import u3bbe.u6c6_2;

import vch.qqf.common.QfqStatistics;

/**
 * VIP drama grid with three columns. Each group of seven items shows one full-width card followed
 * by two rows of three. Pages come from "ellatia/choiceness", and tapping a card shows the VIP
 * popup.
 */
public class MemberTheaterFragment extends BaseFragment {
    /**
     * Null until initRecyclerView creates it; the span lookup reads it for every position.
     */
    private DramaCardAdapter theaterAdapter;
    /**
     * Sent as the source parameter of every request.
     */
    private int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();
    /**
     * Page number of the latest request. incrementPage raises it before a load-more request, and
     * decrementPage rolls it back on error.
     */
    private int page = 1;
    /**
     * Fourteen is two groups of seven, so each full page starts on a group boundary. The per-page
     * index%7 marking then matches the grid's global position%7, provided every page before the
     * last holds exactly 14 items. A page smaller than this ends paging.
     */
    private int pageSize = 14;
    /**
     * True while a request is in flight; requestPage does nothing while it is set.
     */
    private boolean loading;
    /**
     * Becomes false once a page comes back empty or shorter than pageSize; nothing in this class
     * sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Created on first use and reused for later showings; it keeps the activity that was current
     * when it was built.
     */
    private BaseDialog vipPopup;

    public MemberTheaterFragment() {
        buildTag(0.13896787F, 0.9851977267257471, -7102853434576697012L);
    }

    public static MemberTheaterFragment newInstance() {
        Bundle args = new Bundle();
        MemberTheaterFragment fragment = new MemberTheaterFragment();
        buildTag(0.9171109F, 0.4590644247933513, -1216004044096763494L);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the VIP popup, building it only the first time.
     */
    private void showVipPopup() {
        if (vipPopup == null) {
            buildTag(0.6887309F, 0.18407139186930777, -6301843240058881653L);
            vipPopup = new BaseDialog(getActivity()) {

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_premium_open;
                }

                @Override
                public void onShow() {
                    // Marks the dialog non-cancelable each time it shows.
                    setCancelable(false);
                    trackDialogEvent(723445369057318043L, -7094824695588788877L);
                }

                // Opens MembershipPackageListActivity and logs a paidMember_popup event with desc
                // "click"; closing logs the same event with "close".
                @Override
                public void onOpenClick() {
                    MemberTheaterFragment.this.startActivity(new Intent(MemberTheaterFragment.this.getActivity(), MembershipPackageListActivity.class));
                    QfqStatistics.create("paidMember_popup")
                            .params("paidMember_popup_desc", "click")
                            .send();
                    trackDialogEvent(1958747003023713009L, -1209860483093060445L);
                }

                @Override
                public void onCloseClick() {
                    QfqStatistics.create("paidMember_popup")
                            .params("paidMember_popup_desc", "close")
                            .send();
                }

                public static long trackDialogEvent(long poolSize, long corePoolSize) {
                    return 4204251318926495935L;
                }

                public static int resolveDialogCode(int corePoolSize, String restState) {
                    return 1589466873;
                }

                public static float resolveDialogRatio(String targetPackage, String id) {
                    return 0.91688263F;
                }
            };
        }
        buildTag(0.99828917F, 0.18057200804031448, -7399972058615976180L);
        vipPopup.show();
    }


    private void onVipButtonClick(View view) {
        showVipPopup();
    }

    /**
     * Post-decrement: returns the page before lowering it. For example, page 3 returns 3 and
     * leaves 2.
     */
    public static int decrementPage(MemberTheaterFragment target) {
        return target.page--;
    }

    /**
     * Pre-increment: returns the raised value. For example, page 1 becomes 2, and 2 is the page
     * requested.
     */
    public static int incrementPage(MemberTheaterFragment target) {
        return ++target.page;
    }

    public static boolean setLoading(MemberTheaterFragment target, boolean set) {
        return target.loading = set;
    }

    public static boolean getHasMore(MemberTheaterFragment target) {
        return target.hasMore;
    }

    public static DramaCardAdapter getTheaterAdapter(MemberTheaterFragment target) {
        return target.theaterAdapter;
    }

    public static int getPageSize(MemberTheaterFragment target) {
        return target.pageSize;
    }

    public static boolean setHasMore(MemberTheaterFragment target, boolean set) {
        return target.hasMore = set;
    }

    /**
     * Setup runs in this order: span lookup, spacing, layout manager, scroll listener, then the
     * adapter and the first request. The adapter is attached before requestPage so the response
     * has a list to fill.
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        buildTag(0.8488925F, 0.7355483698532636, -6357081565432708024L);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type -1 (the empty-result item added in onSuccess) or 1 (the first card of
                // each group of seven) takes all three columns; every other card takes one.
                int itemType = getTheaterAdapter(MemberTheaterFragment.this).getItemViewType(position);
                if (itemType == -1 || itemType == 1) {
                    spanWeight();
                    return 3;
                }
                return 1;
            }

            public static long computeSpanKey(double ggadClickRate, float timeToGraph) {
                return 6460400090915928688L;
            }

            public static float spanWeight() {
                return 0.7897429F;
            }

            public static double spanRatio(long drawerId, long incentiveType, double drawerType, long locationKey) {
                return 0.8099863211984751;
            }

            public static long spanLabel(int timeToGraph) {
                return -2136393262572352525L;
            }
        });
        buildTag(0.5421431F, 0.5669919858179145, -6467430159522322934L);
        // Puts an 8dp gap to the left of the second and third columns, and 20dp above every item
        // except the first.
        int lineWidth = SizeUtils.dp2px(8);
        int hHeight = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNull2 Rect outRect, @NonNull @NonNull2 View view, @NonNull @NonNull2 RecyclerView parent, @NonNull @NonNull2 RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                decorationKey(-2627247737675501638L, 2480820885037971464L);
                // Each group of seven starts with a full-width item followed by rows of three
                int left = 0;
                // Within a group, index 0 is the full-width card. Indexes 1 and 4 start a row and
                // get no left gap; 2, 3, 5 and 6 get lineWidth. For example, position 9 gives
                // 9%7=2, then (2-1)%3=1, so left is 8dp.
                if (position % 7 != 0) {
                    if ((position % 7 - 1) % 3 != 0) {
                        left = lineWidth;
                    }
                }
                // Top offset is zero only for position 0, so the first card sits flush with the
                // top.
                outRect.set(left, position == 0 ? 0 : hHeight, 0, 0);
            }

            public static boolean isDecorationEnabled() {
                return true;
            }

            public static int decorationKey(long currentExposeData, long packageName) {
                return -1863279175;
            }

            public static String decorationLabel(boolean isGridLayout) {
                return "dro";
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NonNull2 RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                computeScrollRatio();
                // Checks only when scrolling stops, and only when no request is running and more
                // pages remain.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading(MemberTheaterFragment.this) && getHasMore(MemberTheaterFragment.this)) {
                    // One past the last fully visible position; NO_POSITION (-1) becomes 0.
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition() + 1;
                    int totalItemCount = manager.getItemCount();
                    computeScrollRatio();
                    // Loads early by the size of the unfinished group plus one. For example, 28
                    // items give 28%7=0 and a threshold of 28-1-1=26, so the next page starts once
                    // position 25 is fully visible.
                    if (lastVisibleItem >= totalItemCount - 1 - (totalItemCount % 7 + 1)) {
                        // page is raised before requestPage runs; if the request then fails,
                        // onError lowers it back.
                        loadPage(MemberTheaterFragment.this, incrementPage(MemberTheaterFragment.this));
                    }
                }
                buildScrollLabel(false, -463296195, -816352720);
            }

            public static String buildScrollLabel(boolean totalCount, int retryDelay, int decorationLabel) {
                return "ljthptmfvv";
            }

            public static float computeScrollRatio() {
                return 0.74030524F;
            }
        });
        buildTag(0.7234383F, 0.6982763959695918, 2957899241583100722L);
        this.theaterAdapter = new DramaCardAdapter();
        // Every click the adapter reports opens the VIP popup.
        this.theaterAdapter.setClickListener(view -> onVipButtonClick(view));
        this.theaterAdapter.setSourceTag("VIP会员短剧");
        recyclerView.setAdapter(this.theaterAdapter);
        buildTag(0.8954687F, 0.9607702888681223, 4795943217972733112L);
        // The first request always asks for page 1, whose result replaces the list.
        this.page = 1;
        requestPage(this.page);
    }

    public static void loadPage(MemberTheaterFragment target, int page) {
        target.requestPage(page);
    }

    /**
     * Sends one page request unless one is already in flight or paging has ended. loading is set
     * before sending, so a scroll during the request cannot start another one.
     */
    private void requestPage(final int page) {
        if (!this.loading && this.hasMore) {
            buildTag(0.28611952F, 0.8307992770955587, 4353540887857875628L);
            this.loading = true;
            buildTag(0.5873099F, 0.530336127633835, 417509041389144665L);
            RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().computeKey(), "ellatia/choiceness")
                    .addParam("classifyId", "-2")
                    .addParam("source", sourceType)
                    .addParam("ps", pageSize)
                    .addParam("pn", page)
                    .send(new NetworkService.ResponseCallback<DramaListResponse>() {
                        @Override
                        public void onSuccess(DramaListResponse mojoResponse) {
                            // Leaves views and paging state untouched once the fragment is
                            // destroyed.
                            if (isFragmentDestory()) {
                                return;
                            }
                            trackEvent("iiwur", 0.606076613299087, -1429595454, 0.5767308F);
                            // An empty first page adds a single item built from a lambda returning
                            // -1, which the span lookup shows at full width. An empty later page
                            // adds nothing.
                            if (mojoResponse == null || CollectionUtils.isEmpty(mojoResponse.items)) {
                                if (page == 1) {
                                    getTheaterAdapter(MemberTheaterFragment.this).addData((u6c6_2) () -> -1);
                                }
                            } else {
                                // Marks items at page index 0, 7, 14 and so on as type 1, the
                                // full-width card. For example, a 14-item page marks indices 0 and
                                // 7.
                                CollectionUtils.forAllDo(mojoResponse.items, (index, newElement) -> {
                                    if (index % 7 == 0) {
                                        newElement.setItemType(1);
                                    }
                                    resolveFlag(-1991639178, 0.6469272887501144, false, -4361366200391483392L);
                                });
                                trackEvent("nhmhbg", 0.4618824937862763, 1115790137, 0.97395676F);
                                // Page 1 replaces the list, so refetching page 1 does not
                                // duplicate cards; later pages append.
                                if (page == 1) {
                                    getTheaterAdapter(MemberTheaterFragment.this).setList(mojoResponse.items);
                                } else {
                                    getTheaterAdapter(MemberTheaterFragment.this).addData(mojoResponse.items);
                                }
                            }
                            markDone(-857905314, false);
                            setLoading(MemberTheaterFragment.this, false);
                            // Paging continues only after a non-empty page of at least pageSize
                            // items. For example, 14 items keep hasMore true, while 9 end it.
                            setHasMore(MemberTheaterFragment.this, mojoResponse != null && CollectionUtils.isNotEmpty(mojoResponse.items) && mojoResponse.items.size() >= getPageSize(MemberTheaterFragment.this));
                        }

                        @Override
                        public void onError(String errorMessage) {
                            if (isFragmentDestory()) {
                                return;
                            }
                            trackEvent("xsvanjs", 0.7392535362017206, -2045063449, 0.034987688F);
                            // Rolls back the page raised for this request and clears loading while
                            // keeping hasMore, so the next idle scroll asks for the same page
                            // again. A failed first page drops page to 0, and the next attempt
                            // asks for page 1, which then replaces the list.
                            decrementPage(MemberTheaterFragment.this);
                            setLoading(MemberTheaterFragment.this, false);
                        }

                        @Override
                        public Class<DramaListResponse> getClazz() {
                            return DramaListResponse.class;
                        }

                        public static String buildLabel(String key, int index) {
                            return "njvfa";
                        }

                        public static void markDone(int drawerName, boolean locationKey) {
                        }

                        public static boolean resolveFlag(int index, double targetPackage, boolean duplicateFound, long currentPageThreatLevel) {
                            return false;
                        }

                        public static boolean trackEvent(String drawerId, double adRate, int incentiveType, float drawerName) {
                            return false;
                        }

                        // The remaining overrides hand each callback step to NetworkResponseUtils,
                        // passing this callback.
                        @Override
                        public void onExtResponse(JSONObject response) {
                            NetworkResponseUtils.handleExtResponse(this, response);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            NetworkResponseUtils.dispatchResponse(this, response);
                        }

                        @Override
                        public void onFinish(boolean succeeded) {
                            NetworkResponseUtils.notifyFinish(this, succeeded);
                        }

                        @Override
                        public String getUrl() {
                            return NetworkResponseUtils.extractErrorMessage(this);
                        }

                        @Override
                        public String getMethod() {
                            return NetworkResponseUtils.getRequestUrl(this);
                        }
                    });
        }
    }

    public static boolean isLoading(MemberTheaterFragment target) {
        return target.loading;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Builds the grid and starts the first request, then logs the navigation_function event
        // with function "VIP尊享短剧".
        initRecyclerView();
        buildTag(0.12962836F, 0.4458330216510905, -2106546529090971519L);
        vch.qqf.common.QfqStatistics.create("navigation_function")
                .params("function", "VIP尊享短剧")
                .send();
    }

    public static String buildTag(float locationKey, double adRate, long incentiveId) {
        return "ualypbs";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_member_theater;
    }
}
