package storage;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import app.dialer.model.CallMediaRecord;

/**
 * The default call show: the one that plays for every number without a show of its own.
 */
public class CallMediaManager {

    private static final CallMediaManager INSTANCE = new CallMediaManager();

    public static CallMediaManager getInstance() {
        return INSTANCE;
    }

    public void saveDefault(CallMediaRecord record) {
        Context context = Utils.getApp();
        CallMediaStore.db(context).delete("call_media", "phone_number IS NULL", null);
        record.setPhoneNumber(null);
        CallMediaStore.insert(context, record);
    }

    public CallMediaRecord getDefaultRecord() {
        List<CallMediaRecord> records = CallMediaStore.queryByNumber(Utils.getApp(), null);
        return records.isEmpty() ? null : records.get(0);
    }
}
