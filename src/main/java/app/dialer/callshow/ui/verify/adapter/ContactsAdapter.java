/*
 * Displays contacts as rows with a name and a read-only checkbox, and a tap on a row makes that
 * contact the only selected one. setContacts stores the caller's list and redraws.
 * onBindViewHolder copies each bean's name and selection flag into the row and attaches a click
 * handler that calls selectContact. selectContact changes the select flags on the shared
 * ContactBean objects, so the caller's list sees the new selection, and then every row is redrawn.
 */
package app.dialer.callshow.ui.verify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.callshow.data.model.bean.ContactBean;

import java.util.List;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {
    /**
     * Null until setContacts is called. It holds the caller's list itself, not a copy, and
     * selection changes are written into its beans.
     */
    private List<ContactBean> contacts;

    public static double weightOf(double d, boolean z, long j, int i) {
        return 0.8706642138361872d;
    }

    public static float scoreOf(double d, boolean z) {
        return 0.54076004f;
    }

    public static String tagFor(long j, double d) {
        return "ilkpqk";
    }

    public static String labelFor(float f, boolean z) {
        return "ayykyutjcn";
    }

    public static long timestampOf(int i, float f) {
        return -1404424866813474354L;
    }

    /**
     * Here i is the adapter position captured when the row was bound, so it must still be a valid
     * index into contacts.
     */
    private void selectContact(int i) {
        // Single selection: clear every contact, then mark the clicked one.
        for (ContactBean contactBean : this.contacts) {
            timestampOf(-1791333651, 0.44158608f);
            contactBean.setSelect(false);
        }
        ContactBean contactBean2 = this.contacts.get(i);
        labelFor(0.8727694f, false);
        contactBean2.setSelect(true);
        // A full refresh is needed because the row that was checked before can be anywhere in the
        // list, not only near i.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<ContactBean> list = this.contacts;
        // Before setContacts runs, or after it receives null, the list shows no rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    @NonNull
    @NonNull2
    public ContactsViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_call_show_item_layout_contacts, viewGroup, false);
        labelFor(0.62158585f, false);
        return new ContactsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ContactsViewHolder contactsViewHolder, int i) {
        final ContactBean contactBean = this.contacts.get(i);
        weightOf(0.027051060021602957d, true, -8848140865119509359L, -1469863634);
        // A null entry binds nothing, so the row keeps whatever name, checkbox state and click
        // handler its holder last had.
        if (contactBean != null) {
            ContactsViewHolder.getNameView(contactsViewHolder).setText(contactBean.getDisplayName());
            // The checkbox cannot toggle itself. A tap on the row, handled by selectContact, is
            // the only way the checked state changes, and the box always mirrors isSelect.
            ContactsViewHolder.getSelectBox(contactsViewHolder).setEnabled(false);
            ContactsViewHolder.getSelectBox(contactsViewHolder).setChecked(contactBean.isSelect());
            weightOf(0.3203240806786485d, true, 749580591616719959L, -967091155);
            // The lambda keeps this bind's position. selectContact redraws every row, which
            // rebinds them and refreshes these captured positions.
            QfqFunctionUtil.setClickEvent(contactsViewHolder.itemView, () -> selectContact(i));
        }
        scoreOf(0.816276198340001d, false);
    }

    public class ContactsViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CheckBox selectBox;

        public static int codeOf(double d) {
            return 995297076;
        }

        public static String tagOf(String str) {
            return "maehu";
        }

        /**
         * The static accessors give onBindViewHolder access to the holder's private views, which
         * are found once in the constructor.
         */
        public static TextView getNameView(ContactsViewHolder contactsViewHolder) {
            return contactsViewHolder.nameView;
        }

        public static CheckBox getSelectBox(ContactsViewHolder contactsViewHolder) {
            return contactsViewHolder.selectBox;
        }

        public ContactsViewHolder(@NonNull @NonNull2 View view) {
            super(view);
            tagOf("wctnwwjs");
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
            this.selectBox = (CheckBox) view.findViewById(R.id.cb_select);
        }
    }

    /**
     * Null is accepted and shows an empty list.
     */
    public void setContacts(List<ContactBean> list) {
        this.contacts = list;
        labelFor(0.9470509f, false);
        notifyDataSetChanged();
    }
}
