/*
 * Fetches a page of dramas from the DPSdk catalogue, shows them in a RecyclerView, and can save
 * them to a JSON file or send each one, with generated episode rows, through the inherited
 * postInStorage. initViews starts the SDK init, and its callback sets the tri-state initialized
 * flag. search and insert both refuse to run while the inherited running flag is set or until that
 * flag is true. search replaces the dramas list that the adapter, getTotal, getIdList, the save
 * button and insert all read, so insert has data only after a successful search.
 */
package fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.zenvovia.huanhuanwatch.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.context.NetworkResponseUtils;
import app.context.NetworkService;

import sdk.DramaInitHelper;

import callback.SdkInitCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class UploadDramaDataActivity extends EllatiaToolActivity {

    /**
     * Null while SDK init is pending, then true or false from the init callback. The boxed Boolean
     * is what lets search and insert tell "still initializing" apart from "failed".
     */
    private Boolean initialized;
    /**
     * Result of the last successful search. onSuccess clears and refills it, and the adapter, the
     * save handler, getIdList and insert all read it.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    /**
     * Distinct drama types seen by search. Nothing in this class clears it, so it keeps growing
     * across repeated searches.
     */
    private List<String> types = new ArrayList<>();

    @Override
    public int getSourceType() {
        // The same value is sent as the "source" field of every theater record built in insert.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The init result arrives through the callback. Until either method fires, initialized
        // stays null and search and insert show the initializing toast.
        DramaInitHelper.getInstance().init(weakActivity.get(), new SdkInitCallback() {
            @Override
            public void onInitSuccess() {
                initialized = true;
            }

            @Override
            public void onInitFailed(int code, String message) {
                initialized = false;
            }
        });
        // The handler bound to the save button writes the current list to a file; it does not
        // search.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), this::onSearchClick);
    }

    private void onSearchClick() {
        // There is nothing to save until a search has filled dramas.
        if (dramas.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // The app-specific Downloads directory plus a fixed file name, so every save targets the
        // same path.
        String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/穿山甲短剧.json";
        // The whole list is serialized as pretty-printed JSON, and the toast reports the boolean
        // returned by the write.
        boolean result = FileIOUtils.writeFileFromString(filePath, QfqStringUtil.prettyFormatJson(dramas));
        ToastUtils.showShort(result ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public RecyclerView.Adapter<EllatiaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<EllatiaViewHolder>() {
            @NonNull
            @Override
            public EllatiaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false);
                return new EllatiaViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull EllatiaViewHolder holder, int position) {
                DPDrama drama = dramas.get(position);
                // Rows are numbered from 1, so position 0 shows "1. " followed by the drama id.
                holder.idView.setText(String.format("%d. %s", position + 1, drama.id));
                holder.titleView.setText(drama.title);
                holder.totalView.setText(drama.type + " 共" + drama.total + "集");
            }

            @Override
            public int getItemCount() {
                return dramas == null ? 0 : dramas.size();
            }
        };
    }

    @Override
    public int getTotal() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public List<String> getIdList() {
        // Collects distinct type values in first-seen order; for example, types A, B, A yield [A,
        // B].
        List<String> theaterIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dramas)) {
            for (DPDrama drama : dramas) {
                if (!theaterIds.contains(drama.type)) theaterIds.add(drama.type);
            }
        }
        return theaterIds;
    }

    @Override
    public void search(int page, int size) {
        // The order of these guards matters. The null check must come before the false check,
        // because the false check unboxes initialized and would throw on null.
        if (running) {
            ToastUtils.showShort("数据搜索中");
            return;
        }
        if(initialized == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return;
        }
        if(!initialized) {
            ToastUtils.showShort("穿山甲初始化失败");
            return;
        }
        // running is set before the asynchronous request and cleared in both callbacks, so another
        // search is rejected until the SDK answers.
        running = true;
        reset();
        DPSdk.factory().requestAllDrama(page, size, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // Types are gathered from the raw list before it is copied, and a null list adds
                // nothing.
                if (list != null) for (DPDrama drama : list) {
                    if(!types.contains(drama.type)) types.add(drama.type);
                }
                // The list is replaced, not appended, so the screen shows only the latest page. A
                // null or empty result leaves it empty.
                dramas.clear();
                if(list != null && !list.isEmpty()) dramas.addAll(list);
                adapter.notifyDataSetChanged();
                running = false;
                ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s", dramas.size(), map.get("total")));
                String typeNames = "";
                for (String type : types) {
                    typeNames += "," + type;
                }
            }

            @Override
            public void onError(int errorCode, String s) {
                // running is cleared on error as well, otherwise every later search would be
                // blocked.
                running = false;
                ToastUtils.showShort(String.format("加载剧集列表异常：%d %s", errorCode, s));
            }
        });
    }

    @Override
    public void insert() {
        // An empty list is rejected before the init checks, so insert needs a successful search
        // first.
        if (running) {
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }
        if (dramas.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        if(initialized == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return;
        }
        if(!initialized) {
            ToastUtils.showShort("穿山甲初始化失败");
            return;
        }
        running = true;
        reset();
        // Fires one storage request per drama without waiting for the previous one, so responses
        // can arrive in any order.
        for (final DPDrama drama : dramas) {
            total++;
            // Copies the counter for this iteration, because total keeps increasing before any
            // callback runs.
            final int index = total;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", total, drama.title));
            showInsertTip(String.format("短剧【%s】更新数据库中", drama.title));
            // Each request carries a one-element theater array describing the drama.
            JSONArray theaters = new JSONArray();
            try {
                JSONObject theater = new JSONObject();
                theater.put("compilationsId", drama.id);
                theater.put("title", drama.title);
                theater.put("classifyId", drama.type);
                theater.put("totalOfEpisodes", drama.total);
                theater.put("coverImgUrl", drama.coverImage);
                theater.put("status", drama.status);
                theater.put("source", getSourceType());
                theater.put("introduce", drama.desc);
                theaters.put(theater);
            } catch (JSONException ex) {
                // The exception is only logged. If any put throws, the object is never added and
                // theaters is sent empty.
                ex.printStackTrace();
            }
            JSONArray details = new JSONArray();
            // One episode row per episode, with id and sequence running from 0 to total-1 and an
            // empty video URL. For example, total 3 gives ids "0", "1", "2", and a total of 0
            // sends an empty details array.
            for (int i = 0; i < drama.total; i++) {
                try {
                    JSONObject episode = new JSONObject();
                    episode.put("compilationsId", drama.id);
                    episode.put("id", String.valueOf(i));
                    episode.put("originalVideoUrl", "");
                    episode.put("sequence", i);
                    episode.put("title", drama.title);
                    details.put(episode);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            postInStorage(theaters, details, new NetworkService.ResponseCallback<JSONObject>() {
                @Override
                public void onError(String message) {
                    // The failure message uses the captured index so the drama's position in the
                    // list can be identified.
                    recordResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", index, drama.title, message));
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    recordResult(true, String.format("短剧【%s】更新数据库成功", drama.title));
                }

                // Remaining callback methods use the interface's default implementations.
                @Override
                public void onExtResponse(JSONObject response) {
                    NetworkResponseUtils.onExtResponse(this, response);
                }

                @Override
                public void onFinish(boolean success) {
                    NetworkResponseUtils.onFinish(this, success);
                }

                @Override
                public void onResponse(JSONObject response) {
                    NetworkResponseUtils.onResponse(this, response);
                }

                @Override
                public String getRequestId() {
                    return NetworkResponseUtils.getRequestId(this);
                }

                @Override
                public String getRequestTag() {
                    return NetworkResponseUtils.getRequestTag(this);
                }
            });
        }
    }
}
