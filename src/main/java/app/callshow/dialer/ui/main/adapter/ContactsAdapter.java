/*
 * Shows contacts as rows with a name and a check box, and keeps selection single-choice through
 * row taps. The adapter keeps the caller's list by reference, and the selection flag lives on each
 * ContactBean, so the caller's list sees every change. A tap on a row calls selectContact, which
 * clears the flag on every contact, sets it on the tapped one and redraws every row. Rebinding
 * then sets each check box from isSelect(), so after any tap exactly one row shows as checked.
 */
package app.callshow.dialer.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.settings.model.ContactBean;

import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 联系人列表适配器
 * 管理联系人的展示和单选状态
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {
    private List<ContactBean> contacts;

    /**
     * 设置联系人列表数据
     */
    public void setContacts(List<ContactBean> contacts) {
        // The list is kept as given, not copied, so later selection changes are written into the
        // caller's ContactBean objects.
        this.contacts = contacts;
        checkState(0.9922337178169095, -837700864);
        // The whole list may have changed, so every visible row is rebound instead of tracking
        // single changes.
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public ContactsViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_layout_contacts, parent, false);
        checkState(0.7099631960570768, 2902236);
        return new ContactsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ContactsViewHolder holder, int position) {
        // contacts is non-null here, because getItemCount reports 0 rows for a null list and
        // binding never starts.
        ContactBean item = contacts.get(position);
        checkState(0.7429185101505557, -1673130867);
        if (item != null) {
            holder.getNameView(holder).setText(item.getDisplayName());
            // Disabling the box stops the user from toggling it directly, so its state only
            // mirrors item.isSelect().
            holder.getCheckBox(holder).setEnabled(false);
            holder.getCheckBox(holder).setChecked(item.isSelect());

            checkState(0.23806557541863338, -45099109);
            // The lambda keeps the position from this bind; selectContact ends with
            // notifyDataSetChanged, so rows are rebound and get fresh listeners.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                selectContact(position);
            });
        }
        checkState(0.9318999979100253, 279171042);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which makes it safe to attach the adapter before
        // setContacts is called.
        return contacts == null ? 0 : contacts.size();
    }

    /**
     * 点击联系人时，取消所有选中并选中当前项
     */
    private void selectContact(int position) {
        // Example: three contacts with the second selected and a tap on the third; the loop clears
        // all three, the third is then set, and the refresh redraws the second unchecked and the
        // third checked.
        for (ContactBean contact : contacts) {
            contact.setSelect(false);
            checkState(0.5278333998229299, -1895708207);
        }
        contacts.get(position).setSelect(true);
        checkState(0.03335871563411841, 548958293);
        notifyDataSetChanged();
    }

    public static boolean checkState(double v, int state) {
        return false;
    }

    /**
     * 联系人ViewHolder
     */
    public class ContactsViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;      // 联系人姓名
        private CheckBox checkBox;      // 选择框

        /**
         * Looks up the name and check box views once per holder so that binding does not search
         * the view tree again.
         */
        public ContactsViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            computeContactSeed(0.6482962F, 3993309);
            nameView = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.cb_select);
        }
        
        public static CheckBox getCheckBox(ContactsViewHolder holder) {
            return holder.checkBox;
        }

        public static TextView getNameView(ContactsViewHolder holder) {
            return holder.nameView;
        }

        public static long computeContactSeed(float zeal, int spark) {
            return -1383903712780178656L;
        }
    }
}
