/*
 * Lets the user switch an incoming-call torch flash on or off, tune its count, on-time and gap
 * with three seek bars, preview it, and save it either as the general pattern or as the pattern
 * for one chosen contact. Turning the switch on goes through a tip dialog and a runtime request
 * for phone-state and call-log permissions, and only then registers a call-state callback (plus a
 * broadcast receiver on Android 12 and later). When a call rings, the number is matched against
 * the contacts provider by a one-shot CursorLoader, and either the chosen contact's pattern or the
 * general pattern is played by a Timer that toggles the torch. Any other call state stops the
 * timers. The on/off flag and both patterns live in the default MMKV store, the patterns as JSON
 * strings.
 */
package app.callshow.permission.show;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.dialer.callshow.ui.show.activity.SelectContactsActivity;
import app.callshow.core.ui.component.dialog.PermissionTipDialog;
import app.common.TorchController;
import app.permission.PermissionHelper;
import app.dialer.callshow.receiver.PhoneStateReceiver;
import app.settings.model.ContactBean;
import app.settings.model.FlashRingConfig;
import app.telephony.CallStateListener;
import app.telephony.PhoneStateCallback;
import app.telephony.TelephonyCallbackWrapper;
import app.ui.base.BaseFragment;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashRingFragment extends BaseFragment {
    private static final String TAG = FlashRingFragment.class.getSimpleName();
    private TextView tvFlashCountValue;
    private TextView tvFlashTimeValue;
    private TextView tvFlashGapTimeValue;
    private TextView tvPreview;
    private TextView tvSure;
    private LinearLayout llSetSpecifyContacts;
    private CheckBox cbFlashRingStatus;
    private SeekBar seekBarFlashCount;
    private SeekBar seekBarFlashTime;
    private SeekBar seekBarFlashGapTime;

    /**
     * Request codes for startActivityForResult; onActivityResult also handles 2000, the code
     * requestPhonePermissions passes when it sends the user to the app settings.
     */
    private static final int SPECIFY_CONTACTS_REQUEST = 4000;
    private static final int CONTACTS_PERMISSION_REQUEST = 5000;
    private Timer flashTimer;
    private TimerTask flashTask;
    /**
     * Ticks of the running flash task; startFlashTimer resets it to 0 and the task increments it
     * on the Timer thread.
     */
    private int flashCount = 0;
    private TorchController flashController;
    /**
     * In-memory pattern that the seek bars edit; preview, save and the contact-specific save all
     * read it, with time and gap counted in units of 100 ms.
     */
    private FlashRingConfig flashRingConfig;
    private PhoneStateReceiver phoneStateReceiver;
    private TelephonyCallbackWrapper telephonyCallback;
    private CallStateListener phoneStateListener;
    private TelephonyManager telephonyManager;
    private PermissionTipDialog permissionTipDialog;
    /**
     * Chosen contact, parsed again from specify_contacts_data on each lookup; onLoadFinished
     * compares its raw contact id with each matching row.
     */
    private ContactBean specifyContactsConfig;
    /**
     * Non-null only while a contact lookup is pending; both initContactsLoader and onLoadFinished
     * destroy the loader and clear this field.
     */
    private LoaderManager loaderManager;
    private int loaderId = 11;

    /**
     * @return A new instance of fragment FlashRingFragment.
     */

    public static FlashRingFragment newInstance() {
        // The bundle is empty; the fragment reads no arguments.
        Bundle args = new Bundle();
        FlashRingFragment fragment = new FlashRingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_flash_ring;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound first, because the listeners and initData both use these fields.
        bindViews();
        bindListeners();
        initData();
    }

    private void bindViews() {
        cbFlashRingStatus = (CheckBox) findViewById(R.id.cb_flash_ring_status);
        tvFlashCountValue = (TextView) findViewById(R.id.tv_flash_count_value);
        tvFlashTimeValue = (TextView) findViewById(R.id.tv_flash_time_value);
        tvFlashGapTimeValue = (TextView) findViewById(R.id.tv_flash_gap_time_value);
        tvPreview = (TextView) findViewById(R.id.tv_preview);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        llSetSpecifyContacts = (LinearLayout) findViewById(R.id.ll_set_specify_contacts);
        seekBarFlashCount = (SeekBar) findViewById(R.id.seek_bar_flash_count);
        seekBarFlashTime = (SeekBar) findViewById(R.id.seek_bar_flash_time);
        seekBarFlashGapTime = (SeekBar) findViewById(R.id.seek_bar_flash_gap_time);
    }

    private void bindListeners() {
        //设置开启关闭闪光灯
        cbFlashRingStatus.setOnCheckedChangeListener((buttonView, b) -> {
            if (b) {
                showPermissionTip("使用来电闪光功能,需要读取来电状态和查看电话日志权限,请允许授权", 1);
            } else {
                MMKV.defaultMMKV().encode("flash_ring_is_on", false);
            }
        });

        //设置预览
        QfqFunctionUtil.setClickEvent(tvPreview, this::previewFlash);

        //设置完成
        QfqFunctionUtil.setClickEvent(tvSure, this::saveFlashSettings);

        //设置指定联系人
        QfqFunctionUtil.setClickEvent(llSetSpecifyContacts, this::onSpecifyContactsClick);

        seekBarFlashCount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "count--->" + progress);
                if (flashRingConfig != null) {
                    // Progress is stored unchanged as the flash count, so progress 0 yields no
                    // flash at all in startFlashTimer.
                    flashRingConfig.setFlashCount(progress);
                }
                updateFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekBarFlashTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "time--->" + progress);
                if (flashRingConfig != null) {
                    // Adds 1 so the on-time is never zero: progress 0 gives flashTime 1, shown as
                    // 100 ms.
                    flashRingConfig.setFlashTime(progress + 1);
                }
                updateFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekBarFlashGapTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "gapTime--->" + progress);
                if (flashRingConfig != null) {
                    // A gap of 0 means the next flash starts as soon as the torch is turned off.
                    flashRingConfig.setFlashGapTime(progress);
                }
                updateFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initData() {
        flashController = new TorchController();
        flashRingConfig = new FlashRingConfig();
        // Kept for registerPhoneListener and onDestroy, which register and remove the call-state
        // listener on it.
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        updateFlashLabels();
        // Restores the switch only if it was left on and both permissions are still granted.
        // setChecked fires the listener above, so the tip dialog opens again and the permission
        // path registers the listeners anew.
        if (MMKV.defaultMMKV().decodeBool("flash_ring_is_on", false)) {
            if (PermissionUtils.isGranted(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CALL_LOG
            )) {
                cbFlashRingStatus.setChecked(true);
            }
        }
    }

    private void previewFlash() {
        // Plays the unsaved in-memory pattern, so settings can be tried before they are saved.
        startFlashTimer(flashRingConfig);
    }

    private void enableFlashRing() {
        // The flag is written before listening starts, so initData restores the switch on the next
        // launch.
        MMKV.defaultMMKV().encode("flash_ring_is_on", true);
        registerPhoneListener();
    }

    private void saveFlashSettings() {
        if (flashRingConfig != null) {
            // Stored as JSON under flash_ring_data, the key restoreFlashData reads whenever no
            // contact-specific pattern applies.
            String flashRingConfigStr = GsonUtils.toJson(flashRingConfig);
            MMKV.defaultMMKV().encode("flash_ring_data", flashRingConfigStr);
            ToastUtils.showShort("设置成功");
        }
    }

    private void restoreFlashData() {
        // A missing or empty entry means nothing was ever saved, and no flash runs.
        String flashRingConfigStr = MMKV.defaultMMKV().decodeString("flash_ring_data");
        if (!StringUtils.isEmpty(flashRingConfigStr)) {
            // This local shadows the field, so the saved pattern plays rather than the one
            // currently set on the seek bars.
            FlashRingConfig flashRingConfig = GsonUtils.fromJson(flashRingConfigStr, FlashRingConfig.class);
            startFlashTimer(flashRingConfig);
        }
    }

    private void registerPhoneStateListener() {
        // The receiver reports the number to onIncomingCall; registerPhoneListener sets it up only
        // on Android 12 and later, alongside the telephony callback.
        phoneStateReceiver = new PhoneStateReceiver();
        phoneStateReceiver.setListener(phoneNumber -> onIncomingCall(phoneNumber));
        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        getContext().registerReceiver(phoneStateReceiver, filter);
    }

    /**
     * One callback is shared by the TelephonyCallback wrapper on Android 12 and later and by the
     * PhoneStateListener wrapper below that.
     */
    private PhoneStateCallback phoneStateCallback = new PhoneStateCallback() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING: {
                    Log.e(TAG, "incomingNumber--->" + incomingNumber);
                    // With an empty number there is nothing to match against contacts, so the
                    // general saved pattern plays.
                    if (cbFlashRingStatus.isChecked()) {
                        if (StringUtils.isEmpty(incomingNumber)) {
                            restoreFlashData();
                        } else {
                            //search contact
                            queryContactsByNumber(incomingNumber);
                        }
                    }
                }
                break;
                // Idle and off-hook states both land here, so answering or ending the call stops
                // the flashing.
                default:
                    Log.e(TAG, "暂停闪光任务，关闭闪光灯");
                    stopFlashTimers();
                    break;
            }
        }
    };

    private void onIncomingCall(String phoneNumber) {
        Log.e(TAG, "phoneNumber--->" + phoneNumber);
        // The receiver path only acts on a non-empty number; without one it leaves the flashing to
        // the callback.
        if (cbFlashRingStatus.isChecked() && !StringUtils.isEmpty(phoneNumber)) {
            queryContactsByNumber(phoneNumber);
        }
    }

    private void startFlashTimer(FlashRingConfig flashRingConfig) {
        if (flashRingConfig == null) {
            return;
        }
        // A Timer cannot schedule again once cancelled, which is why every cancel also nulls the
        // field so that a fresh Timer is made here.
        if (flashTimer == null) {
            flashTimer = new Timer();
        }

        // Cancelling the previous task keeps a single pattern running, for example when a preview
        // is followed by a ring.
        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }

        flashCount = 0;
        flashTask = new TimerTask() {
            @Override
            public void run() {
                Log.e(TAG, "count--->" + flashCount);
                flashCount++;
                // The task flashes on ticks 1 through flashCount and cancels itself and the Timer
                // on the next one; with a count of 3, ticks 1, 2 and 3 flash and tick 4 stops,
                // while a count of 0 stops on tick 1.
                if (flashCount > flashRingConfig.getFlashCount() && flashTask != null) {
                    flashTask.cancel();
                    if (flashTimer != null) {
                        flashTimer.cancel();
                    }
                    flashTimer = null;
                    return;
                }
                // The torch is only switched on if the device reports a flash unit; the timing
                // still runs without one.
                if (flashController != null && flashController.hasFlashFeature(getContext())) {
                    flashController.turnOnTorch(getContext());
                }
                // Turn-off is posted to the fragment's handler after flashTime × 100 ms, for
                // example 300 ms when flashTime is 3.
                handler.postDelayed(() -> turnOffFlash(), flashRingConfig.getFlashTime() * 100);
            }

            private void turnOffFlash() {
                if (flashController != null) {
                    flashController.turnOff();
                }
            }
        };
        // Period is (time + gap) × 100 ms with no initial delay; with time 3 and gap 2 it is 500
        // ms, so the torch is on for 300 ms and off for 200 ms.
        flashTimer.schedule(flashTask, 0, (flashRingConfig.getFlashTime() + flashRingConfig.getFlashGapTime()) * 100);
    }

    private void updateFlashLabels() {
        tvFlashCountValue.setText(String.format(getString(R.string.pub_call_show_count), flashRingConfig.getFlashCount()));
        // Time and gap are stored in 100 ms units, so they are scaled by 100 for display in
        // milliseconds.
        tvFlashTimeValue.setText(String.format(getString(R.string.pub_call_show_ms), (flashRingConfig.getFlashTime() * 100)));
        tvFlashGapTimeValue.setText(String.format(getString(R.string.pub_call_show_ms), (flashRingConfig.getFlashGapTime() * 100)));
    }

    private void requestPhonePermissions() {
        if (!PermissionUtils.isGranted(
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE
        )) {
            // Rationale flags are read before the request is made, so onDenied can tell whether
            // the system could still show its dialog beforehand.
            boolean deniedForeverPhoneState = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
            boolean deniedForeverCallLog = shouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG);
            Log.e(TAG, "deniedForeverPhoneState:" + deniedForeverPhoneState + ",deniedForeverCallLog:" + deniedForeverCallLog);
            //permission Explain and request
            PermissionUtils.permission(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CALL_LOG
            ).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    boolean readPhoneStateGranted = false;
                    boolean readCallLogGranted = false;
                    for (String permission : granted) {
                        Log.e(TAG, "granted--->" + permission);
                        if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                            readPhoneStateGranted = true;
                        } else if (permission.equals(Manifest.permission.READ_CALL_LOG)) {
                            readCallLogGranted = true;
                        }
                    }
                    // Flashing is enabled only when both permissions appear in the granted list; a
                    // partial grant does nothing here.
                    if (readPhoneStateGranted && readCallLogGranted) {
                        enableFlashRing();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // Settings open only if something is permanently denied and, before the
                    // request, at least one permission had no rationale to show; the 2000 result
                    // is handled in onActivityResult. Either way the box is unchecked, which
                    // stores the flag as off.
                    if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0
                            && (!deniedForeverCallLog || !deniedForeverPhoneState)) {
                        PermissionHelper.getDefault().openSettingsFromFragment(FlashRingFragment.this, 2000);
                    }
                    cbFlashRingStatus.setChecked(false);
                }
            }).request();
        } else {
            // Both permissions are already held, so listening starts without a prompt.
            enableFlashRing();
        }
    }

    private void onSpecifyContactsClick() {
        // Request id 2 routes the dialog's confirm button to the contacts permission instead of
        // the phone permissions.
        showPermissionTip("使用设置指定联系人功能，需要获取通讯录权限，请允许授权", 2);
    }

    private void requestContactsPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            startContactPicker();
        } else {
            // Read before the request so onDenied knows whether the rationale was available before
            // the user answered.
            boolean showContactsRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
            PermissionUtils.permission(
                    Manifest.permission.READ_CONTACTS
            ).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    startContactPicker();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // Settings open only when the permission is permanently denied and no
                    // rationale was shown beforehand; on return onActivityResult checks again and
                    // opens the picker.
                    if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !showContactsRationale) {
                        PermissionHelper.getDefault().openSettingsFromFragment(FlashRingFragment.this, CONTACTS_PERMISSION_REQUEST);
                    }
                }
            }).request();
        }
    }

    private void showPermissionTip(String tipsMsg, int permissionRequestId) {
        // The dialog is created once and reused; its listener routes by request id, 1 for phone
        // permissions and 2 for contacts.
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
            permissionTipDialog.setListener(new PermissionTipDialog.TipListener() {
                @Override
                public void onCancel(int requestId) {
                    // Cancelling the phone tip unchecks the box, since the switch cannot stay on
                    // without permissions.
                    if (requestId == 1) {
                        cbFlashRingStatus.setChecked(false);
                    }
                }

                @Override
                public void onGoSetting(int requestId) {
                    if (requestId == 1) {
                        requestPhonePermissions();
                    } else if (requestId == 2) {
                        requestContactsPermission();
                    }
                }
            });
        }
        // Showing it while the fragment is detached, while its child manager is destroyed, or
        // while it is already showing would fail or add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.showTip(getChildFragmentManager(), "permissionTip", tipsMsg, permissionRequestId);
        }
    }

    private void startContactPicker() {
        Intent intent = new Intent(getContext(), SelectContactsActivity.class);
        //表示是用来接收返回参数的
        startActivityForResult(intent, SPECIFY_CONTACTS_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings with both permissions granted checks the box, which goes through
        // the tip dialog again before enableFlashRing runs.
        if (requestCode == 2000) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)
                    && PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG)) {
                cbFlashRingStatus.setChecked(true);
            }
        } else if (requestCode == CONTACTS_PERMISSION_REQUEST) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                startContactPicker();
            }
        } else if (requestCode == SPECIFY_CONTACTS_REQUEST && resultCode == 4001) {
            if (flashRingConfig != null) {
                String flashRingConfigStr = GsonUtils.toJson(flashRingConfig);
                MMKV.defaultMMKV().encode("specify_contacts_flash_ring_data", flashRingConfigStr);
                ToastUtils.showShort("设置成功");
            }
        }
    }

    private void queryContactsByNumber(String number) {
        if (StringUtils.isEmpty(number)) {
            return;
        }
        // If no contact has been chosen, the general pattern plays without querying contacts.
        String contactStr = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        if (StringUtils.isEmpty(contactStr)) {
            restoreFlashData();
            return;
        }
        specifyContactsConfig = GsonUtils.fromJson(contactStr, ContactBean.class);
        // The selection is null, so every phone row is loaded and onLoadFinished does the
        // matching.
        initContactsLoader(new String[]{ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null, number);
    }

    private void initContactsLoader(String[] projection, String selection, String[] selectionArgs, String sortOrder, String number) {
        // initLoader reuses an existing loader with the same id along with its old callbacks,
        // which hold the previous number and projection, so the old loader is destroyed first.
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                if (id == loaderId) {
                    return new CursorLoader(
                            getApplicationContext(),
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder
                    );
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    Log.e(TAG, "onLoadFinished");
                    boolean specifyContactsRestored = false;
                    while (data.moveToNext()) {
                        int rawContactIdIndex = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        int numberIndex = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String raw_contact_id = data.getString(rawContactIdIndex);
                        String contactPhoneNumber = data.getString(numberIndex);
                        if (!StringUtils.isEmpty(contactPhoneNumber)) {
                            // Spaces and underscores are stripped before the comparison with
                            // the incoming number, so "123 456" matches "123456". The comparison
                            // also ignores other formatting such as hyphens, brackets and prefixes.
                            contactPhoneNumber = contactPhoneNumber.replaceAll(" ", "");
                            contactPhoneNumber = contactPhoneNumber.replaceAll("_", "");
                        }
                        Log.e(TAG, "number--->" + contactPhoneNumber);
                        // Without a chosen contact no row can match, so the loop runs to the end
                        // and the general pattern plays.
                        if (specifyContactsConfig == null) {
                            continue;
                        }
                        // Both the number and the raw contact id must match, so a call from
                        // another contact who shares the number does not use the chosen contact's
                        // pattern.
                        if (PhoneNumberUtils.compare(number, contactPhoneNumber)
                                && !StringUtils.isEmpty(raw_contact_id)
                                && raw_contact_id.equals(specifyContactsConfig.getRawContactId())) {
                            //Enable "Set specify contacts" and search the specified contact
                            String specifyContactsFlashRingDataStr = MMKV.defaultMMKV().decodeString("specify_contacts_flash_ring_data");
                            if (!StringUtils.isEmpty(specifyContactsFlashRingDataStr)) {
                                FlashRingConfig specifyContactsFlashRingData = GsonUtils.fromJson(specifyContactsFlashRingDataStr, FlashRingConfig.class);
                                if (specifyContactsFlashRingData != null) {
                                    specifyContactsRestored = true;
                                    startFlashTimer(specifyContactsFlashRingData);
                                    // Stops at the first match so the pattern is started only once
                                    // per ring.
                                    break;
                                }
                            }
                        }
                    }
                    // Falls back to the general pattern when nothing matched or no
                    // contact-specific pattern is stored.
                    if (!specifyContactsRestored) {
                        restoreFlashData();
                    }
                    // Destroyed after the first delivery, so later changes to the contacts
                    // provider do not run this lookup and flash again.
                    if (loaderManager != null) {
                        //call once search
                        loaderManager.destroyLoader(loaderId);
                        loaderManager = null;
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    private void stopFlashTimers() {
        // Cancelling the Timer drops pending runs, while a turn-off already posted to the handler
        // still fires and leaves the torch off.
        if (flashTimer != null) {
            flashTimer.cancel();
            flashTimer = null;
        }
        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }
    }

    private void registerPhoneListener() {
        // On Android 12 and later the TelephonyCallback is used together with the receiver, and
        // the null check stops a second registration when the switch is turned on again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (telephonyCallback != null) {
                return;
            }
            registerPhoneStateListener();
            telephonyCallback = new TelephonyCallbackWrapper(phoneStateCallback);
            telephonyManager.registerTelephonyCallback(getContext().getMainExecutor(), telephonyCallback);
        } else {
            // Older versions use the PhoneStateListener wrapper only, guarded the same way against
            // registering twice.
            if (phoneStateListener != null) {
                return;
            }
            phoneStateListener = new CallStateListener(phoneStateCallback);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    private void unregisterReceiver() {
        if (phoneStateReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered, so the exception is
            // caught and logged.
            try {
                getContext().unregisterReceiver(phoneStateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown mirrors registerPhoneListener: receiver and callback on Android 12 and later,
        // the listener set to LISTEN_NONE on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (phoneStateReceiver != null) {
                unregisterReceiver();
            }
            if (telephonyCallback != null && telephonyManager != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        } else if (phoneStateListener != null && telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        // The torch is turned off in case the fragment is destroyed in the middle of a flash.
        if (flashController != null) {
            flashController.turnOff();
        }
        stopFlashTimers();
        // A pending contact lookup is destroyed so its callback cannot start flashing after the
        // fragment is gone.
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
    }

}
