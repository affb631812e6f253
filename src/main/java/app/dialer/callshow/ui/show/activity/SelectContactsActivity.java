/*
 * Lets the user pick a contact from the phone book and stores the choice as JSON in MMKV under
 * "specify_contacts_data". Startup runs findViews, which creates the adapter, then bindListeners,
 * then init, which reads the stored choice and starts a CursorLoader over phone numbers. When the
 * cursor arrives, onLoadFinished rebuilds the contact list and marks the rows whose raw contact ID
 * matches the stored choice. It then closes the cursor, destroys the loader and passes the list to
 * the adapter. Confirming saves the first selected contact and sets result code 4001 before
 * finishing.
 */
package app.dialer.callshow.ui.show.activity;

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

import app.settings.model.ContactBean;
import app.dialer.callshow.widget.decoration.LinearItemDecoration;
import app.callshow.dialer.ui.main.adapter.ContactsAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class SelectContactsActivity extends BaseActivity2 {

    private static final String TAG = SelectContactsActivity.class.getSimpleName();
    /**
     * The same ID is checked in onCreateLoader and used to destroy the loader after its first
     * result.
     */
    private int loaderId = 11;
    private RecyclerView contactList;
    private ImageView backButton;
    private TextView sureButton;
    private LoaderManager loaderManager;
    /**
     * Stays null until the first load finishes; confirmSelection treats null as nothing to save.
     */
    private List<ContactBean> contacts;
    private ContactsAdapter adapter;
    /**
     * The previously stored choice, used only to pre-mark matching rows by raw contact ID.
     */
    private ContactBean selectedContact;

    private void init() {
        String contactData = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        selectedContact = GsonUtils.fromJson(contactData, ContactBean.class);
        // These three columns are exactly the ones read for each row in onLoadFinished.
        String[] contactPhoneInfo = new String[]{
                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,};
        // No selection, arguments or sort order, so every phone row comes back in the provider's
        // default order.
        loadContacts(contactPhoneInfo, null, null, null);
    }

    private void confirmSelection() {
        // Pressing confirm before the load finishes closes the screen without setting a result.
        if (contacts == null) {
            finish();
            return;
        }
        // Only the first selected contact is saved. If none is selected, the activity finishes
        // with the default result and the stored value is left unchanged.
        for (ContactBean bean : contacts) {
            if (bean.isSelect()) {
                String dataJson = GsonUtils.toJson(bean);
                MMKV.defaultMMKV().encode("specify_contacts_data", dataJson);
                setResult(4001);
                break;
            }
        }
        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(sureButton, this::confirmSelection);
    }

    private void loadContacts(String[] columns, String selection, String[] selectionArgs, String sortOrder) {
        loaderManager = LoaderManager.getInstance(this);
        // initLoader reuses an existing loader with this ID if one exists, and otherwise calls
        // onCreateLoader.
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Any other ID yields no loader.
                if (id == loaderId) {
                    // 如果是我们定义的id
                    return new CursorLoader(getApplicationContext()
                            , ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                            , columns, selection, selectionArgs, sortOrder);
                } else {
                    return null;
                }
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    // A fresh cursor starts before the first row, so the moveToNext loop begins at
                    // row one.
                    final int position = data.getPosition();
                    Log.e(TAG, "position--->" + position);
                    // 解析查询结果
                    if (contacts == null) contacts = new ArrayList<>();
                    // Clearing first keeps a repeated delivery from adding duplicate rows.
                    contacts.clear();
                    while (data.moveToNext()) {
                        // The phone table has one row per number. A contact with two numbers
                        // therefore gives two beans with the same raw ID, and both are marked if
                        // that ID was stored.
                        final int idColumnIndex = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        final int displayNameColumnIndex = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        final int phoneNumColumnIndex = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        ContactBean contactBean = new ContactBean();
                        contactBean.setRawContactId(data.getString(idColumnIndex));
                        contactBean.setDisplayName(data.getString(displayNameColumnIndex));
                        contactBean.setNumber(data.getString(phoneNumColumnIndex));
                        // Matching is an exact string comparison, and a stored contact with an
                        // empty ID marks nothing.
                        if (selectedContact != null && !StringUtils.isEmpty(selectedContact.getRawContactId())
                                && selectedContact.getRawContactId().equals(contactBean.getRawContactId())) {
                            contactBean.setSelect(true);
                        }
                        contacts.add(contactBean);

                        // Writes every column name and value of the row to the log.
                        final String[] columnNames = data.getColumnNames();
                        for (String columnName : columnNames) {
                            final String columnValue = data.getString(data.getColumnIndex(columnName));
                            Log.e(TAG, "columnName:" + columnName + ",columnValue:" + columnValue);
                        }
                        Log.e(TAG, "-----------------------");
                    }
                    // The cursor is closed here and the loader destroyed, so contact changes made
                    // while the screen is open are not reloaded.
                    data.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                    // The adapter is created in findViews before init runs, so in the normal
                    // startup order it exists by the time results arrive.
                    if (adapter != null) {
                        adapter.setContacts(contacts);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        sureButton = findViewById(R.id.tv_sure);
        contactList = findViewById(R.id.rv_contacts);
        contactList.setLayoutManager(new LinearLayoutManager(this));
        // 25 dp of spacing, converted to pixels, between rows of a vertical list.
        contactList.addItemDecoration(new LinearItemDecoration(SizeUtils.dp2px(25f), LinearLayoutManager.VERTICAL, false));
        adapter = new ContactsAdapter();
        contactList.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_select_contacts;
    }

    @Override
    public void onInitData(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Views and the adapter must exist before listeners are bound and before loaded contacts
        // are handed to the adapter.
        findViews();
        bindListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        // The status bar color is taken from a color resource.
        return getResources().getColor(R.color.pub_call_show_ff6255f2);
    }
}
