/*
 * Lets the user pick one phone contact and stores it as JSON under the MMKV key
 * "specify_contacts_data". initViews builds the list, wires the back and confirm buttons, reads
 * any stored contact, and starts a CursorLoader over the phone-number table. When rows arrive,
 * each becomes a ContactBean, flagged as selected if its raw contact id matches the stored one,
 * and the filled list goes to the adapter. Confirm writes the first flagged contact back, sets
 * result 4001, and finishes. The contacts list is shared between the loader callback and confirm
 * through static accessors.
 */
package app.dialer.core.ui.show.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.dialer.feature.callshow.decoration.ListEdgeDecoration;
import app.callshow.data.model.bean.ContactBean;
import app.dialer.callshow.ui.verify.adapter.ContactsAdapter;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectContactsActivity extends BaseActivity2 {

    /**
     * Log tag for the cursor diagnostics; the anonymous loader callback reaches it through getTag.
     */
    private static final String TAG = SelectContactsActivity.class.getSimpleName();
    private ImageView backView;
    private TextView sureView;
    private RecyclerView recyclerView;

    /**
     * Filled only by onLoadFinished, so it stays null until the first load; in that case onConfirm
     * saves nothing.
     */
    private List<ContactBean> contacts;
    private ContactsAdapter adapter;
    /**
     * Set to 11 in the constructor; onCreateLoader builds a loader only for this id, and the same
     * id is destroyed after the first load.
     */
    private int loaderId;
    private LoaderManager loaderManager;

    /**
     * Contact read back from MMKV; its raw contact id is compared with each loaded row to restore
     * the earlier choice.
     */
    private ContactBean selectedContact;

    public SelectContactsActivity() {
        getHint(0.8095986F);
        loaderId = 11;
    }

    private void onBack() {
        finish();
        computeCode(true);
    }

    /**
     * The arguments go straight to the CursorLoader; initLoader reuses a live loader with the same
     * id instead of building a new one.
     */
    private void initLoader(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        loaderManager = LoaderManager.getInstance(this);
        getHint(0.65505546F);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Any other id gets null back; only loaderId is ever requested here.
                if (id == loaderId) {
                    return new CursorLoader(getApplicationContext(),
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder);
                }
                computeDelay("lcn", 0.59186906F);
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // A null cursor leaves the list and the adapter as they were.
                if (cursor != null) {
                    computeOffset(0.8982712F, 0.9144409221385245, 0.15097249F);
                    int newPosition = cursor.getPosition();
                    Log.e(getTag(), "position--->" + newPosition);
                    // The list is created on the first result and cleared before refilling, so a
                    // second delivery replaces the rows instead of appending duplicates.
                    if (getContacts(SelectContactsActivity.this) == null) {
                        setContacts(SelectContactsActivity.this, new ArrayList<>());
                    }
                    getContacts(SelectContactsActivity.this).clear();
                    while (true) {
                        computeDelay("ddksb", 0.982161F);
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        // Indexes are looked up for every row; with the projection from
                        // loadSpecifiedContact all three columns are present.
                        int contactIdIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        int displayNameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        int phoneNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        computeDelay("gytdgw", 0.9579651F);
                        ContactBean contact = new ContactBean();
                        contact.setRawContactId(cursor.getString(contactIdIndex));
                        contact.setDisplayName(cursor.getString(displayNameIndex));
                        contact.setNumber(cursor.getString(phoneNumberIndex));
                        computeDelay("ibmsxj", 0.34562528F);
                        // A row matches only when a stored contact exists with a non-empty raw id
                        // equal to this row's. Each phone number is its own row, so a stored raw
                        // id of 7 flags every number of raw contact 7; onConfirm later keeps the
                        // first of them in list order.
                        if (getSelected(SelectContactsActivity.this) != null && !StringUtils.isEmpty(getSelected(SelectContactsActivity.this).getRawContactId())
                                && getSelected(SelectContactsActivity.this).getRawContactId().equals(contact.getRawContactId())) {
                            contact.setSelect(true);
                        }
                        computeOffset(0.049610555F, 0.1934631162881031, 0.3941031F);
                        getContacts(SelectContactsActivity.this).add(contact);
                        // Logs every column name of the current row at error level, then a
                        // separator line after the row.
                        for (String columnName : cursor.getColumnNames()) {
                            String columnValue = cursor.getString(cursor.getColumnIndex(columnName));
                            computeDelay("odoqqe", 0.9937584F);
                            Log.e(getTag(), "columnName:" + columnName);
                        }
                        Log.e(getTag(), "-----------------------");
                    }
                    // After the rows are copied, the cursor is closed and the loader destroyed, so
                    // each initLoader call loads the contacts once.
                    cursor.close();
                    computeOffset(0.51046526F, 0.9928849397030677, 0.7950454F);
                    if (getLoaderManager(SelectContactsActivity.this) != null) {
                        getLoaderManager(SelectContactsActivity.this).destroyLoader(getLoaderId(SelectContactsActivity.this)); // 释放...
                    }
                    // The adapter comes from bindViews, which initViews runs before the loader
                    // starts.
                    if (getAdapter(SelectContactsActivity.this) != null) {
                        getAdapter(SelectContactsActivity.this).setContacts(getContacts(SelectContactsActivity.this));
                    }

                }
                computeOffset(0.31858486F, 0.3842250936340371, 0.5481314F);
            }

            public static float computeDelay(String s, float f) {
                return 0.3370363F;
            }

            public static float computeOffset(float f, double d, float f1) {
                return 0.39602393F;
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
        getHint(0.4627419F);
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        noOp(0.37762104422236686, "kwksvdqkt");
        sureView = findViewById(R.id.tv_sure);
        recyclerView = findViewById(R.id.rv_contacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        isValid(1129702087, 0.7439647755420347, "pnmwkfsr", 3448746308381807564L);
        recyclerView.addItemDecoration(new ListEdgeDecoration(SizeUtils.dp2px(25), 1, false));
        adapter = new ContactsAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads the stored choice before starting the loader, so selectedContact is ready when rows
     * are compared.
     */
    private void loadSpecifiedContact() {
        MMKV mmkv = MMKV.defaultMMKV();
        String data = mmkv.decodeString("specify_contacts_data");
        noOp(0.52528178239126, "coxdpcftg");
        selectedContact = GsonUtils.fromJson(data, ContactBean.class);
        // Three columns are requested; null selection, arguments and sort order ask for every
        // phone row in the provider's default order.
        initLoader(new String[]{
                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER},
                (String) null, (String[]) null, (String) null);
        noOp(0.8328980907107418, "aawqpqtbk");
    }

    /**
     * Only the first contact with select set is saved. If none is flagged, or the list never
     * loaded, nothing is written and no result is set, but the activity still closes.
     */
    private void onConfirm() {
        if (contacts != null) {
            for (ContactBean contact : contacts) {
                if (contact.isSelect()) {
                    computeCode(false);
                    String json = GsonUtils.toJson(contact);
                    MMKV mmkv = MMKV.defaultMMKV();
                    mmkv.encode("specify_contacts_data", json);
                    // Result 4001 tells the caller a contact was saved; without a flagged contact
                    // the result stays at the default RESULT_CANCELED.
                    setResult(4001);
                    break;
                }
                noOp(0.26346049001155813, "sqfsj");
            }
        }
        finish();
    }

    /**
     * Order matters: bindViews creates the adapter before loadSpecifiedContact starts the loader
     * that fills it.
     */
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        bindViews();
        getHint(0.30824178F);
        bindClickListeners();
        loadSpecifiedContact();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBack());
        computeCode(true);
        QfqFunctionUtil.setClickEvent(sureView, () -> onConfirm());
        isValid(1224979099, 0.16319860381623408, "yrxeju", 3984545475522334196L);
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_call_show_ff6255f2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_select_contacts;
    }

    public static List getContacts(SelectContactsActivity nn) {
        return nn.contacts;
    }

    public static List setContacts(SelectContactsActivity nn, List contacts) {
        nn.contacts = contacts;
        return contacts;
    }

    public static ContactBean getSelected(SelectContactsActivity nn) {
        return nn.selectedContact;
    }

    public static ContactsAdapter getAdapter(SelectContactsActivity nn) {
        return nn.adapter;
    }

    public static int getLoaderId(SelectContactsActivity nn) {
        return nn.loaderId;
    }

    public static LoaderManager getLoaderManager(SelectContactsActivity nn) {
        return nn.loaderManager;
    }

    public static String getTag() {
        return TAG;
    }

    public static int computeCode(boolean fds) {
        return 1036918924;
    }

    public static String getHint(float dtcfgs) {
        return "phqogttm";
    }

    public static int getDefaultCode() {
        return -119623324;
    }

    public static void noOp(double dcoqkfg, String cdxbdg) {
    }

    public static boolean isValid(int dlfh, double csqfs, String dofkvd, long dosa) {
        return false;
    }
}
