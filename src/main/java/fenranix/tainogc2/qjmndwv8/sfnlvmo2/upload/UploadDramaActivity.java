/*
 * Screen that loads series from a paged remote endpoint and inserts them, with their episodes,
 * into storage. search fills dramaList with one page and refreshes the adapter. insert then sends
 * one episode request per listed series, handled by EpisodeFetchCallback, which posts the data and
 * reports through SaveDramaCallback. The inherited running flag stops a new search or insert while
 * one is in progress, and both search responses clear it. The save button writes the current list
 * as JSON to the app's downloads folder.
 */
package fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.common.sdk.net.QfqHttpRequest;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvovia.huanhuanwatch.R;

import java.util.ArrayList;
import java.util.List;

import media.model.EpisodePage;
import media.model.Series;
import media.model.SeriesPage;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class UploadDramaActivity extends EllatiaToolActivity {
    private String baseUrl = "https://cdp.content.example/cdp/serverapi/";

    /**
     * This one list backs the adapter, getTotal, getIdList, the file export and the insert loop.
     * Only search's success handler replaces its contents.
     */
    private List<Series> dramaList = new ArrayList<>();

    @Override
    public int getSourceType() {
        return 2;
    }

    @Override
    public int getTotal() {
        return dramaList == null ? 0 : dramaList.size();
    }

    @Override
    public RecyclerView.Adapter<EllatiaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<EllatiaViewHolder>() {
            @Override
            public int getItemCount() {
                return dramaList == null ? 0 : dramaList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull EllatiaViewHolder h, int p) {
                Series data = dramaList.get(p);
                // The adapter position is shown 1-based, so p = 0 displays as "1. " followed by
                // the seriesId.
                h.idView.setText(String.format("%d. %s", (p + 1), data.seriesId));
                h.titleView.setText(data.title);
                h.totalView.setText("共" + data.episodeCount + "集");
            }

            @Override
            public @NonNull EllatiaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new EllatiaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }
        };
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> onSearchClick());
    }

    private void onSearchClick() {
        // With an empty list no file is written; the user is told to search first.
        if (dramaList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/容量短剧.json";
        // The whole list is serialized as pretty-printed JSON, and the toast reports the boolean
        // returned by the write.
        boolean isSuccess = FileIOUtils.writeFileFromString(path, QfqStringUtil.prettyFormatJson(dramaList));
        ToastUtils.showShort(isSuccess ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public List<String> getIdList() {
        // Collects distinct classifyIds as strings in first-seen order; classifyIds 3, 5, 3 give
        // ["3", "5"]. An empty or null list gives an empty result.
        List<String> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dramaList)) {
            for (Series data : dramaList) {
                String classifyId = String.valueOf(data.classifyId);
                if (!list.contains(classifyId)) {
                    list.add(classifyId);
                }
            }
        }
        return list;
    }

    @Override
    public void search(int pageNum, int pageSize) {
        if (running) {
            ToastUtils.showShort("数据搜索中");
            return;
        }
        // The flag is set before reset and the request is sent, so a second tap during the call is
        // rejected by the check above.
        running = true;
        reset();
        QfqHttpRequest request = QfqHttpRequest.newAsyncWithUrl(baseUrl, "compilations")
                .addParam("appId", getAppId());
        request.addParam("pageNum", pageNum).addParam("pageSize", pageSize)
                .setModelKeyName("data")
                .setStatusKeyName("code")
                .send(new QfqHttpRequest.JsonCallback<SeriesPage>(SeriesPage.class) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // On error the previous dramaList and adapter contents are left as they
                        // were.
                        running = false;
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onSuccess(SeriesPage page) {
                        // The list is cleared before any items are added, so a page with no items
                        // empties the screen instead of keeping the old page.
                        dramaList.clear();
                        if (page != null && page.items != null && !page.items.isEmpty()) {
                            dramaList.addAll(page.items);
                        }
                        adapter.notifyDataSetChanged();
                        running = false;
                        ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(
                                String.format("共%d条数据 总短剧数:%d 总页数：%d", dramaList.size(), page == null ? 0 : page.totalCount, page == null ? 0 : page.pageCount));
                    }
                });
    }

    @Override
    public void insert() {
        if (running) {
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }
        // Insert works only on what the last successful search loaded.
        if (dramaList.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }

        running = true;
        reset();
        for (Series data : dramaList) {
            // The inherited total counter is pre-incremented per series, and that value labels all
            // of this series' messages and travels in its callback.
            int index = ++total;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", index, data.title));
            // The requests are asynchronous and sent in a loop, so responses can arrive in any
            // order. Each result is tied to its series only through the index and series captured
            // in its own EpisodeFetchCallback.
            QfqHttpRequest.newAsyncWithUrl(baseUrl, "dramas")
                    .addParam("appId", getAppId())
                    .addParam("compilationsId", data.seriesId)
                    .addParam("pageNum", 1)
                    .addParam("pageSize", 0)
                    .setModelKeyName("data")
                    .setStatusKeyName("code")
                    .send(new EpisodeFetchCallback(this, EpisodePage.class, index, data));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data;
    }

}
