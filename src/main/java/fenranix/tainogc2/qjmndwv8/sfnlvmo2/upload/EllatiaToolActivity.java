/*
 * Admin screen for one drama source. It lets an operator page through search results, submit items
 * to the server's in-storage endpoint, delete compilations by id and export a category list as
 * JSON. Subclasses supply the source type, search, insert, adapter, id list and total, and this
 * base class wires the buttons and keeps the progress counters. Counters return to zero only
 * through reset, so each upload run should start with it and then call recordResult once per item.
 */
package fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.constant.DramaSourceTypes;
import com.evnora.module.cdp.constant.DramaGenres;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import app.context.AdSdkManager;
import app.context.NetworkService;

import app.helpers.ManifestMetaUtil;
import app.helpers.DigestUtil;
import app.helpers.RequestBuilder;
import app.helpers.ToastUtil;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class EllatiaToolActivity extends BaseActivity2 {
    /**
     * Filled lazily by getAppId from the "appId" intent extra.
     */
    private String appId;
    public RecyclerView.Adapter<EllatiaViewHolder> adapter;

    /**
     * Zeroed by reset; completion checks compare against getTotal(), not this field.
     */
    public int total;
    /**
     * Cleared by recordResult when the last item is counted; nothing in this class sets it true.
     */
    public boolean running;
    public int successCount;
    public int processedCount;

    /**
     * Gets one line per failed item; emptied by reset.
     */
    public StringBuilder errorMessages = new StringBuilder();

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // 仅限指定渠道使用
        if (!"10000".equals(ManifestMetaUtil.getChannel(weakActivity.get()))) {
            finish();
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.recycleView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search), () -> {
            onSearchClick();
        });
        EditText editText = findViewById(R.id.et_pwd);
        // Prefills the check field from the "code" extra when an intent is present.
        editText.setText(getIntent() != null ? getIntent().getStringExtra("code") : "");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert), () -> {
            checkPasswordAndInsert(editText);
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_classify), () -> {
            exportClassify();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_delete), () -> {
            onDeleteClick();
        });
    }

    private void onSearchClick() {
        String pageNumStr = ((EditText) findViewById(R.id.et_page_num)).getText().toString();
        String pageSizeStr = ((EditText) findViewById(R.id.et_page_size)).getText().toString();
        // Empty or non-numeric input falls back to page 1 and size 0, so blank fields run
        // search(1, 0).
        if (TextUtils.isEmpty(pageNumStr) || !TextUtils.isDigitsOnly(pageNumStr)) {
            pageNumStr = "1";
        }
        if (TextUtils.isEmpty(pageSizeStr) || !TextUtils.isDigitsOnly(pageSizeStr)) {
            pageSizeStr = "0";
        }
        search(Integer.valueOf(pageNumStr), Integer.valueOf(pageSizeStr));
    }

    private void checkPasswordAndInsert(EditText editText) {
        // insert runs only if the MD5 of the typed text equals this fixed digest string; otherwise
        // a toast shows and nothing is sent.
        if (!"PASSWORD_MD5_PLACEHOLDER".equals(DigestUtil.md5String(editText.getText().toString()))) {
            ToastUtil.showToast("校验码错误");
            return;
        }
        insert();
    }

    public abstract void insert();

    private void onDeleteClick() {
        String deleteIds = ((EditText) findViewById(R.id.et_delete_ids)).getText().toString();
        // Blank input sends no request; non-empty text is passed to the server unchanged.
        if (TextUtils.isEmpty(deleteIds)) {
            return;
        }
        delete(deleteIds);
    }

    /**
     * 提交短剧入库数据
     */
    public <T> void postInStorage(JSONArray ellatiaIdStoreArray, JSONArray ellatiaIdArray, final NetworkService.ResponseCallback<T> callback) {
        // Both arrays are serialized to JSON text and sent as GET parameters with the source type,
        // using computeKey's result as the URL part.
        RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().computeKey(), "ellatia/in-storage")
                .addParam("ellatiaStoreJson", ellatiaIdStoreArray.toString())
                .addParam("ellatiaJson", ellatiaIdArray.toString())
                .addParam("source", getSourceType())
                .send(callback);
    }

    public abstract int getSourceType();

    public String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            // The check is isEmpty, so a missing or empty extra is read again on every call.
            appId = getIntent() == null ? null : getIntent().getStringExtra("appId");
        }
        return appId;
    }

    public abstract void search(int page, int limit);

    public abstract RecyclerView.Adapter<EllatiaViewHolder> createAdapter();

    public void recordResult(boolean success, String msg) {
        // Every call counts one item and puts msg on the tip line. With getTotal() of 3 and
        // results true, false, true, the third call shows "共3条数据,上报成功2条" and one error line.
        // Completion uses ==, so it fires only on the exact count.
        processedCount++;
        if (success) {
            successCount++;
        } else {
            errorMessages.append(msg).append("\n");
        }
        showInsertTip(msg);
        if (processedCount == getTotal()) {
            running = false;
            ((TextView) findViewById(R.id.tv_error_tip)).setText(errorMessages.toString());
            ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据,上报成功%d条", getTotal(), successCount));
        }
    }

    public abstract int getTotal();

    public void reset() {
        // Resets the counters and error buffer but leaves running and the on-screen texts as they
        // are.
        total = 0;
        successCount = 0;
        processedCount = 0;
        errorMessages.delete(0, errorMessages.length());
    }

    public void showInsertTip(String tip) {
        ((TextView) findViewById(R.id.tv_insert_tip)).setText(tip);
    }

    /**
     * 请求删除指定的合集 id
     */
    private void delete(String compilationsIds) {
        // Both callbacks are empty, so the delete result is never shown on screen.
        RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().computeKey(), "ellatia/ellatia-delete")
                .addParam("compilationsIds", compilationsIds)
                .addParam("source", String.valueOf(getSourceType()))
                .send(new NetworkService.ResponseCallback<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                    }

                    @Override
                    public void onError(String code) {
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
    }

    private void exportClassify() {
        List<String> classifyList = getIdList();
        JSONArray json = new JSONArray();
        // Adds one {key, name} object per id in list order, then shows the JSON and writes a
        // pretty-printed copy.
        CollectionUtils.forAllDo(classifyList, (index, item) -> appendClassifyItem(json, index, item));
        setTextViewText(R.id.tv_classify, json.toString());
        // The file goes to the app's external Downloads directory and is named from the source
        // type's code plus "分类.json".
        final String fileOutputPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + DramaSourceTypes.ofType(getSourceType()).getCode() + "分类.json";
        FileIOUtils.writeFileFromString(fileOutputPath, QfqStringUtil.prettyFormatJson(json));
    }


    private void appendClassifyItem(JSONArray json, int index, String s) {

        JSONObject item = new JSONObject();
        try {
            item.put("key", s);
            // For the CDP source the id is parsed as an integer and looked up in the genre table,
            // falling back to the raw id, so key "5" with no entry gets name "5".
            if (getSourceType() == DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
                Integer key = Integer.valueOf(s);
                item.put("name", DramaGenres.genreNames.containsKey(key) ? DramaGenres.genreNames.get(key) : s);
            } else {
                item.put("name", s);
            }
            json.put(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplies the keys exported by exportClassify, which keeps their order.
     */
    public abstract List<String> getIdList();
}
