/*
 * Backs the contacts authority with PhoneBook, a provider that returns two fixed phone rows. The
 * test then opens SelectContactsActivity through AppHost, lays out its list, taps the second
 * contact and confirms. The activity is expected to finish with result code 4001 and to store the
 * chosen contact as JSON in MMKV under "specify_contacts_data".
 */
package app.dialer.core.ui.show.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.callshow.data.model.bean.ContactBean;
import cn.app_dialer.library.R;
import com.blankj.utilcode.util.GsonUtils;
import host.AppHost;
import host.DeviceContentProvider;

@RunWith(RobolectricTestRunner.class)
public class SelectContactsActivityTest {

    /** The phone book: one row per number, as the contacts provider gives them (no photos). */
    public static class PhoneBook extends DeviceContentProvider {
        /**
         * Answers every query with the same two rows, Ann and Bob, whatever the uri, selection and
         * order are.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A null projection gets a default of raw contact id, name and number, so a query
            // without a projection still receives those three columns.
            if (projection == null) {
                projection = new String[]{ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
            }
            MatrixCursor rows = new MatrixCursor(projection);
            for (Object[] row : new Object[][]{{"7", "Ann", "555-0101"}, {"9", "Bob", "555-0199"}}) {
                MatrixCursor.RowBuilder builder = rows.newRow();
                for (String column : projection) {
                    // Each requested column is filled by its name: either id column gets the id,
                    // the name column gets the name, PHOTO_ID gets "0", and any other column gets
                    // the number. For Bob, a query for NUMBER and PHOTO_ID yields "555-0199" and
                    // "0".
                    builder.add(column.equals(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID)
                            || column.equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID) ? row[0]
                            : column.equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? row[1]
                            : column.equals(ContactsContract.CommonDataKinds.Phone.PHOTO_ID) ? "0" : row[2]);
                }
            }
            return rows;
        }
    }

    @Test
    public void pickingAContactSavesItAndAnswers4001() throws Exception {
        // Registers PhoneBook under the contacts authority, so resolver queries for contacts reach
        // it.
        Robolectric.buildContentProvider(PhoneBook.class).create(ContactsContract.AUTHORITY);
        AppHost host = new AppHost();
        SelectContactsActivity activity = (SelectContactsActivity) host.start(
                AppHost.screenIntent(SelectContactsActivity.class.getName(), null));
        RecyclerView list = activity.findViewById(R.id.rv_contacts);
        // Measure and layout give the RecyclerView a size so it binds its rows; without them,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());

        // Position 1 is Bob, the second row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.tv_sure).performClick();
        // Lets work posted by the confirm tap run before the checks.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(4001, shadowOf(activity).getResultCode());
        // The saved choice is JSON in MMKV and is read back with Gson into a ContactBean.
        ContactBean saved = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("specify_contacts_data"), ContactBean.class);
        assertEquals("Bob", saved.getDisplayName());
        assertEquals("555-0199", saved.getNumber());
    }
}
